// Stand-in for the Android device: NOT part of the app. Started by stubs/device/run, it starts the
// stand-in fantasy service on loopback, runs the app in Robolectric from its launcher activity (MainApp, then the manifest's
// LAUNCHER activity) and takes typed commands on stdin, printing the screen after each one:
//   show | click <id-name, text or description> | type <id-name> <text> | drag <id-name or text> <id-name or text>
//   | swipe <pager id-name> [back] | scroll <id-name> [back] | open [link] | pick <picture file> | back | png <file> | quit
// (pick answers the gallery or camera the app asked for a picture, as a person picking that file in it
// or taking it does; open taps a link, or without one the app's icon).
// Like a device it starts the activities and binds the services the app asks for, delivers results
// to the activity that asked, and lets the clock run; it does none of the app's work.
// Like a phone it has telephony, a messages app, a browser, a camera, a media store (DeviceMedia) and a
// few contacts (DeviceContacts); what the app only hands to another app (share sheet, messages, browser)
// is printed. Branch's link service is played by BranchLinks.
package com.drareno.stubs.device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.drareno.stubs.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp", shadows = BranchLinks.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    private static StubServer server;

    /** The stand-in service on loopback, and the settings that point the app at it. */
    @BeforeClass
    public static void startService() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("drareno.baseUrl", server.baseUrl());
        System.setProperty("drareno.liveScoresUrl", server.liveScoresUrl());
        System.out.println("service stand-in at " + server.baseUrl() + " and " + server.liveScoresUrl());
    }

    @AfterClass
    public static void stopService() {
        server.stop();
    }

    /** One started activity, and what started it for a result. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final PrintStream out = System.out;
    private long clock = System.currentTimeMillis();
    private CharSequence lastToast;
    /** Activities started together (startActivities) still to go on the stack, oldest first. */
    private final List<ShadowActivity.IntentForResult> pending = new ArrayList<>();
    /** What the app asked of another app (a picture from the gallery), until it answers. */
    private Intent outside;
    /** The newest activity: the system records what any activity starts. */
    private Activity last;

    @Test
    public void run() throws Exception {
        // Frames come as the clock reaches them, as on a screen. Unpaused, Robolectric moves the clock on
        // by itself for each frame asked for and runs it at once, so a screen asking for a frame in every
        // frame (a draw cancelled to lay out again) kept idleFor from ever returning.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        bindServices(app);
        installGallery(app);
        setUpPhone(app);
        open(null);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in)));
        BlockingQueue<String> typed = new LinkedBlockingQueue<>();
        Thread keyboard = new Thread(() -> {
            try {
                for (String typedLine; (typedLine = in.readLine()) != null; ) typed.add(typedLine);
            } catch (IOException ignored) {
            }
            typed.add("quit");
        });
        keyboard.setDaemon(true);
        keyboard.start();
        String line;
        out.println(">");
        for (;;) {
            // While the person reads the screen, the app's clock and timers run on, as on a device.
            while ((line = typed.poll(40, TimeUnit.MILLISECONDS)) == null) {
                catchUp(System.currentTimeMillis() + 5000);
            }
            line = line.trim();
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "show":
                    case "":
                        break;
                    case "click":
                        click(line.substring(5).trim());
                        break;
                    case "type":
                        type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "drag":
                        drag(words[1], words[2]);
                        break;
                    case "pick":
                        pick(words[1]);
                        break;
                    case "swipe":
                        swipe(words[1], words.length > 2 && words[2].equals("back"));
                        break;
                    case "scroll":
                        scroll(words[1], words.length > 2 && words[2].equals("back"));
                        break;
                    case "open":
                        open(words.length > 1 ? words[1] : null);
                        break;
                    case "back":
                        back();
                        break;
                    case "png":
                        png(words[1]);
                        break;
                    default:
                        out.println("commands: show | click <id, text or description> | type <id> <text> | drag <id or text> <id or text>"
                                + " | swipe <pager id> [back] | scroll <id> [back] | open [link] | pick <file> | back | png <file> | quit");
                }
                settle();
                show();
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            if (stack.isEmpty()) {
                out.println("(the app has closed)");
                return;
            }
            out.println(">");
        }
    }

    /** As the system does, a bind to one of the app's services gets that service's binder; answers the services. */
    public static List<android.app.Service> bindServices(Application app) throws Exception {
        List<android.app.Service> created = new ArrayList<>();
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services == null) return created;
        for (ServiceInfo info : services) {
            Class<? extends android.app.Service> type = Class.forName(info.name).asSubclass(android.app.Service.class);
            Intent intent = new Intent(app, type);
            // Services are created up front and never destroyed. Android creates one on its first
            // bind and destroys it once all clients unbind.
            android.app.Service service = Robolectric.buildService(type, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, type), service.onBind(intent));
            created.add(service);
        }
        return created;
    }

    /** Like a device, a gallery app that picks a picture for an app that asks (ACTION_GET_CONTENT image/*). */
    public static void installGallery(Application app) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        installApp(app, "com.android.gallery/.PickActivity", filter);
    }

    /**
     * What a phone has: telephony, a messages app for "smsto:", a browser for web addresses, a camera,
     * the media store (DeviceMedia) and the contacts provider (DeviceContacts).
     */
    public static void setUpPhone(Application app) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
        smsto.addCategory(Intent.CATEGORY_DEFAULT);
        smsto.addDataScheme("smsto");
        installApp(app, "com.android.messaging/.ComposeActivity", smsto);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        installApp(app, "com.android.browser/.BrowserActivity", web);
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        installApp(app, "com.android.camera/.CaptureActivity", camera);
        DeviceMedia.install();
        DeviceContacts.install();
    }

    /** Another app, whose activity takes the intents the filter matches. */
    private static void installApp(Application app, String activity, IntentFilter filter) {
        ComponentName name = ComponentName.unflattenFromString(activity);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(name);
        packages.addIntentFilterForActivity(name, filter);
    }

    /** A link tapped: its VIEW intent, to the app's activity that takes it; without one, the app's icon tapped. */
    private void open(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = link == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo taker = app.getPackageManager().resolveActivity(intent, 0);
        if (taker == null) throw new IllegalArgumentException("the app opens no link " + link);
        launch(intent.setClassName(taker.activityInfo.packageName, taker.activityInfo.name), -1);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    private void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only CLEAR_TASK and CLEAR_TOP are honoured here. Other flags and the manifest's launch
        // modes are ignored, where Android applies them.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).controller.pause().stop().destroy();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    while (stack.size() > i) stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                    break;
                }
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        last = top();
    }

    /** Runs the main looper with the clock following real time, starting and ending activities as asked. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 400) {
            catchUp(end);
            if (stepActivities()) quietSince = System.currentTimeMillis();
            // A frame drawn, as the screen does: scrolls and animations driven by drawing advance.
            if (!stack.isEmpty() && root().getWidth() > 0) root().draw(new Canvas(frame(root())));
            Thread.sleep(40);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) out.println("toast: " + toast);
        lastToast = toast;
    }

    /** The clock catches up with real time in short steps; what it can't by the end is let go. */
    private void catchUp(long end) {
        long now = System.currentTimeMillis();
        for (long step; clock < now && System.currentTimeMillis() < end; clock += step) {
            step = Math.min(100, now - clock);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        clock = now;
    }

    private Bitmap frame;

    private Bitmap frame(View root) {
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        }
        return frame;
    }

    private boolean stepActivities() throws Exception {
        for (boolean changed = false; ; changed = true) {
            // The record hands back the newest start first; the oldest goes on the stack first.
            ShadowActivity.IntentForResult next = null;
            for (ShadowActivity.IntentForResult n; (n = shadowOf(last).getNextStartedActivityForResult()) != null; ) {
                if (next != null) pending.add(0, next);
                next = n;
            }
            if (next == null && !pending.isEmpty()) next = pending.remove(0);
            // Another app's start that asks no result is printed, not run. A device would open
            // that app.
            if (next != null && !app(next.intent) && next.requestCode < 0) {
                // Only handed to another app (share sheet, messages): what it was handed.
                Intent handed = next.intent.hasExtra(Intent.EXTRA_INTENT)
                        ? next.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT) : next.intent;
                out.println("(handed to another app: " + handed.getAction() + " " + handed.getDataString() + " " + handed.getExtras() + ")");
                continue;
            }
            if (next != null && !app(next.intent)) {
                // Another app (the gallery) is in front until it answers.
                outside = next.intent;
                stack.get(stack.size() - 1).controller.pause().stop();
                out.println("(" + next.intent.getAction() + " asks another app: pick <file> answers, back cancels)");
                continue;
            }
            if (next != null) {
                launch(next.intent, next.requestCode);
                continue;
            }
            int finishing = stack.size() - 1;
            while (finishing >= 0 && !stack.get(finishing).controller.get().isFinishing()) finishing--;
            if (finishing < 0) return changed;
            Entry done = stack.remove(finishing);
            ShadowActivity finished = shadowOf(done.controller.get());
            done.controller.pause().stop().destroy();
            // A result is delivered only when the top activity finishes, and then to the one just
            // below it. Android delivers it to the activity that asked, wherever that activity is.
            if (finishing == stack.size() && finishing > 0) {
                Entry below = stack.get(finishing - 1);
                if (done.requestCode >= 0) {
                    shadowOf(below.controller.get()).receiveResult(done.intent, finished.getResultCode(), finished.getResultIntent());
                }
                // As on a device, an activity that finished itself on the result is not resumed.
                if (!below.controller.get().isFinishing()) below.controller.restart().resume();
            }
        }
    }

    private static boolean app(Intent intent) {
        return intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The other app's answer to the activity that asked it, which then comes back to the front. */
    private void answerOutside(int resultCode, Intent data) {
        if (outside == null) throw new IllegalStateException("no other app was asked");
        Intent asked = outside;
        outside = null;
        shadowOf(top()).receiveResult(asked, resultCode, data);
        stack.get(stack.size() - 1).controller.restart().resume();
    }

    /** The gallery answers with the picked file; the camera writes it where the app asked (EXTRA_OUTPUT). */
    private void pick(String file) throws Exception {
        if (outside == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.getAction())) {
            // This answers with a file: Uri, where a device's gallery answers with a content: Uri.
            answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file))));
            return;
        }
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream picture = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            Files.copy(Paths.get(file), picture);
        }
        answerOutside(Activity.RESULT_OK, null);
    }

    /** An open popup (a toolbar's overflow menu), the newest window; null when none is open. */
    private static View popup() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View newest = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        return newest != null && newest.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView") ? newest : null;
    }

    private View root() {
        View popup = popup();
        if (popup != null) return popup;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private void show() {
        if (stack.isEmpty()) return;
        out.println("== " + top().getClass().getName()
                + (popup() != null ? " (popup)" : root() != top().getWindow().getDecorView() ? " (dialog)" : ""));
        print(root(), 0);
    }

    private void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(hint) " + ((EditText) view).getHint();
        }
        if (text.isEmpty() && view.getContentDescription() != null) {
            text = "(description) " + view.getContentDescription();
        }
        if (id != null || !text.isEmpty()) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            line.append(id == null ? "-" : id).append(" ").append(view.getClass().getSimpleName());
            if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            if (!text.isEmpty()) line.append(" \"").append(text.replace('\n', ' ')).append('"');
            out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + (id != null || !text.isEmpty() ? 1 : 0));
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View find(View view, String key) {
        // Only what is on the screen can be tapped (not a pager's page beside the one shown).
        if (!view.isShown() || !onScreen(view)) return null;
        if (key.equals(idName(view))
                || (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim()))
                || (view.getContentDescription() != null && key.equalsIgnoreCase(view.getContentDescription().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return at[0] < root.getWidth() && at[0] + view.getWidth() > 0 && at[1] < root.getHeight() && at[1] + view.getHeight() > 0;
    }

    private View require(String key) {
        View view = find(root(), key);
        if (view == null) throw new IllegalArgumentException("no view shown with id, text or description \"" + key + "\"");
        return view;
    }

    private void click(String key) {
        View view = require(key);
        // A tap lands on the view or on the nearest clickable view around it, or on a list's row (a menu's item).
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) throw new IllegalStateException(key + " is disabled");
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            // The click calls performClick without touch events, so touch listeners and pressed
            // states see nothing, unlike a tap on a device.
            view.performClick();
        }
    }

    private void type(String key, String text) {
        View view = require(key);
        if (!(view instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
        // setText replaces the whole text at once with no key events, unlike typing, which edits
        // at the cursor.
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /** A finger pressed on the first view, moved in small steps onto the second's row, and lifted. */
    private void drag(String from, String to) {
        View start = require(from), end = row(require(to));
        int[] a = new int[2], b = new int[2], r = new int[2];
        start.getLocationInWindow(a);
        end.getLocationInWindow(b);
        row(start).getLocationInWindow(r);
        float x0 = a[0] + start.getWidth() / 2f, y0 = a[1] + start.getHeight() / 2f;
        // the same spot of the second row, a little past it, as a finger lands a row in a list
        float x1 = x0, y1 = y0 + b[1] - r[1] + Math.signum(b[1] - r[1]) * end.getHeight() / 3f;
        finger(x0, y0, x1, y1);
    }

    /** A finger pressed on the screen at one spot, moved in small steps to another, and lifted. */
    private void finger(float x0, float y0, float x1, float y1) {
        View root = root();
        long down = SystemClock.uptimeMillis();
        // Touches are handed straight to the root view rather than going through Android's input
        // dispatch.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 25, y0 + (y1 - y0) * i / 25, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The list row a view is in (the view itself outside a list). */
    private static View row(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) return v;
        }
        return view;
    }

    /** A swipe to the left across a pager: its next page (to the right, back: its page before). */
    private void swipe(String key, boolean back) {
        View view = require(key);
        if (!(view instanceof ViewPager)) throw new IllegalArgumentException(key + " is not a pager");
        across(view, back ? 0.1f : 0.9f, 0.5f, back ? 0.9f : 0.1f, 0.5f);
    }

    /** A swipe up a list or scroll view: what is below it shows (down, back: what is above). */
    private void scroll(String key, boolean back) {
        across(require(key), 0.5f, back ? 0.1f : 0.9f, 0.5f, back ? 0.9f : 0.1f);
    }

    /** A finger moved across the shown part of a view, between spots given as parts of its width and height. */
    private void across(View view, float x0, float y0, float x1, float y1) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        finger(shown.left + shown.width() * x0, shown.top + shown.height() * y0,
                shown.left + shown.width() * x1, shown.top + shown.height() * y1);
    }

    private void back() {
        if (outside != null) {
            answerOutside(Activity.RESULT_CANCELED, null);
            return;
        }
        View popup = popup();
        if (popup != null) {
            // The popup's window takes the key and closes.
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        // Back reaches a dialog or activity as a direct onBackPressed call. It skips the key
        // events a device sends first, so onKeyDown never sees it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    private void png(String file) throws Exception {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("saved " + file);
    }
}
