/*
 * Opens the player profile from a league lineup, from the set-keepers screen and from the draft
 * room, then checks its pages and its two floating action buttons. profile waits until the last
 * name and the situational-stats text both show, so each test starts on a loaded first page.
 * seeOnPage swipes the pager and waits for text on that page. In the draft room, which buttons
 * show depends on whether alice is on the clock and whether the player is queued; the action she
 * picks reaches the room as a result code.
 */
package com.drareno.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drareno.R;
import com.drareno.ui.draftroom.DraftRoomActivity;
import com.drareno.ui.keepers.SetKeepersActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerProfileActivityTest extends LeagueHomeTestCase {

    private PlayerProfileActivity profile(Intent intent, String lastName) throws Exception {
        PlayerProfileActivity profile = start(PlayerProfileActivity.class, intent);
        // Waiting on both texts keeps the assertions from running before the profile's data is
        // bound.
        waitFor(() -> shown(profile, lastName) != null && shown(profile, "Situational stats") != null);
        return profile;
    }

    private static boolean shows(Activity activity, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Turns to a page of the profile and waits for the text there. */
    private void seeOnPage(PlayerProfileActivity profile, int page, String text) throws Exception {
        ((ViewPager) profile.findViewById(R.id.view_pager)).setCurrentItem(page);
        waitFor(() -> shown(profile, text) != null);
    }

    @Test
    public void fromTheLineupShowsMatchupStatsNewsAndTweetsWithNoActions() throws Exception {
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        tap(home, "J. Pruitt");
        PlayerProfileActivity profile = profile(nextStarted(), "Pruitt");

        assertNotNull(shown(profile, "NYC DST")); // this week's opponent
        assertNotNull(shown(profile, "Last 3 weeks (9.93 FPTS/G)"));
        // Across these tests, page 1 holds the game log and season stats, page 2 the news and page
        // 3 the tweets.
        seeOnPage(profile, 1, "@DAL"); // week 1 of the game log
        assertNotNull(shown(profile, "Season stats"));
        seeOnPage(profile, 2, "Jalen Pruitt expected to start in week 4");
        seeOnPage(profile, 3, "Jalen Pruitt looked sharp at practice today. #CHI");
        // From a lineup, the profile offers no draft or queue action: both buttons are hidden.
        assertTrue(!shows(profile, R.id.fab_top) && !shows(profile, R.id.fab_bottom));
    }

    @Test
    public void fromSetKeepersShowsNextWeeksMatchup() throws Exception {
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        tap(home, "Set keepers");
        SetKeepersActivity keepers = start(SetKeepersActivity.class, nextStarted());
        tap(keepers, "J. Pruitt");
        PlayerProfileActivity profile = profile(nextStarted(), "Pruitt");

        // a keeper is kept for next week: its matchup is week 4's (at SEA), not this week's
        assertNotNull(shown(profile, "SEA DST"));
        assertNull(shown(profile, "NYC DST"));
    }

    @Test
    public void aKickersProfileHasNoGameLog() throws Exception {
        DraftRoomActivity room = openDraftNight();
        tap(room, "K");
        PlayerProfileActivity profile = profile(fromTheRoom(room, "T. Norwood").intent, "Norwood");
        seeOnPage(profile, 1, "Season stats");
        // For a kicker, page 1 still shows season stats, but the game-log header is not shown.
        assertFalse(profile.findViewById(R.id.game_log_section_header).isShown());
    }

    @Test
    public void fromTheDraftRoomQueueingGoesBackToTheRoom() throws Exception {
        DraftRoomActivity room = openDraftNight();
        ShadowActivity.IntentForResult started = fromTheRoom(room, "O. Maddox");
        PlayerProfileActivity profile = profile(started.intent, "Maddox");
        // alice is on the clock and Maddox is not in her queue: draft him or queue him
        assertTrue(shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));

        // The bottom button queues Maddox. The room is then switched to its Queue tab to check
        // that he landed there.
        assertEquals(PlayerProfileActivity.RESULT_ACTION_QUEUE_PLAYER, act(profile, R.id.fab_bottom, room, started));
        tap(room, "Queue");
        waitFor(() -> shown(room.findViewById(R.id.draft_room_queue), "O. Maddox") != null);
    }

    @Test
    public void theRoomsActionsFollowItsQueueAndClock() throws Exception {
        DraftRoomActivity room = openDraftNight();
        // Easton is queued and alice is on the clock: draft him or take him off the queue
        ShadowActivity.IntentForResult started = fromTheRoom(room, "K. Easton");
        PlayerProfileActivity profile = profile(started.intent, "Easton");
        assertTrue(shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));
        assertEquals(PlayerProfileActivity.RESULT_ACTION_DRAFT_PLAYER, act(profile, R.id.fab_top, room, started));
        // Drafting Easton removes him from the room and takes alice off the clock, which sets up
        // the off-the-clock case below.
        waitFor(() -> shown(room, "K. Easton") == null && shown(room, "You're on the clock!") == null);

        // off the clock, a queued player can only be taken off the queue
        started = fromTheRoom(room, "M. Lowry");
        profile = profile(started.intent, "Lowry");
        // Off the clock only the bottom button remains, and it now means dequeue rather than
        // queue.
        assertTrue(!shows(profile, R.id.fab_top) && shows(profile, R.id.fab_bottom));
        assertEquals(PlayerProfileActivity.RESULT_ACTION_DEQUEUE_PLAYER, act(profile, R.id.fab_bottom, room, started));
        tap(room, "Queue");
        View queue = room.findViewById(R.id.draft_room_queue);
        // Lowry is gone while Hale stays, so the dequeue removed only the one player.
        waitFor(() -> shown(queue, "N. Hale") != null && shown(queue, "M. Lowry") == null);
    }
}
