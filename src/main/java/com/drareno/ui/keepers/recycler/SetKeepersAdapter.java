/*
 * Shows keeper rows in a RecyclerView, turning each SetKeepersViewModel into a
 * SetKeepersViewHolder that receives the adapter's click listener. updatePlayer replaces one model
 * in place. setKeeperViewsEnabled flips the enabled flag on unselected models and redraws only the
 * rows whose state changed.
 */
package com.drareno.ui.keepers.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.keepers.OnKeeperClickedListener;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class SetKeepersAdapter extends BaseRecyclerAdapter {

    private OnKeeperClickedListener mListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case SetKeepersViewModel.TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_set_keepers_item, parent, false);
                // The listener is handed over when the row is created, so a listener set later
                // never reaches rows that already exist.
                return new SetKeepersViewHolder(view, mListener);
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName() );
        }
    }

    public void setOnKeeperClickedListener(OnKeeperClickedListener listener) {
        mListener = listener;
    }

    public void updatePlayer(SetKeepersViewModel newViewModel) {
        for( int i = 0; i < items.size(); i++ ) {
            // Rows are matched by equality of their player data, and only the first match is
            // replaced; if no row matches, nothing changes.
            if( items.get(i).data.equals(newViewModel.data) ) {
                items.set(i, newViewModel);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Enables or disables every unselected keeper item; selected items always stay enabled.
     */
    public void setKeeperViewsEnabled(boolean enable) {
        for( int i = 0; i < items.size(); i++ ) {
            SetKeepersViewModel viewModel = (SetKeepersViewModel) items.get(i);
            if (viewModel.selected) {
                viewModel.enabled = true;
            } else if( viewModel.enabled != enable ) {
                viewModel.enabled = enable;
                notifyItemChanged(i);
            }
        }
    }
}
