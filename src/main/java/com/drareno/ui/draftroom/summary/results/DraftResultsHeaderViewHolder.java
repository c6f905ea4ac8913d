/*
 * Holder for the DraftResultsHeaderViewModel row; setContent leaves the view exactly as inflated.
 */
package com.drareno.ui.draftroom.summary.results;

import android.view.View;

import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftResultsHeaderViewHolder extends BaseRecyclerViewHolder<DraftResultsHeaderViewModel> {
    public DraftResultsHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setContent(DraftResultsHeaderViewModel viewModel) {}
}
