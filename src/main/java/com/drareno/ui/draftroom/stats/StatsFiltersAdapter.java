/*
 * Creates the rows for StatsFilterListView. Item storage and binding come from
 * BaseRecyclerAdapter; this class only picks the holder for a view type and hands it the selection
 * listener.
 */
package com.drareno.ui.draftroom.stats;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class StatsFiltersAdapter extends BaseRecyclerAdapter {
    private StatsFilterListView.OnStatsFilterSelectedListener mListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only StatsFilterViewModel.TYPE yields a holder, and any other view type returns null.
        // The listener is captured per holder at creation, so it should be set before rows are
        // first laid out.
        switch (viewType) {
            case StatsFilterViewModel.TYPE:
                return new StatsFilterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_stats_filter, parent, false), mListener);
        }

        return null;
    }

    public void setOnStatsFilterSelectedListener(final StatsFilterListView.OnStatsFilterSelectedListener listener) {
        mListener = listener;
    }
}
