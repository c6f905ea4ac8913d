/*
 * Checks the contest details pager. For league 103, fetched from the server with alice's token, it
 * has four pages ending in Members. Opened with no league, as from the create-league form, it has
 * three rule pages without members.
 */
package com.drareno.ui.league.details;

import android.support.v4.view.ViewPager;

import com.drareno.AppTestCase;
import com.drareno.R;

import org.junit.Test;

import static com.drareno.Fixtures.league;
import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ContestDetailsActivityTest extends AppTestCase {

    @Test
    public void showsTheRulesAndTheLeaguesMembers() throws Exception {
        String token = signIn("alice", "alice123").getAccessToken();
        ContestDetailsActivity details = start(ContestDetailsActivity.class,
                ContestDetailsActivity.getStartIntent(app(), league(server, token, 103)));
        ViewPager pages = details.findViewById(R.id.contest_details_viewpager);
        // The adapter is set asynchronously, so the test waits for it before counting pages.
        waitFor(() -> pages.getAdapter() != null);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("Members", pages.getAdapter().getPageTitle(3));
        assertNotNull(shown(pages, "League size"));
        // Jumps to the members page without animation so its rows are laid out for shown().
        pages.setCurrentItem(3, false);
        waitFor(() -> shown(pages, "Carol's Crushers") != null);

        // From the create-league form, with no league yet: the rules without members.
        ContestDetailsActivity rules = start(ContestDetailsActivity.class, ContestDetailsActivity.getStartIntent(app(), null));
        ViewPager rulePages = rules.findViewById(R.id.contest_details_viewpager);
        waitFor(() -> rulePages.getAdapter() != null);
        assertEquals(3, rulePages.getAdapter().getCount());
    }
}
