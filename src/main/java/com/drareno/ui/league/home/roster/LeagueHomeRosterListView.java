/*
 * A FrameLayout widget showing a header above a roster list. Each constructor inflates the same
 * layout and wires the recycler with a row adapter, a vertical layout manager and dividers.
 * setContent fills it with rows, while showGhost fills it with a given number of placeholder rows.
 * Player clicks go to whichever listener is set at the time of the click.
 */
package com.drareno.ui.league.home.roster;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeListHeaderView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LeagueHomeRosterListView extends FrameLayout {
    @Bind(R.id.league_lineup_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.league_lineup_header)
    LeagueHomeListHeaderView mHeader;

    private LeagueHomeRosterAdapter mAdapter;
    private OnRosterPlayerClickedListener mListener;

    public LeagueHomeRosterListView(Context context) {
        super(context);
        init();
    }

    public LeagueHomeRosterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeagueHomeRosterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this view before binding, so the recycler and header fields exist when the
        // adapter is attached.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_lineup, this, true);
        ButterKnife.bind(this);
        // The adapter gets a forwarding lambda rather than mListener itself, so a listener set or
        // replaced after construction still receives clicks. With none set, clicks are dropped.
        mAdapter = new LeagueHomeRosterAdapter(playerId -> {
            if (mListener != null) {
                mListener.onPlayerClicked(playerId);
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false, true));
    }

    public void setContent(List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    public void setOnRosterPlayerClickedListener(OnRosterPlayerClickedListener listener) {
        mListener = listener;
    }

    public LeagueHomeListHeaderView getHeader() {
        return mHeader;
    }

    /**
     * Replaces any current rows. For example, showGhost(3) shows three placeholders, and a size of
     * 0 leaves the list empty.
     */
    public void showGhost(int size) {
        mAdapter.setContent(getGhostRosterViewModels(size));
    }

    private List<BaseRecyclerViewModel> getGhostRosterViewModels(int size) {
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            viewModels.add(new LeagueHomeRosterPlayerGhostViewModel());
        }
        return viewModels;
    }

    public interface OnRosterPlayerClickedListener {
        void onPlayerClicked(long playerId);
    }

}
