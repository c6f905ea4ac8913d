/*
 * Renders one keeper row from a SetKeepersViewModel and forwards taps to an
 * OnKeeperClickedListener. The constructor fills the view fields through ButterKnife.bind.
 * setContent then records the row's player, so any tap before the first setContent, or with no
 * listener set, is ignored. Taps on the row or the toggle report a keeper toggle, while taps on
 * the headshot, name or next-game text report a player click.
 */
package com.drareno.ui.keepers.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.ui.keepers.OnKeeperClickedListener;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

import java.util.List;

public class SetKeepersViewHolder extends BaseRecyclerViewHolder<SetKeepersViewModel> {

    /**
     * Alpha used for a row that is neither enabled nor selected.
     */
    private static final float ALPHA_DISABLED = 0.5f;

    @Bind(R.id.keeper_position)
    TextView mPositionText;
    @Bind(R.id.keeper_headshot)
    AvatarView mHeadshot;
    @Bind(R.id.keeper_player_name)
    TextView mPlayerNameText;
    @Bind(R.id.keeper_player_next_period_game)
    TextView mNextPeriodGameText;
    @Bind(R.id.defense_vs_position_fpts)
    TextView mDefenseVsPositionFPTSText;
    @Bind(R.id.average_rank)
    TextView mAverageRankText;
    @Bind(R.id.player_projected_average)
    TextView mPlayerProjectedAverageText;
    @Bind(R.id.keeper_toggle)
    ImageView selectedToggle;
    @Bind({R.id.keeper_container, R.id.keeper_position, R.id.keeper_headshot, R.id.keeper_player_name, R.id.keeper_player_next_period_game, R.id.defense_vs_position_fpts, R.id.average_rank, R.id.player_projected_average, R.id.keeper_toggle})
    List<View> mKeeperViews;

    OnKeeperClickedListener mOnKeeperClickedListener;
    private RosterPlayer mPlayer;

    public SetKeepersViewHolder(View itemView, OnKeeperClickedListener listener) {
        super( itemView );
        // Binding must come before the toggle listener below, because that listener dereferences
        // selectedToggle.
        ButterKnife.bind(this, itemView);
        mOnKeeperClickedListener = listener;
        // A tap on the row itself, or on a child without its own click listener, toggles the
        // keeper rather than opening the player.
        itemView.setOnClickListener( v -> {
            if (mOnKeeperClickedListener != null && mPlayer != null) {
                mOnKeeperClickedListener.onPlayerToggleClicked(mPlayer);
            }
        });
        selectedToggle.setOnClickListener( v -> {
            if (mOnKeeperClickedListener != null && mPlayer != null) {
                mOnKeeperClickedListener.onPlayerToggleClicked(mPlayer);
            }
        });
    }

    @OnClick({
            R.id.keeper_headshot,
            R.id.keeper_player_name,
            R.id.keeper_player_next_period_game
    })
    public void onPlayerClicked() {
        if (mOnKeeperClickedListener != null && mPlayer != null) {
            mOnKeeperClickedListener.onPlayerClicked(mPlayer);
        }
    }
    @Override
    public void setContent(SetKeepersViewModel viewModel) {
        // A selected row stays fully opaque even when enabled is false. For example, enabled false
        // with selected false gives 0.5, and enabled false with selected true gives 1.0.
        float viewAlpha = ( viewModel.enabled || viewModel.selected ) ? 1.0f : ALPHA_DISABLED;

        ButterKnife.apply(mKeeperViews, UiUtils.ALPHA, viewAlpha);

        // The player is stored because holders are reused across rows, and the click handlers must
        // report the player currently shown.
        mPlayer = viewModel.data;
        selectedToggle.setImageResource(viewModel.selected ? R.drawable.contact_selected : R.drawable.check_circle_not_selected );

        mHeadshot.setAvatarUrl( viewModel.data.getPhoto() );
        mPositionText.setText( viewModel.draftedPosition );
        mPlayerNameText.setText( viewModel.data.getAbbreviatedName() );
        // A missing game and a bye week both fall through to the bye-week text, formatted with the
        // pro team.
        if (mPlayer.getKeeperPeriodGame() != null && !mPlayer.getKeeperPeriodGame().isByeWeek()) {
            mNextPeriodGameText.setText(UiUtils.getNextGameString(itemView.getContext(), mPlayer.getKeeperPeriodGame(), mPlayer.getProTeam()));
        }
        else {
            mNextPeriodGameText.setText(itemView.getResources().getString(R.string.league_home_lineup_pro_team_bye_week, mPlayer.getProTeam()));
        }
        // The defense rank is read only when a game exists. Otherwise the text is cleared so that
        // a reused holder doesn't keep the previous row's value.
        if (mPlayer.getKeeperPeriodGame() != null) {
            mDefenseVsPositionFPTSText.setText(itemView.getResources().getString(R.string.def_vs_keeper, mPlayer.getPosition(), StatUtils.formatDouble(mPlayer.getKeeperPeriodGame().getDefenseVsPosition().getRank())));
        }
        else {
            mDefenseVsPositionFPTSText.setText("");
        }
        mAverageRankText.setText(itemView.getResources().getString(R.string.average_points, StatUtils.formatDouble(mPlayer.getAverageFantastyPoints())));
        mPlayerProjectedAverageText.setText(StatUtils.formatDouble(mPlayer.getProjectedFantasyPoints()));
    }

}
