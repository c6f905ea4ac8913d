/*
 * Checks the locked-keepers path, forced here through a system property. The league home's keepers
 * button reads View keepers and opens a list of every team's keepers for the week.
 */
package com.drareno.ui.keepers.view;

import android.view.View;
import android.widget.TextView;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeTestCase;

import org.junit.After;
import org.junit.Test;

import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class ViewKeepersActivityTest extends LeagueHomeTestCase {

    /**
     * System properties are process-wide, so this one is cleared after each test to keep later
     * tests on the unlocked path.
     */
    @After
    public void reopenKeepers() {
        System.clearProperty("drareno.stubKeepersLocked");
    }

    @Test
    public void afterTheDeadlineTheKeepersCardShowsEveryTeamsKeepers() throws Exception {
        System.setProperty("drareno.stubKeepersLocked", "true");
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        TextView button = home.findViewById(R.id.set_keepers_button);
        assertEquals("View keepers", button.getText().toString());

        ViewKeepersActivity activity = start(ViewKeepersActivity.class, follow(button));
        View list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> shown(list, "J. Pruitt") != null);

        assertEquals("Week 3 keepers", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(asList("J. Pruitt", "I. Fletcher", "K. Easton"), texts(list, R.id.player_name));
    }
}
