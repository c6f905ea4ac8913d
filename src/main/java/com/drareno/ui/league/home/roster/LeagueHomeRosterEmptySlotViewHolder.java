/*
 * Holds one empty roster slot row and shows the view model's position string in its TextView.
 */
package com.drareno.ui.league.home.roster;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class LeagueHomeRosterEmptySlotViewHolder extends BaseRecyclerViewHolder<LeagueHomeRosterEmptySlotViewModel> {
    @Bind(R.id.draft_roster_empty_slot_position)
    TextView mPositionText;

    public LeagueHomeRosterEmptySlotViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets mPositionText before setContent can run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(LeagueHomeRosterEmptySlotViewModel viewModel) {
        mPositionText.setText(viewModel.data);
    }
}
