/*
 * Tests the keeper picker reached from Keeper Kings' league home. openSetKeepers() follows the
 * home's set-keepers button and waits for the lineup, toggle() taps rows by slot label, and
 * count() reads the "n/3 keepers" subtitle. One test saves two keepers and finds them on the
 * league home's header cards. The other checks the three-keeper cap and that saving is disabled
 * while the selection matches what is saved.
 */
package com.drareno.ui.keepers;

import android.widget.TextView;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SetKeepersActivityTest extends LeagueHomeTestCase {

    private SetKeepersActivity openSetKeepers() throws Exception {
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        // follow() captures the intent the button starts, so the activity is launched with the
        // same extras the league home gives it.
        SetKeepersActivity activity = start(SetKeepersActivity.class, follow(home.findViewById(R.id.set_keepers_button)));
        waitFor(() -> shown(activity, "QB1") != null);
        return activity;
    }

    /** Taps a lineup row by its slot, which toggles that player. */
    private void toggle(SetKeepersActivity activity, String... slots) throws Exception {
        for (String slot : slots) tap(activity, slot);
    }

    private static String count(SetKeepersActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_subtitle)).getText().toString();
    }

    @Test
    public void chosenKeepersAreSavedForTheWeekAndShownOnTheLeagueHome() throws Exception {
        SetKeepersActivity activity = openSetKeepers();
        toggle(activity, "QB1", "RB1");
        assertEquals("2/3 keepers", count(activity));
        activity.findViewById(R.id.set_keepers_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Keepers saved", ShadowToast.getTextOfLatestToast());

        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        assertEquals(asList("F. Ramsey", "J. Pruitt"), texts(home.findViewById(R.id.league_header_pager),
                R.id.keeper_slot_name_text));
    }

    @Test
    public void atMostThreeKeepersAndSavingOnlyWhatChanged() throws Exception {
        SetKeepersActivity activity = openSetKeepers();
        assertFalse(activity.findViewById(R.id.set_keepers_button).isEnabled());

        // Four toggles against a cap of three: the fourth, RB2, is refused and the count stays at
        // 3/3.
        toggle(activity, "QB1", "QB2", "RB1", "RB2");
        assertEquals("3/3 keepers", count(activity));

        toggle(activity, "RB1");
        assertEquals("2/3 keepers", count(activity));
        assertTrue(activity.findViewById(R.id.set_keepers_button).isEnabled());

        // Dropping to 0/3 returns to the starting selection, which had the save button disabled.
        toggle(activity, "QB1", "QB2");
        assertEquals("0/3 keepers", count(activity));
        assertFalse(activity.findViewById(R.id.set_keepers_button).isEnabled());
    }
}
