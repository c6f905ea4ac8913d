/*
 * A RecyclerView that owns a DraftResultsAdapter, lays rows out vertically with dividers and
 * sticky round headers, and relays pick clicks outward. It registers itself as the adapter's click
 * listener, then forwards each click to whichever delegate was set last. Callers can therefore
 * attach or swap the delegate at any time without rebuilding the adapter.
 */
package com.drareno.ui.draftroom.summary.results;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.List;

public class DraftResultsListView extends RecyclerView implements OnDraftResultClickedListener {
    private DraftResultsAdapter mAdapter;
    private OnDraftResultClickedListener mDelegateListener;

    public DraftResultsListView(Context context) {
        super(context);

        init();
    }

    public DraftResultsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DraftResultsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        mAdapter = new DraftResultsAdapter(this);

        // Sets match-parent LinearLayout params; layout params supplied when the view is added to
        // a parent replace these.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        setAdapter(mAdapter);
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false, true));
        // The decoration asks this same adapter for header ids and header views, so its grouping
        // follows getHeaderId.
        addItemDecoration(new StickyHeaderDecoration(mAdapter));
    }

    public void setOnDraftResultClickedListener(OnDraftResultClickedListener listener) {
        mDelegateListener = listener;
    }

    public void setContent(final List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    @Override
    public void onDraftResultClicked(final long playerId) {
        if (mDelegateListener != null) {
            mDelegateListener.onDraftResultClicked(playerId);
        }
    }
}
