/*
 * A titled pager page that stacks a season stats view and a game log view, handing both the same
 * profile model. If both children hide themselves while binding, the container is hidden and an
 * empty-state text is shown instead.
 */
package com.drareno.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.view.DMViewPagerPageView;

class PlayerProfileStatsView extends DMViewPagerPageView<PlayerProfileModel> {

    @Bind(R.id.season_stats_view) SeasonStatsView mSeasonStatsView;
    @Bind(R.id.game_log_view) GameLogView mGameLogView;
    @Bind(R.id.player_profile_linear_layout) LinearLayout mLinearLayout;
    @Bind(R.id.empty_view) TextView mEmptyView;

    public PlayerProfileStatsView(Context context) {
        super(context, R.string.player_profile_stats);
        // Inflates into this view itself, so ButterKnife.bind(this) can find all four ids;
        // centering the empty view needs that binding first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_profile_stats, this);
        ButterKnife.bind(this);
        centerViewInParent(mEmptyView, this);
    }

    @Override
    public void bind(PlayerProfileModel playerProfileModel) {
        mSeasonStatsView.bind(playerProfileModel);
        mGameLogView.bind(playerProfileModel);

        // The children set their own visibility in bind, e.g. SeasonStatsView goes GONE when there
        // are no yearly and no 3-year stats, so this check must come after both binds.
        if (mSeasonStatsView.getVisibility() == GONE && mGameLogView.getVisibility() == GONE) {
            mLinearLayout.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
