/*
 * Callback asked to begin dragging the given list row.
 */
package com.drareno.ui.recycler.drag;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
