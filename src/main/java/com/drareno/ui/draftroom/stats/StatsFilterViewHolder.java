/*
 * One row of the stats filter list. It shows a filter's label, marks the label selected according
 * to its view model, and reports a tap on the label to the listener supplied when the holder was
 * built.
 */
package com.drareno.ui.draftroom.stats;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class StatsFilterViewHolder extends BaseRecyclerViewHolder<StatsFilterViewModel> {
    @Bind(R.id.stats_filter_text) TextView mText;

    StatsFilterListView.OnStatsFilterSelectedListener mListener;

    public StatsFilterViewHolder(View itemView, StatsFilterListView.OnStatsFilterSelectedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.mListener = listener;
    }

    @Override
    public void setContent(final StatsFilterViewModel viewModel) {
        mText.setText(viewModel.data.label);
        mText.setSelected(viewModel.selected);

        // The click handler is replaced on every bind, so a recycled holder never keeps a lambda
        // that still captures the previous row's filter; with no listener, any earlier handler is
        // cleared.
        if (mListener != null) {
            mText.setOnClickListener(v -> mListener.onStatsFilterSelected(viewModel.data));
        } else {
            mText.setOnClickListener(null);
        }
    }
}
