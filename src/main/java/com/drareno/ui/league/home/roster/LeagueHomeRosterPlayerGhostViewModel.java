/*
 * Data-free row model for a placeholder roster row, reported under view type 2 with null data.
 */
package com.drareno.ui.league.home.roster;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class LeagueHomeRosterPlayerGhostViewModel extends BaseRecyclerViewModel<Void> {
    public static final int TYPE = 2;

    public LeagueHomeRosterPlayerGhostViewModel() {
        super(TYPE, null);
    }
}
