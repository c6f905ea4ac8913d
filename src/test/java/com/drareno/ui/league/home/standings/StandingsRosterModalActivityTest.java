/*
 * Checks that tapping a standings row on Keeper Kings' league home opens a modal with that team's
 * name as its title, its points for the week and its roster.
 */
package com.drareno.ui.league.home.standings;

import android.widget.TextView;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeTestCase;

import org.junit.Test;

import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StandingsRosterModalActivityTest extends LeagueHomeTestCase {

    @Test
    public void standingsRowOpensThatTeamsRosterForTheWeek() throws Exception {
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        // The row must be loaded before follow() can tap it. follow() then climbs to the clickable
        // row and captures the intent it starts.
        waitFor(() -> shown(home.findViewById(R.id.league_standings_recycler), "Dave's Dynasty") != null);

        StandingsRosterModalActivity modal = start(StandingsRosterModalActivity.class,
                follow(shown(home.findViewById(R.id.league_standings_recycler), "Dave's Dynasty")));
        // Waiting for a player shows the roster has loaded before the title and points are read.
        waitFor(() -> shown(modal, "K. Easton") != null);

        assertEquals("Dave's Dynasty", ((TextView) modal.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("88.7 FPTS", ((TextView) modal.findViewById(R.id.standings_roster_fpts)).getText().toString());
        assertNotNull(shown(modal.findViewById(R.id.standings_roster_list), "Week 3"));
        assertNotNull(shown(modal, "I. Fletcher"));
    }
}
