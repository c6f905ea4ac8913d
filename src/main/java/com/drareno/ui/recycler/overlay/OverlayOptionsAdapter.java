/*
 * Adapter for the option list that creates option row holders and passes each one the current
 * selection listener when it is bound. The listener lives on the adapter and is copied to a holder
 * only at bind time, so a listener set later reaches rows already on screen only once they are
 * rebound.
 */
package com.drareno.ui.recycler.overlay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class OverlayOptionsAdapter extends BaseRecyclerAdapter {

    private OverlayOptionsListView.OnOverlayOptionSelectedListener mListener;

    public void setOverlayOptionSelectedListener(OverlayOptionsListView.OnOverlayOptionSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only the shared option view type is supported; any other type code means a model
            // that does not belong in this list.
            case OverlayOptionViewModel.TYPE:
                // Inflating with attachToRoot false leaves adding the row to the list itself.
                return new OverlayOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_stats_filter, parent, false));
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Base binding runs first, then the listener is attached; the cast holds because this
        // adapter only ever creates option holders.
        super.onBindViewHolder(holder, position);
        ((OverlayOptionViewHolder)holder).setOnOverlayOptionSelectedListener(mListener);
    }
}
