/*
 * Serves a fixed set of tip pages to a pager. Each position maps to a pair of string resources, a
 * title and a body, and that pair becomes a new page fragment.
 */
package com.drareno.ui.draftroom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drareno.R;

/**
 * The pages of the draft room tips: the clock, the player pool, the queue and the teams.
 */
public class DraftTooltipAdapter extends FragmentPagerAdapter {

    /**
     * Each row is {title, body}. Row order is page order, and the number of rows is the page
     * count.
     */
    private static final int[][] PAGES = {
            {R.string.draft_tooltip_clock_title, R.string.draft_tooltip_clock_body},
            {R.string.draft_tooltip_players_title, R.string.draft_tooltip_players_body},
            {R.string.draft_tooltip_queue_title, R.string.draft_tooltip_queue_body},
            {R.string.draft_tooltip_teams_title, R.string.draft_tooltip_teams_body},
    };

    public DraftTooltipAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // position must be in 0..PAGES.length-1; for example, position 2 builds a page from the
        // third row's two strings.
        return DraftTooltipPageFragment.newInstance(PAGES[position][0], PAGES[position][1]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
