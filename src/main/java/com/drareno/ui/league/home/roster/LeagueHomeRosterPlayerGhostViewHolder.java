/*
 * Placeholder roster row that only holds its inflated view. setContent leaves that view as
 * inflated, since the ghost model carries no data.
 */
package com.drareno.ui.league.home.roster;

import android.view.View;

import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class LeagueHomeRosterPlayerGhostViewHolder extends BaseRecyclerViewHolder<LeagueHomeRosterPlayerGhostViewModel> {
    public LeagueHomeRosterPlayerGhostViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setContent(LeagueHomeRosterPlayerGhostViewModel viewModel) {

    }
}
