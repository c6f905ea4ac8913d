/*
 * Builds the row view holders for a team roster list, choosing the layout and holder class from
 * each row's view type. Player rows get the click listener passed to the constructor, while
 * empty-slot rows get none. Any other view type throws, so every view model given to this adapter
 * must be one of these two roster row types.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.draftroom.summary.team.OnDraftRosterEntryClicked;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class TeamSelectorRosterAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by every player holder this adapter creates. Each holder receives it once, when the
     * holder is created.
     */
    private OnDraftRosterEntryClicked mListener;

    public TeamSelectorRosterAdapter(OnDraftRosterEntryClicked listener) {
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        switch (viewType) {
            case TeamSelectorRosterPlayerViewModel.TYPE: {
                holder = new TeamSelectorRosterPlayerViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.li_draft_team_selector_roster_player, parent, false),
                        mListener);
                break;
            }
            case TeamSelectorRosterEmptySlotViewModel.TYPE: {
                holder = new TeamSelectorRosterEmptySlotViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.li_draft_team_selector_roster_empty_slot, parent, false)
                );
                break;
            }
            default: {
                // This is reached when a row's view type is neither 2 (player) nor 3 (empty slot).
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
            }
        }
        return holder;
    }
}
