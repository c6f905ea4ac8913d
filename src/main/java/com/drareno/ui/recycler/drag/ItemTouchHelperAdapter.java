/*
 * Callbacks a list adapter implements to apply item moves, dismissals and completed drags.
 */
package com.drareno.ui.recycler.drag;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onItemDragFinished(int fromPosition, int toPosition);
}
