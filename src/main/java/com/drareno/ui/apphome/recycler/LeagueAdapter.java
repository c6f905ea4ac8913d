package com.drareno.ui.apphome.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.ui.recycler.CascadeFlipItemAnimator;

import java.util.Collections;

/**
 * The app home league list: league rows, or the single no-leagues ghost row.
 */
public class LeagueAdapter extends BaseRecyclerAdapter {

    private final OnLeagueClickedListener mListener;

    public LeagueAdapter(OnLeagueClickedListener listener) {
        mListener = listener;
    }

    /**
     * The ghost row flips in when it replaces the list; league rows come and go without the flip.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new CascadeFlipItemAnimator(Collections.singletonList(LeagueViewModel.TYPE)));
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LeagueViewModel.TYPE:
                return new LeagueViewHolder(inflater.inflate(LeagueViewHolder.LAYOUT_ID, parent, false), mListener);
            case LeagueGhostViewModel.TYPE:
                return new LeagueGhostViewHolder(inflater.inflate(LeagueGhostViewHolder.LAYOUT_ID, parent, false));
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
        }
    }
}
