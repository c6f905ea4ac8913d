/*
 * Keeps one piece of state across a gesture, mDragStartPosition. It is set when a drag is selected
 * and read and cleared in clearView, which lets each drag produce one onItemDragFinished call.
 * Moves are allowed only between rows of the same view type.
 */
package com.drareno.ui.recycler.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Up/down drag for a list whose adapter is an ItemTouchHelperAdapter. Drags start only through
 * ItemTouchHelper.startDrag (no long press) and rows never swipe. Each step is passed to
 * onItemMove; the whole drag is reported once, from its start to its end position, when it ends.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    /**
     * Adapter position where the current drag began, or NO_POSITION when no drag is in progress.
     */
    private int mDragStartPosition = RecyclerView.NO_POSITION;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down are drag directions; 0 gives no swipe directions.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves across view types are refused, and returning false leaves both rows where they
        // are.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a drag records a start position. Example: a row picked up at 2 and dropped at 5
        // produces onItemMove(2,3), (3,4) and (4,5) if the adapter moves each step, then
        // onItemDragFinished(2,5).
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            mDragStartPosition = viewHolder.getAdapterPosition();
        }
        // Any active state except idle tells a holder that supports it that it was picked up;
        // clearView later tells it to clear.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
        // Clearing the field before the callback means an onItemDragFinished that calls back into
        // this class sees no drag in progress. A view cleared without a recorded drag reports
        // nothing.
        if (mDragStartPosition != RecyclerView.NO_POSITION) {
            int start = mDragStartPosition;
            mDragStartPosition = RecyclerView.NO_POSITION;
            mAdapter.onItemDragFinished(start, viewHolder.getAdapterPosition());
        }
    }
}
