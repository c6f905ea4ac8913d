/*
 * Backs a reorderable list of queued draft players. It builds one row type and finds rows by
 * comparing each item's data with a player model. Drag callbacks become swaps of the backing list:
 * each onItemMove call swaps two positions and notifies the move. The net change goes to the queue
 * listener only when onItemDragFinished arrives with differing positions. Row holders receive the
 * drag and option listeners given to the constructor.
 */
package com.drareno.ui.draftroom.queue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.drag.ItemTouchHelperAdapter;
import com.drareno.ui.recycler.drag.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class DraftQueueAdapter extends BaseRecyclerAdapter implements ItemTouchHelperAdapter {


    private OnQueueChangedListener mListener;
    private OnStartDragListener mDragListener;
    private OnDraftOptionSelectedListener mDraftOptionsListener;

    /**
     * Leaves the item list to the base class; the listeners are stored as given, and a null queue
     * listener only silences rearrange reports.
     */
    public DraftQueueAdapter(OnQueueChangedListener listener, OnStartDragListener dragListener, OnDraftOptionSelectedListener draftOptionsListener) {
        mListener = listener;
        mDragListener = dragListener;
        mDraftOptionsListener = draftOptionsListener;
    }

    public DraftQueueAdapter(List<BaseRecyclerViewModel> items, OnQueueChangedListener listener, OnStartDragListener dragListener, OnDraftOptionSelectedListener draftOptionsListener) {
        super(items);
        mListener = listener;
        mDragListener = dragListener;
        mDraftOptionsListener = draftOptionsListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 is built, as a queue player row; any other type throws, so every item
        // in this adapter must report type 1.
        switch (viewType) {
            case 1:
                return new DraftQueuePlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_draft_queue_player, parent, false), mDragListener, mDraftOptionsListener);
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + this.getClass().getName());
        }
    }


    /**
     * Removes only the first item whose data equals the player, then stops; items with null data
     * are skipped, and a player not in the list leaves it unchanged.
     */
    public void removePlayer(DraftPlayerModel player) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).data != null && items.get(i).data.equals(player)) {
                removeItem(i);
                break;
            }
        }
    }

    public void addPlayer(DraftPlayerViewModel playerViewModel) {
        addItem(playerViewModel, items.size());
    }

    /**
     * Matches on data equality with the new view model's data and puts the whole view model in at
     * that index, so the row is rebound with its new stat and actions; no match means no change.
     */
    public void updatePlayer(DraftPlayerViewModel newPlayerViewModel) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).data != null && items.get(i).data.equals(newPlayerViewModel.data)) {
                items.set(i, newPlayerViewModel);
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Replaces the whole list in place, so the new list may hold more or fewer items than the old.
     */
    public void updateContent(List<BaseRecyclerViewModel> newPlayerModels) {
        items.clear();
        items.addAll(newPlayerModels);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A move onto the same position reports false and sends no notification.
        if (fromPosition == toPosition) {
            return false;
        }

        // A swap is right for a one-step move: steps 0 to 1, 1 to 2 and 2 to 3 leave the dragged
        // item at 3 with the others shifted up by one.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemDragFinished(int oldPosition, int newPosition) {
        // Reports the net start and end of a whole drag, for example 0 and 3, not each step, and
        // only when the item actually moved.
        if (oldPosition != newPosition && mListener != null) {
            mListener.onQueueRearranged(oldPosition, newPosition);
        }
    }


}
