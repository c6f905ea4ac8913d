package com.drareno.ui.apphome.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.view.LeagueRankView;

/**
 * A league row: name, state line and the rank circle, which counts joined teams until the first
 * draft starts and shows the user's place after it.
 */
public class LeagueViewHolder extends BaseRecyclerViewHolder<LeagueViewModel> {
    public static final int LAYOUT_ID = R.layout.li_app_home_league;

    @Bind(R.id.league_name) TextView mLeagueName;
    @Bind(R.id.league_status) TextView mLeagueStatus;
    @Bind(R.id.league_rank_view) LeagueRankView mRankView;

    private final OnLeagueClickedListener mListener;

    public LeagueViewHolder(View itemView, OnLeagueClickedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @Override
    public void setContent(LeagueViewModel viewModel) {
        LeagueDetailsModel league = viewModel.data;
        mLeagueName.setText(league.name);
        if (!league.hasInitialDraftStarted()) {
            mRankView.setPlayersJoined(league.entryCount, league.entryLimit);
            mLeagueStatus.setText(R.string.home_league_status_pre_draft);
        } else {
            mRankView.setRank(viewModel.rank, league.entryCount);
            mLeagueStatus.setText(league.isPostSeason()
                    ? itemView.getResources().getString(R.string.home_league_status_season_over)
                    : itemView.getResources().getString(R.string.home_league_status_week, league.week));
        }
        itemView.setOnClickListener(v -> mListener.onLeagueClicked(league));
    }
}
