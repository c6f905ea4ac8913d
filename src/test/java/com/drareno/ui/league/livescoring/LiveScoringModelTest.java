package com.drareno.ui.league.livescoring;

import com.drareno.AppTestCase;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.response.LiveScoringResponse;
import com.drareno.api.ws.model.livescoring.LiveScoringEvent;
import com.drareno.persistence.Datastore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import static com.drareno.Fixtures.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The week's state as the interactor keeps it: built from the service's liveScoring answer (a poll
 * answer), then merged with the live-scores socket's events as the receiver parses them.
 */
public class LiveScoringModelTest extends AppTestCase {

    /**
     * Player ids as seeded for alice's week-three roster.
     */
    private static final long TANNER = 1003, RAMSEY = 1004, FINN_PRUITT = 1010, JALEN_PRUITT = 1011, THORNE = 1012;
    private final Gson gson = new Gson();
    private LiveScoringModel model;

    @Before
    public void weekThree() throws Exception {
        Datastore datastore = signIn("alice", "alice123");
        LiveScoringResponse response = gson.fromJson(call(server, "GET",
                "fantasy/drareNo/contest/liveScoring?version=4.0&contestId=103", datastore.getAccessToken(), null),
                LiveScoringResponse.class);
        model = new LiveScoringModel(datastore.getDrareNoUserId(), response.liveScoringData);
    }

    /**
     * games and players are the inner text of JSON objects, so passing "" gives an empty map.
     */
    private LiveScoringEvent event(String type, String games, String players) {
        return gson.fromJson("{\"eventType\":\"" + type + "\",\"topic\":\"football\",\"seqNum\":1,\"body\":{\"games\":{"
                + games + "},\"players\":{" + players + "}}}", LiveScoringEvent.class);
    }

    /**
     * Every field is a JSON string, scores and minutes included.
     */
    private static String game(String id, String status, String minutes, String away, String home) {
        return "\"" + id + "\":{\"id\":\"" + id + "\",\"status\":\"" + status + "\",\"minutesRemaining\":\"" + minutes
                + "\",\"awayScore\":\"" + away + "\",\"homeScore\":\"" + home + "\",\"week\":\"3\"}";
    }

    private static String player(long id, String fpts) {
        // statsString repeats fpts, so a test can tell the whole player entry was taken over.
        return "\"" + id + "\":{\"FPTS\":\"" + fpts + "\",\"statsString\":\"" + fpts + " FPTS\"}";
    }

    private LiveScoringPlayer player(long id) {
        return model.getAllPlayers().get(id);
    }

    @Test
    public void eventsRescoreTheLineupsStandingsAndHeader() {
        // 240.76 before the week plus 46.92 this week gives 287.68.
        assertEquals(287.68, model.getMyTotal(), 0.001);
        assertEquals(3, model.getRank());
        assertEquals(271, model.getPMR());
        assertTrue(player(RAMSEY).isStarter());
        assertFalse(player(TANNER).isStarter());

        // the set-state event ends alice's SEA@DAL game: its three players have no minutes left
        assertTrue(model.update(event("setState", game("FB_3_SEA@DAL", "f", "0", "24", "17"), "")));
        // The game's state comes from the event, not from the poll answer the model was built
        // with.
        assertEquals("f", model.getProGame("FB_3_SEA@DAL").getStatus());
        assertEquals("17", model.getProGame("FB_3_SEA@DAL").getHomeScore());
        // Each of the three players had 32 minutes left: 271 - 96 = 175.
        assertEquals(271 - 3 * 32, model.getPMR());

        // her bench QB outscores her starter: he takes the one QB slot, and she takes the lead
        assertTrue(model.update(event("update", "", player(TANNER, "40"))));
        assertTrue(player(TANNER).isStarter());
        assertFalse(player(RAMSEY).isStarter());
        // Ramsey's 11.22 leaves the best lineup and Tanner's 40 joins it: 46.92 - 11.22 + 40 =
        // 75.70.
        assertEquals(46.92 - 11.22 + 40, model.getWeekActualScore(), 0.001);
        assertEquals(240.76 + 46.92 - 11.22 + 40, model.getMyTotal(), 0.001);
        assertEquals(1, model.getRank());
        // With alice first, the leader's total is her own.
        assertEquals(model.getMyTotal(), model.getLeaderTotal(), 0);
        assertEquals("Gridiron Gurus", model.getTeams().get(0).getTeamName());
        assertEquals(2, model.getTeams().get(1).getRank());
        assertEquals("40 FPTS", player(TANNER).getStatsString());
    }

    /**
     * update answers false when no known game or player changed, and then nothing is rescored.
     */
    @Test
    public void eventsThatTouchNothingKnownChangeNothing() {
        // games and players the week does not have
        assertFalse(model.update(event("update", game("FB_3_XXX@YYY", "f", "0", "7", "0"), player(999999, "50"))));
        // an event that is neither a set-state nor an update
        assertFalse(model.update(event("heartbeat", "", player(TANNER, "40"))));

        // Tanner keeps his seeded 5.12; the heartbeat's player entry was ignored.
        assertEquals(5.12, player(TANNER).getFPTS(), 0);
        assertEquals(287.68, model.getMyTotal(), 0.001);
        assertEquals(3, model.getRank());
    }

    @Test
    public void playersLevelOnPointsAtOnePositionBothStart() {
        // her NYC@CHI game ends, and her bench RB draws level with her other RB there: the two
        // take both RB slots
        model.update(event("setState", game("FB_3_NYC@CHI", "f", "0", "21", "24"), ""));
        // Thorne's 9.9 equals Jalen Pruitt's, so a tie puts both into the lineup and Finn Pruitt
        // drops out.
        assertTrue(model.update(event("update", "", player(THORNE, "9.9"))));
        assertTrue(player(THORNE).isStarter());
        assertTrue(player(JALEN_PRUITT).isStarter());
        assertFalse(player(FINN_PRUITT).isStarter());
        // Finn Pruitt's 9.3 is replaced by Thorne's 9.9: 46.92 - 9.3 + 9.9 = 47.52.
        assertEquals(46.92 - 9.3 + 9.9, model.getWeekActualScore(), 0.001);
    }
}
