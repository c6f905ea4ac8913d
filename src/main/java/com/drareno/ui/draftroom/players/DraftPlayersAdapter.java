/*
 * Recycler adapter for the draft players list, creating DraftPlayerViewHolder rows and handing
 * them the click listener it holds. Rows can be changed one at a time: removePlayer and
 * updatePlayer scan items in order, match by data.equals and touch only the first match, so a
 * player missing from the list is silently ignored.
 */
package com.drareno.ui.draftroom.players;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public class DraftPlayersAdapter extends BaseRecyclerAdapter {
    private OnDraftOptionSelectedListener mDraftOptionsClickedListener;

    public DraftPlayersAdapter(List<BaseRecyclerViewModel> list, OnDraftOptionSelectedListener listener){
        super(list);
        mDraftOptionsClickedListener = listener;
    }

    public void removePlayer(DraftPlayerModel player) {
        for(int i = 0; i < items.size(); i++){
            // Skips items with no data, such as non-player rows, before comparing.
            if(items.get(i).data != null && items.get(i).data.equals(player)){
                // Stops after the first match, so a duplicate entry for the same player stays in
                // the list.
                removeItem(i);
                break;
            }
        }
    }

    public void updatePlayer(DraftPlayerViewModel newPlayerViewModel) {
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).data != null && items.get(i).data.equals(newPlayerViewModel.data)){
                // Replaces the view model in place and signals only that position, so a player's
                // actions or dimming refresh without reloading the list.
                items.set(i, newPlayerViewModel);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Builds the adapter without an initial list; content is supplied later, as
     * DraftPlayersListView does with setContent.
     */
    public DraftPlayersAdapter(OnDraftOptionSelectedListener listener) {
        mDraftOptionsClickedListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DraftPlayerViewModel.TYPE:
                return new DraftPlayerViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.li_draft_player, parent, false), mDraftOptionsClickedListener);
        }

        // Any view type other than DraftPlayerViewModel.TYPE ends up here.
        throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
    }
}
