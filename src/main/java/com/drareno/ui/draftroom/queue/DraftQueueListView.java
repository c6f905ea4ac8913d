/*
 * Stacks a players header above a queue list and acts as the single listener for its adapter's
 * rows. Row taps and drag completions are forwarded to delegates set by the host. Drag starts from
 * a row go straight to the attached ItemTouchHelper. Content changes from the host pass through to
 * the adapter unchanged. The header, list and touch helper are created once in init, which every
 * constructor calls.
 */
package com.drareno.ui.draftroom.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.DraftPlayersHeaderView;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.ui.recycler.drag.OnStartDragListener;
import com.drareno.ui.recycler.drag.SimpleItemTouchHelperCallback;

import java.util.List;

public class DraftQueueListView extends LinearLayout implements OnStartDragListener, OnQueueChangedListener, OnDraftOptionSelectedListener {

    private DraftQueueAdapter mAdapter;
    private DraftPlayersHeaderView mHeader;
    private ItemTouchHelper mItemTouchHelper;
    private RecyclerView mRecycler;

    /**
     * Host-supplied receivers; either may stay null, in which case the matching events are
     * dropped.
     */
    private OnQueueChangedListener mDelegateQueueListener;
    private OnDraftOptionSelectedListener mDelegateDraftOptionsListener;


    public DraftQueueListView(Context context) {
        super(context);
        init();
    }

    public DraftQueueListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraftQueueListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from each constructor, so the view is fully built however it is created or inflated.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        mHeader = new DraftPlayersHeaderView(getContext());
        LinearLayout.LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mHeader.setLayoutParams(headerParams);
        addView(mHeader);

        mRecycler = new RecyclerView(getContext());
        // In this vertical layout the list fills the space left below the wrap-content header.
        LinearLayout.LayoutParams recyclerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRecycler.setLayoutParams(recyclerParams);

        // The view passes itself for all three adapter listeners, so every row event comes back
        // here before reaching any delegate.
        mAdapter = new DraftQueueAdapter(this, this, this);
        // The touch helper wraps the same adapter so drag callbacks reach it, and it must be
        // attached to the recycler for startDrag to take effect. Change animations are then turned
        // off, so notifyItemChanged from updatePlayer redraws a row in place instead of
        // cross-fading it.
        mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(mAdapter));
        mItemTouchHelper.attachToRecyclerView(mRecycler);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws the list divider drawable between rows.
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider)));
        addView(mRecycler);
    }

    public DraftPlayersHeaderView getHeaderView() {
        return mHeader;
    }


    public void setOnDraftOptionSelectedListener(OnDraftOptionSelectedListener listener) {
        mDelegateDraftOptionsListener = listener;
    }

    public void setOnQueueChangedListener(OnQueueChangedListener listener) {
        mDelegateQueueListener = listener;
    }

    public void updatePlayerInQueue(DraftPlayerViewModel newPlayerViewModel) {
        mAdapter.updatePlayer(newPlayerViewModel);
    }

    /**
     * Replaces every row at once through updateContent, which refreshes the whole list.
     */
    public void updateAllPlayersInQueue(@NonNull List<BaseRecyclerViewModel> newViewModels) {
        mAdapter.updateContent(newViewModels);
    }

    public void addPlayerToQueue(final DraftPlayerViewModel playerViewModel) {
        mAdapter.addPlayer(playerViewModel);
    }

    public void removePlayerFromQueue(final DraftPlayerModel player) {
        mAdapter.removePlayer(player);
    }

    /**
     * Unlike updateAllPlayersInQueue, this goes through the base adapter's setContent.
     */
    public void setContent(@NonNull List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    @Override
    public void onQueueRearranged(int oldPosition, int newPosition) {
        if (mDelegateQueueListener != null) {
            mDelegateQueueListener.onQueueRearranged(oldPosition, newPosition);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Begins dragging the given row at once; rows call this from a touch on their handle or a
        // long press.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDraftPlayerClicked(DraftPlayerModel player) {
        if (mDelegateDraftOptionsListener != null) {
            mDelegateDraftOptionsListener.onDraftPlayerClicked(player);
        }
    }

    @Override
    public void onQueuePlayerClicked(DraftPlayerModel player) {
        if (mDelegateDraftOptionsListener != null) {
            mDelegateDraftOptionsListener.onQueuePlayerClicked(player);
        }
    }

    @Override
    public void onRemovePlayerFromQueueClicked(DraftPlayerModel player) {
        if (mDelegateDraftOptionsListener != null) {
            mDelegateDraftOptionsListener.onRemovePlayerFromQueueClicked(player);
        }
    }

    @Override
    public void onViewPlayerProfileClicked(DraftPlayerModel player) {
        if (mDelegateDraftOptionsListener != null) {
            mDelegateDraftOptionsListener.onViewPlayerProfileClicked(player);
        }
    }
}
