package com.drareno.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.draftroom.DraftRoomActivity;
import com.drareno.ui.keepers.SetKeepersActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerProfileActivityTest extends AppTestCase {

    private static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with the text (or the clickable view around it), once it is there. */
    private void tap(Activity activity, String text) throws Exception {
        waitFor(() -> shown(activity, text) != null);
        View view = shown(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** Alice's league list, then the league's home, as she goes. */
    private LeagueHomeActivity leagueHome(String league) throws Exception {
        signIn("alice", "alice123");
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        shadowOf(app()).clearNextStartedActivities();
        tap(home, league);
        return start(LeagueHomeActivity.class, nextStarted());
    }

    private PlayerProfileActivity profile(Intent intent, String lastName) throws Exception {
        PlayerProfileActivity profile = start(PlayerProfileActivity.class, intent);
        waitFor(() -> shown(profile, lastName) != null && shown(profile, "Situational stats") != null);
        return profile;
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Turns to a page of the profile and waits for the text there. */
    private void seeOnPage(PlayerProfileActivity profile, int page, String text) throws Exception {
        ((ViewPager) profile.findViewById(R.id.view_pager)).setCurrentItem(page);
        waitFor(() -> shown(profile, text) != null);
    }

    private DraftRoomActivity draftNight() throws Exception {
        LeagueHomeActivity home = leagueHome("Draft Night");
        tap(home, "ENTER DRAFT ROOM");
        DraftRoomActivity room = start(DraftRoomActivity.class, nextStarted());
        waitFor(() -> shown(room, "O. Maddox") != null);
        return room;
    }

    /** Opens a player's row in the draft room (a tap does what a swipe does) and taps PROFILE. */
    private ShadowActivity.IntentForResult fromTheRoom(DraftRoomActivity room, String player) throws Exception {
        tap(room, player);
        tap(room, "PROFILE");
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            // the starts recorded before (the league list, its home, the room) come first
            while ((next[0] = shadowOf(room).getNextStartedActivityForResult()) != null) {
                if (next[0].intent.getComponent().getClassName().equals(PlayerProfileActivity.class.getName())) return true;
            }
            return false;
        });
        assertEquals(1, next[0].requestCode);
        return next[0];
    }

    /** Taps an action button: the profile ends with that action, which the room, paused under it, gets as it resumes. */
    private int act(PlayerProfileActivity profile, int fab, DraftRoomActivity room, ShadowActivity.IntentForResult started) {
        profile.findViewById(fab).performClick();
        assertTrue(profile.isFinishing());
        int result = shadowOf(profile).getResultCode();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        shadowOf(room).receiveResult(started.intent, result, shadowOf(profile).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(room);
        return result;
    }

    @Test
    public void fromTheLineupShowsMatchupStatsNewsAndTweetsWithNoActions() throws Exception {
        LeagueHomeActivity home = leagueHome("Keeper Kings");
        tap(home, "J. Pruitt");
        PlayerProfileActivity profile = profile(nextStarted(), "Pruitt");

        assertNotNull(shown(profile, "NYC DST")); // this week's opponent
        assertNotNull(shown(profile, "Last 3 weeks (9.93 FPTS/G)"));
        seeOnPage(profile, 1, "@DAL"); // week 1 of the game log
        assertNotNull(shown(profile, "Season stats"));
        seeOnPage(profile, 2, "Jalen Pruitt expected to start in week 4");
        seeOnPage(profile, 3, "Jalen Pruitt looked sharp at practice today. #CHI");
        assertTrue(!shows(profile, R.id.fab_top) && !shows(profile, R.id.fab_bottom));
    }

    @Test
    public void fromSetKeepersShowsNextWeeksMatchup() throws Exception {
        LeagueHomeActivity home = leagueHome("Keeper Kings");
        tap(home, "Set keepers");
        SetKeepersActivity keepers = start(SetKeepersActivity.class, nextStarted());
        tap(keepers, "J. Pruitt");
        PlayerProfileActivity profile = profile(nextStarted(), "Pruitt");

        // a keeper is kept for next week: its matchup is week 4's (at SEA), not this week's
        assertNotNull(shown(profile, "SEA DST"));
        assertNull(shown(profile, "NYC DST"));
        assertTrue(!shows(profile, R.id.fab_top) && !shows(profile, R.id.fab_bottom));
    }

    @Test
    public void aKickersProfileHasNoGameLog() throws Exception {
        DraftRoomActivity room = draftNight();
        tap(room, "K");
        PlayerProfileActivity profile = profile(fromTheRoom(room, "T. Norwood").intent, "Norwood");
        seeOnPage(profile, 1, "Season stats");
        assertFalse(profile.findViewById(R.id.game_log_section_header).isShown());
    }

    @Test
    public void fromTheDraftRoomQueueingGoesBackToTheRoom() throws Exception {
        DraftRoomActivity room = draftNight();
        ShadowActivity.IntentForResult started = fromTheRoom(room, "O. Maddox");
        PlayerProfileActivity profile = profile(started.intent, "Maddox");
        // alice is on the clock and Maddox is not in her queue: draft him or queue him
        assertTrue(shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));

        assertEquals(PlayerProfileActivity.RESULT_ACTION_QUEUE_PLAYER, act(profile, R.id.fab_bottom, room, started));
        tap(room, "Queue");
        waitFor(() -> shown(room.findViewById(R.id.draft_room_queue), "O. Maddox") != null);
    }

    @Test
    public void theRoomsActionsFollowItsQueueAndClock() throws Exception {
        DraftRoomActivity room = draftNight();
        // Easton is queued and alice is on the clock: draft him or take him off the queue
        ShadowActivity.IntentForResult started = fromTheRoom(room, "K. Easton");
        PlayerProfileActivity profile = profile(started.intent, "Easton");
        assertTrue(shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));
        assertEquals(PlayerProfileActivity.RESULT_ACTION_DRAFT_PLAYER, act(profile, R.id.fab_top, room, started));
        waitFor(() -> shown(room, "K. Easton") == null && shown(room, "You're on the clock!") == null);

        // off the clock, a queued player can only be taken off the queue
        started = fromTheRoom(room, "M. Lowry");
        profile = profile(started.intent, "Lowry");
        assertTrue(!shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));
        assertEquals(PlayerProfileActivity.RESULT_ACTION_DEQUEUE_PLAYER, act(profile, R.id.fab_bottom, room, started));
        tap(room, "Queue");
        View queue = room.findViewById(R.id.draft_room_queue);
        waitFor(() -> shown(queue, "N. Hale") != null && shown(queue, "M. Lowry") == null);
    }
}
