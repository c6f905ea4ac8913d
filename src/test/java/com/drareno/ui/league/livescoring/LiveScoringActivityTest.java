package com.drareno.ui.league.livescoring;

import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class LiveScoringActivityTest extends AppTestCase {

    private LiveScoringActivity activity;

    @After
    public void liveModeBack() {
        // The socket test sets this property; clearing it after every test keeps later tests on
        // polling.
        System.clearProperty("drareno.stubLiveMode");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Alice opens week 3 of Keeper Kings as its league home's "View live scoring" does. */
    private void open() throws Exception {
        signIn("alice", "alice123");
        activity = start(LiveScoringActivity.class, LiveScoringActivity.getStartIntent(app(), 103));
        // The total reads "-" until the first answer is bound, so a wait on anything else could
        // check stale text.
        waitFor(() -> !"-".equals(text(R.id.my_total)));
        // as seeded: 240.76 before the week, 46.92 from this week's best lineup so far
        assertEquals("287.7", text(R.id.my_total));
        // 240.76 + 46.92 = 287.68, shown to one decimal as 287.7.
        assertEquals("46.9", text(R.id.weekly_points));
    }

    /** The service moves its games on every 5 s; the screen must follow. */
    private void waitForTheGamesToMove(int tries) throws Exception {
        Callable<Boolean> moved = () -> !"287.7".equals(text(R.id.my_total));
        // Each pass is one full waitFor and only the last failure is rethrown, so tries multiplies
        // the wait.
        for (int i = 1; ; i++) {
            try {
                waitFor(moved);
                return;
            } catch (AssertionError e) {
                if (i == tries) throw e;
            }
        }
    }

    @Test
    public void pollingFollowsTheWeeksGames() throws Exception {
        open();
        // the service asks for a poll every 15 s
        waitForTheGamesToMove(3);

        // Both values are shown to one decimal, so each can be off by up to 0.05. The 0.11
        // tolerance covers the two roundings together.
        assertEquals(Double.parseDouble(text(R.id.my_total)) - 240.76,
                Double.parseDouble(text(R.id.weekly_points)), 0.11);
    }

    @Test
    public void theLiveScoresSocketPushesTheGamesChanges() throws Exception {
        System.setProperty("drareno.stubLiveMode", "socket");
        open();
        // pushed within seconds, well before a first poll could come (15 s)
        waitForTheGamesToMove(1);

        assertEquals(Double.parseDouble(text(R.id.my_total)) - 240.76,
                Double.parseDouble(text(R.id.weekly_points)), 0.11);
    }
}
