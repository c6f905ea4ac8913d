/*
 * Robolectric tests of the draft room, run after the drareno.stubSeed property is pointed at an
 * edited copy of the seed file in which alice's pick 4 in Draft Night (contest 102) is still open.
 * Helpers read texts from the window, find pool players among the adapter's models and drag with
 * touch events sent by hand. Each test opens the room, acts through taps or by calling the
 * presenter and list view directly, then waits for the screen to show the server's answer. The
 * tests cover drafting, queue order, filters and sorting, a draft starting with auto-pick,
 * reconnection, the time bank and refused picks.
 */
package com.drareno.ui.draftroom;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.draftroom.players.DraftPlayersListView;
import com.drareno.ui.league.home.LeagueHomeTestCase;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.view.RosterFilterView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.signInElsewhere;
import static com.drareno.Fixtures.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DraftRoomActivityTest extends LeagueHomeTestCase {

    /** The seed, but alice's pick 4 in Draft Night is still to make (she picks 4 and 5, the snake's turn). */
    @BeforeClass
    public static void seed() throws Exception {
        // The seed file is read as UTF-8 from a path relative to the working directory.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("contests")) {
            // Only contest 102 changes: removing index 3 drops the fourth entry of its picks
            // array.
            if (e.getAsJsonObject().get("contestId").getAsLong() == 102) {
                e.getAsJsonObject().getAsJsonObject("draft").getAsJsonArray("picks").remove(3);
            }
        }
        // The edited copy goes to a temp file that is deleted when the JVM exits, and its path is
        // set before any test in the class runs.
        File file = File.createTempFile("draft-seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("drareno.stubSeed", file.getPath());
    }

    @AfterClass
    public static void unseed() {
        // Cleared after the class so the property does not carry over to later test classes in the
        // same JVM.
        System.clearProperty("drareno.stubSeed");
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view, so views inside the room's fragments are found as well.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap on the player's row opens its options; then a tap on the option. */
    private void option(Activity activity, String player, String option) throws Exception {
        tap(activity, player);
        tap(activity, option);
    }

    private static RecyclerView recycler(View list) {
        // Relies on the list's layout placing the RecyclerView at child index 1.
        return (RecyclerView) ((ViewGroup) list).getChildAt(1);
    }

    /** The player of the pool (its adapter's models, shown or not) with the shown name. */
    private static DraftPlayerModel player(DraftRoomActivity room, String name) {
        for (BaseRecyclerViewModel model : ((BaseRecyclerAdapter) recycler(room.findViewById(R.id.draft_room_players)).getAdapter()).getItems()) {
            DraftPlayerModel player = ((DraftPlayerViewModel) model).data;
            if (player.getAbbreviatedName().equals(name)) return player;
        }
        // Fails with the player's name when no model matches, rather than returning null for a
        // later step to trip on.
        throw new AssertionError(name);
    }

    private void waitForText(Activity activity, int id, String text) throws Exception {
        waitFor(() -> text.equals(text(activity, id)));
    }

    private String snackbar(Activity activity) {
        TextView snackbar = activity.findViewById(R.id.snackbar_text);
        // Null while no snackbar is shown, so waits can compare the expected text with equals.
        return snackbar == null ? null : snackbar.getText().toString();
    }

    /** A finger on the view, moved down by the given number of rows, lifted. */
    private void drag(Activity activity, View view, float rows) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The gesture starts at the centre of the view, in window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Climbs to the row that is a direct child of the RecyclerView, so distance is counted in
        // row heights: 2.2 rows of 100 px is 220 px.
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        float dy = rows * row.getHeight();
        View root = activity.getWindow().getDecorView();
        // Every event shares one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are 25 moves, each after idling the main looper for 50 ms, so the drag lasts 1.25
        // s; move i sits at y + dy * i / 25.
        for (int i = 1; i <= 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 25, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void draftsAPlayerAndShowsThePickInTheSummary() throws Exception {
        DraftRoomActivity room = openDraftNight();
        // the tooltips open on the first visit, and close
        View tips = room.getSupportFragmentManager().findFragmentByTag("draft_room_tooltips").getView();
        assertEquals("On the clock", text(tips, R.id.draft_tooltip_title));
        tips.findViewById(R.id.close_button).performClick();
        waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("draft_room_tooltips") == null);
        // Alice's team GURU holds pick 4, the pick left open in the seed.
        assertEquals("GURU - Pick 4", text(room, R.id.draft_current_team_info_text));

        option(room, "O. Maddox", "DRAFT");
        // After her pick the clock stays with GURU, now for pick 5.
        waitForText(room, R.id.draft_current_team_info_text, "GURU - Pick 5");
        tap(room, "Summary");
        View roster = room.findViewById(R.id.draft_room_roster);
        waitFor(() -> texts(roster, R.id.draft_roster_player_name).contains("O. Maddox"));
        tap(room, "Results");
        // the pick's delta is merged into the results: the new pick on top of the earlier three
        View results = room.findViewById(R.id.draft_room_results);
        waitFor(() -> texts(results, R.id.draft_results_pick_number).equals(Arrays.asList("4", "3", "2", "1")));
        assertEquals("O. Maddox", texts(results, R.id.draft_results_pick_player).get(0));
    }

    @Test
    public void queueAddRemoveAndDragReachTheService() throws Exception {
        DraftRoomActivity room = openDraftNight();
        option(room, "F. Ramsey", "QUEUE");
        tap(room, "Queue");
        View queue = room.findViewById(R.id.draft_room_queue);
        // F. Ramsey joins three players already queued, making four.
        waitFor(() -> texts(queue, R.id.draft_queue_player_name).size() == 4);
        option(room, "M. Lowry", "REMOVE");
        waitFor(() -> texts(queue, R.id.draft_queue_player_name).size() == 3);
        // After the removal K. Easton is first, and a drag of 2.2 rows moves him below the other
        // two rows to third place.
        drag(room, recycler(queue).getChildAt(0).findViewById(R.id.draft_queue_player_drag_handle), 2.2f);
        List<String> order = Arrays.asList("N. Hale", "F. Ramsey", "K. Easton");
        waitFor(() -> order.equals(texts(queue, R.id.draft_queue_player_name)));

        // the service keeps that order: a new visit reads it back
        room.finish();
        // The room is entered again with the same intent, so the queue is loaded anew.
        DraftRoomActivity again = enterDraftRoom(room.getIntent());
        tap(again, "Queue");
        View queueAgain = again.findViewById(R.id.draft_room_queue);
        waitFor(() -> order.equals(texts(queueAgain, R.id.draft_queue_player_name)));

        // with only the QBs shown, a drag moves them past each other and leaves N. Hale in place
        tap(again, "QB");
        waitFor(() -> Arrays.asList("F. Ramsey", "K. Easton").equals(texts(queueAgain, R.id.draft_queue_player_name)));
        // Among the two QBs shown, a drag of 1.2 rows moves F. Ramsey below K. Easton.
        drag(again, recycler(queueAgain).getChildAt(0).findViewById(R.id.draft_queue_player_drag_handle), 1.2f);
        waitFor(() -> Arrays.asList("K. Easton", "F. Ramsey").equals(texts(queueAgain, R.id.draft_queue_player_name)));
        // A second tap on QB shows every position again.
        tap(again, "QB");
        waitFor(() -> Arrays.asList("N. Hale", "K. Easton", "F. Ramsey").equals(texts(queueAgain, R.id.draft_queue_player_name)));
    }

    @Test
    public void positionFilterSearchAndStatSort() throws Exception {
        DraftRoomActivity room = openDraftNight();
        View pool = room.findViewById(R.id.draft_room_players);
        tap(room, "RB");
        // Each row's next-game text begins with the position, as in "RB ...", and that prefix is
        // how the filter is checked.
        waitFor(() -> texts(pool, R.id.draft_player_next_game_text).stream().allMatch(s -> s.startsWith("RB ")));

        tap(room, "Rank");
        tap(room, "Pts");
        // Once the sort by points applies, the header reads FPTS.
        waitForText(room, R.id.players_header_stats_label_text, "FPTS");
        List<String> points = texts(pool, R.id.draft_player_stat);
        // Each shown value must be no greater than the one above it, which is a descending sort;
        // ties pass.
        for (int i = 1; i < points.size(); i++) {
            assertTrue(points.toString(), Double.parseDouble(points.get(i - 1)) >= Double.parseDouble(points.get(i)));
        }

        room.findViewById(R.id.roster_search_button).performClick();
        RosterFilterView filter = room.findViewById(R.id.draft_room_roster_filter);
        // The search field is typed into only after the filter has opened and stopped animating.
        waitFor(() -> filter.isOpen() && !filter.isAnimating());
        ((TextView) room.findViewById(R.id.roster_search_field)).setText("thorne");
        // The lower-case query still finds both Thornes.
        waitFor(() -> texts(pool, R.id.draft_player_name).equals(Arrays.asList("C. Thorne", "E. Thorne")));
    }

    @Test
    public void startedDraftMovesTheRoomToPickingAndAutoPickPicks() throws Exception {
        // Sunday Legends before its draft, with a third team: the room its home opens (as a league link does) waits
        call(server, "POST", "fantasy/drareNo/contest/join?version=4.0", signInElsewhere(server, "dave", "dave123"),
                "{\"inviteToken\":\"SL-DAVE-7Q2\"}");
        Intent invites = tapLeague("Sunday Legends");
        // Tapping the league starts its invites screen, and the league model is taken from that
        // intent's args_league extra.
        LeagueDetailsModel league = invites.getParcelableExtra("args_league");
        DraftRoomActivity room = enterDraftRoom(DraftRoomActivity.getStartIntent(app(), league));
        waitForText(room, R.id.draft_room_picks_text, "Waiting for the draft to start");

        // The admin start call uses the token stored for the app's signed-in user.
        call(server, "GET", "fantasy/drareNo/contest/draft/admin?version=4.0&action=start&contestId=101", datastore().getAccessToken(), null);
        waitForText(room, R.id.draft_room_picks_text, "You're on the clock!");

        // her own auto-pick picks for her at once; it is still on when she comes back, and she
        // turns it off
        room.findViewById(R.id.draft_room_auto_pick).performClick();
        // Turning auto-pick on while she is on the clock makes her pick at once, so CRSH is up at
        // pick 2.
        waitForText(room, R.id.draft_current_team_info_text, "CRSH - Pick 2");
        room.finish();
        DraftRoomActivity again = start(DraftRoomActivity.class, room.getIntent());
        waitForText(again, R.id.draft_current_team_info_text, "CRSH - Pick 2");
        // The switch is read only once it is enabled again.
        waitFor(() -> again.findViewById(R.id.draft_room_auto_pick).isEnabled());
        assertTrue(((Checkable) again.findViewById(R.id.draft_room_auto_pick)).isChecked());
        again.findViewById(R.id.draft_room_auto_pick).performClick();
        // The same wait comes before reading the switch after it is turned off.
        waitFor(() -> again.findViewById(R.id.draft_room_auto_pick).isEnabled());
        assertFalse(((Checkable) again.findViewById(R.id.draft_room_auto_pick)).isChecked());

        // as commissioner she puts Carol's team on auto-pick: it picks at once, and Dave is up
        tap(again, "CRSH");
        tap(again, "AUTO DRAFT");
        // DYN up at pick 3 shows that auto-pick picked for Carol at once.
        waitForText(again, R.id.draft_current_team_info_text, "DYN - Pick 3");
        // Carol's roster in the team selector then holds exactly one player.
        waitFor(() -> texts(again.findViewById(R.id.draft_team_selector_roster_recycler), R.id.draft_roster_player_name).size() == 1);
        tap(again, "Summary");
        tap(again, "Results");
        // Results list the newest pick first: Carol's pick 2 above alice's pick 1.
        waitFor(() -> texts(again.findViewById(R.id.draft_room_results), R.id.draft_results_pick_team)
                .equals(Arrays.asList("Carol's Crushers", "Gridiron Gurus")));
    }

    @Test
    public void reconnectsWhenTheNetworkIsBack() throws Exception {
        tap(openLeagueHome(tapLeague("Draft Night")), "ENTER DRAFT ROOM");
        // The intent the league home would start is kept, and the server is stopped before the
        // room starts with it, so the room's first load fails.
        Intent intent = nextStarted();
        int port = server.port();
        server.stop();
        DraftRoomActivity room = start(DraftRoomActivity.class, intent);
        waitFor(() -> room.findViewById(R.id.error_indicator).getVisibility() == View.VISIBLE);

        // The server restarts on the same port, and the connectivity broadcast is the only signal
        // sent; the room must reload on it and hide the error indicator.
        server.start(port);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> shown(room, "O. Maddox") != null);
        assertEquals(View.GONE, room.findViewById(R.id.error_indicator).getVisibility());
        assertEquals("GURU - Pick 4", text(room, R.id.draft_current_team_info_text));
    }

    @Test
    public void timeBankRunsOnlyAfterThePickClockWhileOnTheClock() throws Exception {
        DraftRoomActivity room = openDraftNight();
        // Ticks are counted in seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        // the pick clock (a minute) is free
        room.presenter.handleClockTick(now);
        assertEquals("2:00", text(room, R.id.time_bank_clock));
        assertTrue(room.findViewById(R.id.draft_room_time_bank).isEnabled());
        // past it the bank runs down with the clock, to the deadline
        room.presenter.handleClockTick(now + 90);
        // At 90 s the bank shows the same time as the team clock.
        assertEquals(text(room, R.id.draft_current_team_clock_text), text(room, R.id.time_bank_clock));
        room.presenter.handleClockTick(now + 600);
        // One minute of pick clock plus 2:00 of bank ends 180 s in, so at 600 s the bank reads
        // 0:00.
        assertEquals("0:00", text(room, R.id.time_bank_clock));

        // off the clock it stands still
        DraftPlayersListView pool = room.findViewById(R.id.draft_room_players);
        // Clicks go straight to the list view, skipping the options menu. Alice takes picks 4 and
        // 5, and then CRSH is up.
        pool.onDraftPlayerClicked(player(room, "O. Maddox"));
        waitForText(room, R.id.draft_current_team_info_text, "GURU - Pick 5");
        pool.onDraftPlayerClicked(player(room, "K. Easton"));
        waitForText(room, R.id.draft_current_team_info_text, "CRSH - Pick 6");
        // The same 600 s tick now leaves the bank at its full 2:00 and disabled.
        room.presenter.handleClockTick(now + 600);
        assertEquals("2:00", text(room, R.id.time_bank_clock));
        assertFalse(room.findViewById(R.id.draft_room_time_bank).isEnabled());
    }

    @Test
    public void fullPositionsAreRefusedHereOrByTheServiceAndTheSnakeTurnsAtTheRoundEnd() throws Exception {
        DraftRoomActivity room = openDraftNight();
        DraftPlayersListView pool = room.findViewById(R.id.draft_room_players);
        // two kickers at once: the second goes out before the first pick is back, and the
        // service refuses it (351) as her one K spot is taken
        pool.onDraftPlayerClicked(player(room, "Y. Keller"));
        pool.onDraftPlayerClicked(player(room, "T. Norwood"));
        // The server's refusal reaches her as this snackbar, which names the player in full.
        waitFor(() -> "Your K spots are full, so you can't draft Trent Norwood.".equals(snackbar(room)));
        // the snake turns: she picks again, and the refused kicker is back in the pool
        assertEquals("GURU - Pick 5", text(room, R.id.draft_current_team_info_text));
        assertEquals("You're on the clock!", text(room, R.id.draft_room_picks_text));
        // The K filter must list the refused kicker again.
        tap(room, "K");
        waitFor(() -> shown(room.findViewById(R.id.draft_room_players), "T. Norwood") != null);

        // now the room knows the spot is taken and sends nothing
        option(room, "F. Nixon", "DRAFT");
        // Only the end of the message is checked, and the pick stays at 5.
        waitFor(() -> snackbar(room) != null && snackbar(room).endsWith("draft Finn Nixon."));
        assertEquals("GURU - Pick 5", text(room, R.id.draft_current_team_info_text));

        // A second tap on K shows every position again, so O. Maddox can be found.
        tap(room, "K");
        option(room, "O. Maddox", "DRAFT");
        waitForText(room, R.id.draft_current_team_info_text, "CRSH - Pick 6");
        // CRSH up at pick 6 and the Round 2 label show the round has turned.
        assertEquals("You're up in 6 picks", text(room, R.id.draft_room_picks_text));
        assertEquals("Round 2", text(room, R.id.draft_team_selector_round_text));
    }

    @Test
    public void aPickRefusedFromTheProfileSaysWhy() throws Exception {
        DraftRoomActivity room = openDraftNight();
        tap(room, "TE");
        option(room, "P. Colby", "DRAFT");
        // P. Colby fills her TE spot first.
        waitForText(room, R.id.draft_current_team_info_text, "GURU - Pick 5");

        // F. Lawson's profile is opened from the room as a request for a result, and the profile
        // is then started by hand with that request's intent.
        ShadowActivity.IntentForResult asked = fromTheRoom(room, "F. Lawson");
        PlayerProfileActivity profile = start(PlayerProfileActivity.class, asked.intent);
        waitFor(() -> profile.findViewById(R.id.fab_top).isShown());
        // Once the top button is shown, act is called with it, the room and the request; the room
        // must then show the TE refusal.
        act(profile, R.id.fab_top, room, asked);
        waitFor(() -> "Your TE spots are full, so you can't draft Finn Lawson.".equals(snackbar(room)));
    }
}
