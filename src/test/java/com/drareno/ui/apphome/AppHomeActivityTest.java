/*
 * Robolectric tests of the app home screen, run against the test `server` that `AppTestCase`
 * provides. Each test signs a player in, starts `AppHomeActivity` and waits for its loaded
 * content. Most then click a control and check the intent that `nextStarted` reports. The last
 * stops the server and checks how the screen copes with failure.
 */
package com.drareno.ui.apphome;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.join.JoinLeagueActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.settings.SettingsActivity;

import org.junit.Test;

import static com.drareno.Fixtures.createGamerTag;
import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AppHomeActivityTest extends AppTestCase {

    @Test
    public void listsTheLeaguesOpensOneAndTheSettings() throws Exception {
        signIn("alice", "alice123");
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        View root = home.getWindow().getDecorView();
        // The leagues appear only after `start` returns, so the test waits for one name before
        // asserting the others.
        waitFor(() -> shown(root, "Keeper Kings") != null);
        assertNotNull(shown(root, "Sunday Legends"));
        assertNotNull(shown(root, "Draft Night"));

        // Before its draft a league opens on its teams and invites.
        RecyclerView leagues = home.findViewById(R.id.recycler_view);
        // `findContainingItemView` climbs from the label to its row, so the click goes to the list
        // row itself.
        leagues.findContainingItemView(shown(root, "Sunday Legends")).performClick();
        Intent opened = nextStarted();
        assertEquals(ManageInvitesActivity.class.getName(), opened.getComponent().getClassName());
        // The league handed on must be the one clicked, matched by its contest id.
        assertEquals(101, opened.<LeagueDetailsModel>getParcelableExtra("args_league").contestId);

        home.findViewById(R.id.menu_app_home_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewPlayerWithAGamerTagIsOfferedThePublicLeague() throws Exception {
        // Bob gets a gamer tag but joins no league.
        createGamerTag(server, signIn("bob", "bob123").getAccessToken(), "Bobcats", "BOB");
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        View root = home.getWindow().getDecorView();
        waitFor(() -> shown(root, "Bobcats") != null);

        RecyclerView leagues = home.findViewById(R.id.recycler_view);
        // Exactly one row is left, and it has no league name, so it is not a league.
        waitFor(() -> leagues.getChildCount() == 1);
        assertNull(leagues.findViewById(R.id.league_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_create_league_button).getVisibility());
        home.findViewById(R.id.home_join_public_league_button).performClick();
        Intent join = nextStarted();
        assertEquals(JoinLeagueActivity.class.getName(), join.getComponent().getClassName());
        // No invite token means the join screen opens on the public league.
        assertFalse(join.hasExtra("args_invite_token"));
    }

    @Test
    public void aFailedPushRegistrationLeavesTheDeviceUnregisteredQuietly() throws Exception {
        Datastore datastore = signIn("alice", "alice123");
        // With the server stopped, every later request fails, push registration included.
        server.stop();
        // As on a device, an error that reaches the main thread's handler ends the app.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        // The error is rethrown as an `AssertionError`, so a crash fails the test with a clear
        // message.
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
            waitFor(() -> home.findViewById(R.id.error_indicator).getVisibility() == View.VISIBLE);
            // The sleep lets background work end, and `idle` then runs whatever it posted to the
            // main looper while the handler is still in place.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The original handler is put back even on failure, so it stays for later tests.
            main.setUncaughtExceptionHandler(handler);
        }
        assertNull(datastore.getUrbanAirshipDeviceId());
    }
}
