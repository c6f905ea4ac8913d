/*
 * Row holder for an empty roster slot that shows only the slot's position label.
 */
package com.drareno.ui.draftroom.summary.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftRosterEmptyViewHolder extends BaseRecyclerViewHolder<DraftRosterEmptyViewModel> {

    @Bind(R.id.draft_roster_empty_slot_position)
    TextView position;

    public DraftRosterEmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(DraftRosterEmptyViewModel viewModel) {
        // The model's data string is shown as it is; the label view is resolved by ButterKnife in
        // the constructor.
        position.setText(viewModel.data);
    }
}
