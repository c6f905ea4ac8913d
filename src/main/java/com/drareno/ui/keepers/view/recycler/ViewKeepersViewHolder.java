/*
 * Shows one keeper: photo, position, abbreviated name, next-game or bye-week text, and projected
 * fantasy points. setContent stores the player and fills the views, and a row click reports that
 * stored player's id to the listener.
 */
package com.drareno.ui.keepers.view.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.Bio;
import com.drareno.ui.keepers.view.OnKeeperClickedListener;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

public class ViewKeepersViewHolder extends BaseRecyclerViewHolder<ViewKeepersViewModel> {
    public static final int LAYOUT_ID = R.layout.li_view_keepers_item;

    @Bind(R.id.player_position)
    TextView mPositionText;
    @Bind(R.id.player_headshot)
    AvatarView mHeadshot;
    @Bind(R.id.player_name)
    TextView mPlayerNameText;
    @Bind(R.id.player_next_game)
    TextView mNextGameText;
    @Bind(R.id.player_stat)
    TextView mStat;
    /**
     * Set in setContent and read by the click handler, so a click reports the player last bound to
     * this recycled row.
     */
    private Bio mPlayer;

    public ViewKeepersViewHolder(View itemView, OnKeeperClickedListener listener) {
        super(itemView);
        itemView.setOnClickListener(view -> {
            // Clicks before the first setContent, or with no listener, do nothing.
            if (listener != null && mPlayer != null) {
                listener.onKeeperClicked(mPlayer.getId());
            }
        });
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(ViewKeepersViewModel viewModel) {
        mPlayer = viewModel.data;
        mHeadshot.setAvatarUrl(viewModel.data.getPhoto());
        mPositionText.setText(viewModel.data.getPosition());
        mPlayerNameText.setText(viewModel.data.getAbbreviatedName());
        // A null keeper-period game is treated like a bye week, so a player with no keeper-period
        // game shows the bye-week string formatted with their pro team instead of a next-game
        // line.
        if (mPlayer.getKeeperPeriodGame() != null
                && !mPlayer.getKeeperPeriodGame().isByeWeek()) {
            mNextGameText.setText(UiUtils.getNextGameString(itemView.getContext(), mPlayer.getNextGame(), mPlayer.getProTeam()));
        } else {
            mNextGameText.setText(itemView.getResources().getString(R.string.league_home_lineup_pro_team_bye_week, mPlayer.getProTeam()));
        }
        mStat.setText(StatUtils.formatDouble(mPlayer.getProjectedFantasyPoints()));
    }
}
