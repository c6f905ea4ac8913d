/*
 * Shows an empty roster slot as a single line of text, the position label carried by its view
 * model.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class TeamSelectorRosterEmptySlotViewHolder extends BaseRecyclerViewHolder<TeamSelectorRosterEmptySlotViewModel> {

    @Bind(R.id.draft_roster_empty_slot_position)
    TextView mPositionText;

    public TeamSelectorRosterEmptySlotViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means the text view is ready before setContent is first
        // called.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(TeamSelectorRosterEmptySlotViewModel viewModel) {
        mPositionText.setText(viewModel.data);
    }
}
