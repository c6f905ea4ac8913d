package com.drareno.ui.recycler.drag;

/**
 * Interface which should be a {@link android.support.v7.widget.RecyclerView.ViewHolder} can
 * implement to receive swipe and/or drag events.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the {@link ItemTouchHelper} first registers an item as being moved or swiped.
     * Implementations should update the item view to indicate it's active state.
     */
    void onItemSelected();


    /**
     * Called when the {@link ItemTouchHelper} has completed the move or swipe, and the active item
     * state should be cleared.
     */
    void onItemClear();
}
