/*
 * Turns standings view types into row holders: real team rows get the click listener stored here,
 * and placeholder rows get a plain inflated layout. The listener must be set before rows are
 * created, because each entry holder keeps the one it was handed.
 */
package com.drareno.ui.league.home.standings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class LeagueHomeStandingsAdapter extends BaseRecyclerAdapter {

    /**
     * Null until set; a null listener is passed on as is, and entry holders then ignore clicks.
     */
    private LeagueHomeStandingsListView.OnStandingsTeamClickedListener mListener;

    public void setOnStandingsTeamClickedListener(final LeagueHomeStandingsListView.OnStandingsTeamClickedListener listener) {
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        BaseRecyclerViewHolder holder;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LeagueHomeStandingsEntryViewModel.TYPE:
                holder = new LeagueHomeStandingsEntryViewHolder(inflater.inflate(R.layout.li_standings_entry, parent, false), mListener);
                break;
            case LeagueHomeStandingsEntryGhostViewModel.TYPE:
                holder = new LeagueHomeStandingsEntryGhostViewHolder(inflater.inflate(R.layout.li_standings_entry_ghost, parent, false));
                break;
            default:
                // Any type other than the two TYPE constants (0 and 1) fails fast here.
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
        }
        return holder;
    }
}
