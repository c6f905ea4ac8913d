/*
 * Creates roster list rows, inflating a different layout and view holder for each of three view
 * types, and passes the click listener only to player rows.
 */
package com.drareno.ui.league.home.roster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class LeagueHomeRosterAdapter extends BaseRecyclerAdapter {
    private LeagueHomeRosterListView.OnRosterPlayerClickedListener mListener;

    public LeagueHomeRosterAdapter(LeagueHomeRosterListView.OnRosterPlayerClickedListener listener) {
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // Types 0 and 2 are the TYPE constants of the empty-slot and ghost view models, while
        // player rows use the literal 1. Any other type throws, so a view model with a new type
        // needs a case here before it can be shown.
        switch (viewType) {
            case 1:
                holder = new LeagueHomeRosterPlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_roster_player, parent, false), mListener);
                break;
            case LeagueHomeRosterEmptySlotViewModel.TYPE:
                holder = new LeagueHomeRosterEmptySlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_roster_empty_slot, parent, false));
                break;
            case LeagueHomeRosterPlayerGhostViewModel.TYPE:
                holder = new LeagueHomeRosterPlayerGhostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_roster_player_ghost, parent, false));
                break;
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + this.getClass().getName());
        }
        return holder;
    }
}
