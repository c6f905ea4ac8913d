/*
 * Creates the row holders for a draft roster list, choosing the layout and holder class from each
 * view type; player rows receive the click listener passed in at construction, while empty-slot
 * rows take none.
 */
package com.drareno.ui.draftroom.summary.team;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftRosterAdapter extends BaseRecyclerAdapter {

    private OnDraftRosterEntryClicked mListener;

    public DraftRosterAdapter(OnDraftRosterEntryClicked listener) {
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // The view types match the TYPE constants of the two view models: 1 for players and 2 for
        // empty slots.
        switch (viewType) {
            case DraftRosterPlayerViewModel.TYPE:
                View playerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_draft_roster_player, parent, false);
                holder = new DraftRosterPlayerViewHolder(playerView, mListener);
                break;
            case DraftRosterEmptyViewModel.TYPE:
                View emptyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_roster_empty_slot, parent, false);
                holder = new DraftRosterEmptyViewHolder(emptyView);
                break;
            default:
                // Any other type is a programming error, so this fails fast rather than returning
                // a null holder.
                throw new IllegalStateException("Incorrect View Type Provided to "
                        + this.getClass().getName());
        }
        return holder;
    }
}
