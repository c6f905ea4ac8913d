/*
 * Checks that the last header card of an in-season league, the finished draft, shows a results
 * button. The button opens the draft's picks in order, and each new round starts with its own
 * column headings.
 */
package com.drareno.ui.league.home.results;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeTestCase;

import org.junit.Test;

import java.util.List;

import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DraftResultsActivityTest extends LeagueHomeTestCase {

    @Test
    public void draftCardOfAnInSeasonLeagueOpensItsPicksByRound() throws Exception {
        LeagueHomeActivity home = openLeagueHome(tapLeague("Keeper Kings"));
        // The user swipes to the last card, the finished draft.
        ViewPager cards = home.findViewById(R.id.league_header_pager);
        // The last card's index is the count minus one, and jumping without animation makes its
        // button available at once.
        cards.setCurrentItem(cards.getAdapter().getCount() - 1, false);
        View results = home.findViewById(R.id.view_draft_results_button);
        assertEquals(View.VISIBLE, results.getVisibility());

        DraftResultsActivity activity = start(DraftResultsActivity.class, follow(results));
        waitFor(() -> shown(activity, "J. Pruitt") != null);

        View list = activity.findViewById(R.id.results_list_view);
        // Only the first four rows are compared, the first round for Keeper Kings' four teams.
        assertEquals(asList("1", "2", "3", "4"), texts(list, R.id.draft_results_pick_number).subList(0, 4));
        assertEquals(asList("J. Pruitt", "V. Rowe", "I. Fletcher", "R. Jennings"),
                texts(list, R.id.draft_results_pick_player).subList(0, 4));
        // The next round opens with its own column labels.
        List<String> shown = texts(list, View.NO_ID);
        assertTrue(shown.subList(shown.indexOf("R. Jennings"), shown.indexOf("O. Maddox")).contains("PICK"));
    }
}
