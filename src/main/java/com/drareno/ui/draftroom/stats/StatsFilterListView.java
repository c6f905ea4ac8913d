/*
 * A framed panel that inflates its own layout and shows a vertical list of stats filters, through
 * StatsFiltersAdapter, under a toolbar. Callers push rows with setContent and register two
 * listeners. The selection listener is handed straight to the adapter. The close listener is kept
 * here and fired from the toolbar's navigation button. All four constructors funnel into init, so
 * the views and adapter exist before any public method can run.
 */
package com.drareno.ui.draftroom.stats;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public class StatsFilterListView extends FrameLayout {
    @Bind(R.id.stats_filters_recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.stats_filters_toolbar) Toolbar mToolbar;

    private StatsFiltersAdapter mAdapter;
    private OnStatsFilterCloseButtonClickedListener mCloseListener;

    public StatsFilterListView(Context context) {
        super(context);
        init();
    }

    public StatsFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsFilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatsFilterListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this FrameLayout, and binding
     * has to come after inflation because the bound ids live in that layout.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stats_filter_list, this, true);
        ButterKnife.bind(this);

        mAdapter = new StatsFiltersAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // The listener field is read at click time, so setting it later, or clearing it to null,
        // takes effect without registering the toolbar handler again.
        mToolbar.setNavigationOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onStatsFilterCloseButtonClicked();
            }
        });
    }

    public void setContent(final List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    /**
     * The adapter passes this listener to each view holder when it creates it, so holders created
     * before this call keep whatever listener was set at that time.
     */
    public void setOnStatsFilterSelectedListener(final OnStatsFilterSelectedListener listener) {
        mAdapter.setOnStatsFilterSelectedListener(listener);
    }

    public void setOnStatsFilterCloseButtonClickedListener(final OnStatsFilterCloseButtonClickedListener listener) {
        mCloseListener = listener;
    }

    public interface OnStatsFilterCloseButtonClickedListener {
        void onStatsFilterCloseButtonClicked();
    }

    public interface OnStatsFilterSelectedListener {
        void onStatsFilterSelected(DraftPlayerStatsFilter season);
    }
}
