/*
 * Receives a completed queue move as the start and end positions of the dragged item.
 */
package com.drareno.ui.draftroom.queue;

public interface OnQueueChangedListener {
    void onQueueRearranged(int oldPosition, int newPosition);
}
