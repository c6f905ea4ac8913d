/*
 * Vertical layout that stacks a players header above a scrolling roster list, with both views
 * built in code rather than inflated. Every constructor runs the same setup. Callers then push
 * rows through setContent and may register one click listener at any time. Clicks travel from a
 * player row holder to the adapter's listener, then to whatever delegate is set here.
 */
package com.drareno.ui.draftroom.summary.team;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drareno.R;
import com.drareno.ui.draftroom.DraftPlayersHeaderView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.List;

public class DraftRosterListView extends LinearLayout {
    private DraftPlayersHeaderView mHeader;
    private RecyclerView mRecycler;
    private DraftRosterAdapter mAdapter;
    /**
     * Read at click time, so it may be set or replaced after setup; when it is null, clicks are
     * dropped.
     */
    private OnDraftRosterEntryClicked mDelegateListener;

    public DraftRosterListView(Context context) {
        super(context);
        init();
    }

    public DraftRosterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraftRosterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Vertical orientation puts the header first and the list beneath it, following the order
        // of the addView calls.
        setOrientation(VERTICAL);

        mHeader = new DraftPlayersHeaderView(getContext());
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mHeader.setLayoutParams(headerParams);
        addView(mHeader);

        mRecycler = new RecyclerView(getContext());
        LayoutParams recyclerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mRecycler.setLayoutParams(recyclerParams);

        // The adapter gets a fixed forwarding lambda rather than the delegate itself, because the
        // delegate may be set only after construction.
        mAdapter = new DraftRosterAdapter(playerId -> {
            if (mDelegateListener != null) {
                mDelegateListener.onDraftRosterEntryClicked(playerId);
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat
                .getDrawable(getContext(), R.drawable.list_divider), false, true));
        addView(mRecycler);
    }

    public void setOnRosterEntryClickedListener(OnDraftRosterEntryClicked listener) {
        mDelegateListener = listener;
    }

    public DraftPlayersHeaderView getHeaderView() {
        return mHeader;
    }

    public void setContent(List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }
}
