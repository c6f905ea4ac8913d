/*
 * Marks a placeholder standings row: view type 1 with no data (Void, null).
 */
package com.drareno.ui.league.home.standings;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class LeagueHomeStandingsEntryGhostViewModel extends BaseRecyclerViewModel<Void> {

    public static final int TYPE = 1;

    public LeagueHomeStandingsEntryGhostViewModel() {
        super(TYPE, null);
    }
}
