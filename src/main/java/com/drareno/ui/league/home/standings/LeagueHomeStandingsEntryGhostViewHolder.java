/*
 * Holds a placeholder standings row that shows only its inflated layout; binding sets nothing
 * because its model carries no data.
 */
package com.drareno.ui.league.home.standings;

import android.view.View;

import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class LeagueHomeStandingsEntryGhostViewHolder extends BaseRecyclerViewHolder<LeagueHomeStandingsEntryGhostViewModel> {

    public LeagueHomeStandingsEntryGhostViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setContent(final LeagueHomeStandingsEntryGhostViewModel viewModel) {
    }
}
