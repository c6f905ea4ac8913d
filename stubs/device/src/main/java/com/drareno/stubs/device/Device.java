// Stand-in for the Android device: NOT part of the app. Started by stubs/device/run, it starts the
// stand-in fantasy service on loopback, runs the app in Robolectric from its launcher activity (MainApp, then the manifest's
// LAUNCHER activity) and takes typed commands on stdin, printing the screen after each one:
//   show | click <id-name or text> | type <id-name> <text> | drag <id-name or text> <id-name or text> | swipe <pager id-name> | pick <picture file> | back | png <file> | quit
// (pick answers the gallery the app asked for a picture, as a person picking that file in it does).
// Like a device it starts the activities and binds the services the app asks for, delivers results
// to the activity that asked, and lets the clock run; it does none of the app's work.
// Like a phone it has telephony, a messages app and a few contacts (DeviceContacts); what the app
// only hands to another app (share sheet, messages) is printed.
package com.drareno.stubs.device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp")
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
        Application app = RuntimeEnvironment.getApplication();
        bindServices(app);
        installGallery(app);
        setUpPhone(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch, -1);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(FileDescriptor.in)));
        String line;
        out.println(">");
        while ((line = in.readLine()) != null) {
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
                        answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(words[1]))));
                        break;
                    case "swipe":
                        swipe(words[1]);
                        break;
                    case "back":
                        back();
                        break;
                    case "png":
                        png(words[1]);
                        break;
                    default:
                        out.println("commands: show | click <id or text> | type <id> <text> | drag <id or text> <id or text> | swipe <pager id> | pick <file> | back | png <file> | quit");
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
            android.app.Service service = Robolectric.buildService(type, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, type), service.onBind(intent));
            created.add(service);
        }
        return created;
    }

    /** Like a device, a gallery app that picks a picture for an app that asks (ACTION_GET_CONTENT image/*). */
    public static void installGallery(Application app) throws Exception {
        ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.PickActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        packages.addIntentFilterForActivity(gallery, filter);
    }

    /** What a phone has: telephony, a messages app for "smsto:" and the contacts provider. */
    public static void setUpPhone(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ComponentName messages = new ComponentName("com.android.messaging", "com.android.messaging.ComposeActivity");
        pm.addActivityIfNotPresent(messages);
        IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
        smsto.addCategory(Intent.CATEGORY_DEFAULT);
        smsto.addDataScheme("smsto");
        pm.addIntentFilterForActivity(messages, smsto);
        DeviceContacts.install();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    private void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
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
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
            clock = now;
            if (stepActivities()) quietSince = System.currentTimeMillis();
            // A frame drawn, as the screen does: scrolls and animations driven by drawing advance.
            if (!stack.isEmpty() && root().getWidth() > 0) root().draw(new Canvas(frame(root())));
            Thread.sleep(40);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) out.println("toast: " + toast);
        lastToast = toast;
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
            if (next != null && !app(next.intent) && next.requestCode < 0) {
                // Only handed to another app (share sheet, messages): what it was handed.
                Intent handed = next.intent.hasExtra(Intent.EXTRA_INTENT)
                        ? next.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT) : next.intent;
                out.println("(handed to another app: " + handed + " " + handed.getExtras() + ")");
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

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private void show() {
        if (stack.isEmpty()) return;
        out.println("== " + top().getClass().getName() + (root() != top().getWindow().getDecorView() ? " (dialog)" : ""));
        print(root(), 0);
    }

    private void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(hint) " + ((EditText) view).getHint();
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
                || (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) {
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
        if (view == null) throw new IllegalArgumentException("no view shown with id or text \"" + key + "\"");
        return view;
    }

    private void click(String key) {
        View view = require(key);
        // A tap lands on the view or on the nearest clickable view around it.
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.isEnabled()) throw new IllegalStateException(key + " is disabled");
        view.performClick();
    }

    private void type(String key, String text) {
        View view = require(key);
        if (!(view instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /** A finger pressed on the first view, moved in small steps onto the second's row, and lifted. */
    private void drag(String from, String to) {
        View root = root();
        View start = require(from), end = row(require(to));
        int[] a = new int[2], b = new int[2], r = new int[2];
        start.getLocationInWindow(a);
        end.getLocationInWindow(b);
        row(start).getLocationInWindow(r);
        float x0 = a[0] + start.getWidth() / 2f, y0 = a[1] + start.getHeight() / 2f;
        // the same spot of the second row, a little past it, as a finger lands a row in a list
        float x1 = x0, y1 = y0 + b[1] - r[1] + Math.signum(b[1] - r[1]) * end.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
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

    /** A swipe to the left across a pager: its next page. */
    private void swipe(String key) {
        View view = require(key);
        if (!(view instanceof ViewPager)) throw new IllegalArgumentException(key + " is not a pager");
        ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1);
    }

    private void back() {
        if (outside != null) {
            answerOutside(Activity.RESULT_CANCELED, null);
            return;
        }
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
