/*
 * Renders one team's standings row from an entry view model. The model's data supplies the logo
 * and the team and owner names, and its score supplies the totals, week points and rank. Clicks go
 * to the listener fixed at construction and report the entry id and the week's fantasy points.
 */
package com.drareno.ui.league.home.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.StatUtils;
import com.drareno.view.AvatarView;

public class LeagueHomeStandingsEntryViewHolder extends BaseRecyclerViewHolder<LeagueHomeStandingsEntryViewModel> {

    /**
     * Captured once from the adapter; may be null, in which case clicks do nothing.
     */
    private LeagueHomeStandingsListView.OnStandingsTeamClickedListener mListener;

    @Bind(R.id.standings_entry_headshot)
    AvatarView mHeadshot;
    @Bind(R.id.standings_entry_trophy)
    View mTrophy;
    @Bind(R.id.standings_entry_rank)
    TextView mRankText;
    @Bind(R.id.standings_entry_total_fpts)
    TextView mOverallScoreText;
    @Bind(R.id.standings_entry_week_score)
    TextView mWeekScoreText;
    @Bind(R.id.standings_entry_team_name)
    TextView mTeamNameText;
    @Bind(R.id.standings_entry_team_owner_name)
    TextView mTeamOwnerName;

    public LeagueHomeStandingsEntryViewHolder(final View itemView, final LeagueHomeStandingsListView.OnStandingsTeamClickedListener listener) {
        super(itemView);
        // Fills the @Bind fields from the row before setContent can use them.
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @Override
    public void setContent(final LeagueHomeStandingsEntryViewModel viewModel) {
        mHeadshot.setAvatarUrl(viewModel.data.getLogo(), R.drawable.profile_default);
        mTeamNameText.setText(viewModel.data.teamName);
        mTeamOwnerName.setText(viewModel.data.ownerName);
        mOverallScoreText.setText(String.valueOf(viewModel.score.overallFantasyPoints));
        // Unlike the overall total, the weekly points pass through StatUtils.formatDouble before
        // being placed, with the week number, into the format string.
        mWeekScoreText.setText(itemView.getContext().getString(R.string.league_home_standings_week_score_format, viewModel.week, StatUtils.formatDouble(viewModel.score.fantasyPoints)));
        mRankText.setText(String.valueOf(viewModel.score.rank));
        // Only rank 1 shows the trophy; INVISIBLE rather than GONE keeps its space, so a rank 2
        // row leaves an empty slot and rows stay aligned.
        mTrophy.setVisibility(viewModel.score.rank == 1 ? View.VISIBLE : View.INVISIBLE);
        // Set again on every bind so a recycled holder reports the entry it now shows, not an
        // earlier one.
        itemView.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onStandingsTeamClicked(viewModel.data.entryId, viewModel.score.fantasyPoints);
            }
        });
    }
}
