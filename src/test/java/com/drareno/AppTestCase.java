package com.drareno;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.drareno.dagger.PersistenceModule;
import com.drareno.persistence.Datastore;
import com.drareno.stubs.device.Device;
import com.drareno.stubs.server.StubServer;
import com.drareno.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs (MainApp from the manifest, Dagger as it joins it) against the stand-in
 * service on a free loopback port, with the app's services bound as the system binds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp")
public abstract class AppTestCase {

    protected StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private List<Service> services;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the stub pick a free port. Both properties are set before the services are
        // bound.
        server = new StubServer().start(0);
        System.setProperty("drareno.baseUrl", server.baseUrl());
        System.setProperty("drareno.liveScoresUrl", server.liveScoresUrl());
        services = Device.bindServices(app());
    }

    /** Leaves the screens as a user does, so their presenters stop their timers and sockets. */
    @After
    public void stopService() {
        // The latest screen is closed first, as a back stack unwinds.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        for (Service service : services) {
            // Services go after the screens, and the server stops last, so nothing is still
            // running against a stopped server.
            service.onDestroy();
        }
        server.stop();
        // Cleared so the next test does not inherit this server's addresses.
        System.clearProperty("drareno.baseUrl");
        System.clearProperty("drareno.liveScoresUrl");
    }

    protected MainApp app() {
        return (MainApp) RuntimeEnvironment.getApplication();
    }

    protected Datastore datastore() {
        PersistenceModule persistence = new PersistenceModule();
        // A new module each call, reading the app's own shared preferences, so it sees what the
        // app wrote.
        return persistence.providesDatastore(persistence.providesSharedPreferences(app()));
    }

    /** Signs in through the app's own sign-in screen, as LaunchActivity starts it. */
    protected Datastore signIn(String username, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.username_edittext)).setText(username);
        ((EditText) login.findViewById(R.id.password_edittext)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Waits up to ten seconds for the sign-in screen to finish.
        waitFor(login::isFinishing);
        return datastore();
    }

    /** Starts an activity with the intent its caller builds, as far as resumed and visible. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so teardown can close it.
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper, with the clock following real time, until the condition holds. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper 20 ms of its clock, then sleeps 20 ms of real time so
            // the server can answer. The condition is checked after every idle, and the test fails
            // after ten seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The intent of the next activity the app started. */
    protected Intent nextStarted() {
        // Each call removes the intent it returns, so successive calls step through the started
        // activities. It returns null when none is left.
        return shadowOf(app()).getNextStartedActivity();
    }
}
