package com.drareno.ui.league.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.draftroom.DraftRoomActivity;
import com.drareno.ui.player.PlayerProfileActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;

import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alice signed in (leagues 101 to 103), her leagues opened from the app home as she does. */
public abstract class LeagueHomeTestCase extends AppTestCase {

    @Before
    public void signInAlice() throws Exception {
        signIn("alice", "alice123");
    }

    /** The intent the app home builds when the league's row is tapped. */
    protected Intent tapLeague(String name) throws Exception {
        // A fresh app home each time makes the league list reflect the service's current state.
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        // League rows arrive asynchronously, so the tap waits until the named row is shown.
        waitFor(() -> shown(home, name) != null);
        return follow(shown(home, name));
    }

    /** League home from the intent its caller built, once its header cards are in. */
    protected LeagueHomeActivity openLeagueHome(Intent intent) throws Exception {
        LeagueHomeActivity activity = start(LeagueHomeActivity.class, intent);
        ViewPager headers = activity.findViewById(R.id.league_header_pager);
        // The adapter is read without a null check, so the pager must have its adapter as soon as
        // start returns.
        waitFor(() -> headers.getAdapter().getCount() > 0);
        return activity;
    }

    /** Draft Night's room, entered from its league home as alice does. */
    protected DraftRoomActivity openDraftNight() throws Exception {
        tap(openLeagueHome(tapLeague("Draft Night")), "ENTER DRAFT ROOM");
        // The tap on ENTER DRAFT ROOM starts the room; its intent is taken from the recorded
        // starts.
        return enterDraftRoom(nextStarted());
    }

    /** The draft room from the intent its caller built, once its players are in. */
    protected DraftRoomActivity enterDraftRoom(Intent intent) throws Exception {
        DraftRoomActivity room = start(DraftRoomActivity.class, intent);
        waitFor(() -> shown(room, "O. Maddox") != null);
        return room;
    }

    /** The intent of the activity a tap on the view starts. */
    protected Intent follow(View view) {
        // Clearing earlier recorded starts makes nextStarted return the start this tap caused, or
        // null if it caused none.
        shadowOf(app()).clearNextStartedActivities();
        tap(view);
        return nextStarted();
    }

    /** A tap lands on the view or the nearest clickable view around it. */
    protected static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Without a clickable ancestor, the climb stops at the topmost view, which gets the click.
        view.performClick();
    }

    /** Taps the shown view with the text, once it is there. */
    protected void tap(Activity activity, String text) throws Exception {
        waitFor(() -> shown(activity, text) != null);
        tap(shown(activity, text));
    }

    /** Opens a player's row in the draft room (a tap does what a swipe does) and taps PROFILE. */
    protected ShadowActivity.IntentForResult fromTheRoom(DraftRoomActivity room, String player) throws Exception {
        tap(room, player);
        tap(room, "PROFILE");
        // A one-element array lets the lambda hand back its result, since it can only capture
        // effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            // the starts recorded before (the league list, its home, the room) come first
            while ((next[0] = shadowOf(room).getNextStartedActivityForResult()) != null) {
                // Other recorded starts are drained and skipped until the profile's start turns
                // up.
                if (next[0].intent.getComponent().getClassName().equals(PlayerProfileActivity.class.getName())) return true;
            }
            return false;
        });
        // The room starts the profile for a result with request code 1.
        assertEquals(1, next[0].requestCode);
        return next[0];
    }

    /** Taps an action button: the profile ends with that action, which the room, paused under it, gets as it resumes. */
    protected int act(PlayerProfileActivity profile, int fab, DraftRoomActivity room, ShadowActivity.IntentForResult started) {
        profile.findViewById(fab).performClick();
        assertTrue(profile.isFinishing());
        int result = shadowOf(profile).getResultCode();
        // The result arrives while the room is paused and is followed by its resume, the order a
        // real activity sees.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        shadowOf(room).receiveResult(started.intent, result, shadowOf(profile).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(room);
        return result;
    }
}
