/*
 * Displays a header plus a vertical list of standings rows. Every constructor runs init, which
 * inflates the layout, binds the views and attaches one adapter. setContent and showGhost both
 * replace the adapter's rows, the latter with a given number of placeholders. The click listener
 * is forwarded to the adapter, so set it before rows appear.
 */
package com.drareno.ui.league.home.standings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeListHeaderView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LeagueHomeStandingsListView extends LinearLayout {

    /**
     * Receives the clicked entry's id and its weekly fantasy points.
     */
    public interface OnStandingsTeamClickedListener {

        void onStandingsTeamClicked(long entryId, double fantasyPoints);
    }

    /**
     * Created once in init and reused for both real and placeholder content.
     */
    private LeagueHomeStandingsAdapter mAdapter;

    @Bind(R.id.league_standings_header)
    LeagueHomeListHeaderView mHeader;
    @Bind(R.id.league_standings_recycler)
    RecyclerView mRecycler;

    public LeagueHomeStandingsListView(final Context context) {
        super(context);
        init();
    }

    public LeagueHomeStandingsListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeagueHomeStandingsListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LeagueHomeStandingsListView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Attaches the inflated children to this layout, so the bind below can find the header and
        // recycler.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_standings, this, true);
        ButterKnife.bind(this);
        mAdapter = new LeagueHomeStandingsAdapter();
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false, true));
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Expects entry and placeholder models; the adapter builds holders only for those two types.
     */
    public void setContent(final List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    public void setOnStandingsTeamClickedListener(final OnStandingsTeamClickedListener listener) {
        mAdapter.setOnStandingsTeamClickedListener(listener);
    }

    /**
     * Replaces any current rows; showGhost(3) yields three empty placeholder rows, while zero or a
     * negative count yields an empty list.
     */
    public void showGhost(final int entryCount) {
        mAdapter.setContent(getGhostStandingsViewModels(entryCount));
    }

    private List<BaseRecyclerViewModel> getGhostStandingsViewModels(final int entryCount) {
        final List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            viewModels.add(new LeagueHomeStandingsEntryGhostViewModel());
        }
        return viewModels;
    }

    /**
     * Exposes the header so callers can configure it directly.
     */
    public LeagueHomeListHeaderView getHeader() {
        return mHeader;
    }
}
