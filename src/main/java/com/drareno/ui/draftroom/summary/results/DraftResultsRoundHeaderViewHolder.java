/*
 * Shows a round title by filling the round format string with the round number.
 * DraftResultsAdapter also uses this holder for the sticky header, where it sets the same text
 * itself from getHeaderId and does not call setContent.
 */
package com.drareno.ui.draftroom.summary.results;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftResultsRoundHeaderViewHolder extends BaseRecyclerViewHolder<DraftResultsRoundHeaderViewModel> {
    @Bind(R.id.draft_results_round_header) TextView round;

    public DraftResultsRoundHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(DraftResultsRoundHeaderViewModel viewModel) {
        // viewModel.data is the boxed Integer round number passed to the view model's constructor.
        round.setText(itemView.getContext()
            .getString(R.string.draft_summary_results_round_format, viewModel.data));
    }
}
