/*
 * Shows one roster player in a recycler row and reports taps as a player id. The constructor binds
 * the row's views and installs a single click handler. setContent is then called for each item: it
 * records the id that handler reads, then fills the headshot, name, position, starter arrow, a
 * game status line and two fantasy point figures. The status line uses the first of four cases
 * that applies: a live-score text, a bye week, a final or in-progress score, or the next scheduled
 * game.
 */
package com.drareno.ui.league.home.roster;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

public class LeagueHomeRosterPlayerViewHolder extends BaseRecyclerViewHolder<LeagueHomeRosterPlayerViewModel> {

    /**
     * Id of the player last passed to setContent, and zero until then. The click handler reads it
     * at tap time, so a recycled row reports the player it currently shows.
     */
    private long mPlayerId;

    @Bind(R.id.starter_arrow) View mStarterArrow;
    @Bind(R.id.roster_player_position) TextView mPositionText;
    @Bind(R.id.roster_player_headshot) AvatarView mHeadshot;
    @Bind(R.id.roster_player_name) TextView mNameText;
    @Bind(R.id.roster_player_game_status) TextView mGameStatusText;
    @Bind(R.id.roster_player_stat_large) TextView mStatLargeText;
    @Bind(R.id.roster_player_stat_small) TextView mStatSmallText;

    public LeagueHomeRosterPlayerViewHolder(View itemView, final LeagueHomeRosterListView.OnRosterPlayerClickedListener clickListener) {
        super(itemView);

        // Must run before setContent, which dereferences every bound field.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing instead of failing.
                if (clickListener != null) {
                    clickListener.onPlayerClicked(mPlayerId);
                }
            }
        });
    }

    @Override public void setContent(LeagueHomeRosterPlayerViewModel content) {
        mPlayerId = content.data.getPlayerId();

        // The outline marks keepers.
        mHeadshot.setOutlineEnabled(content.data.isKeeper());
        mHeadshot.setAvatarUrl(content.data.getPhoto());
        mNameText.setText(content.data.getAbbreviatedName());
        mPositionText.setText(content.data.getPosition());

        // GONE, rather than INVISIBLE, also removes the space the arrow would take.
        mStarterArrow.setVisibility(content.data.getStarterArrow() ? View.VISIBLE : View.GONE);

        // A non-null, non-empty live-score status wins over every other game state.
        if (!TextUtils.isEmpty(content.data.getLiveScoreGameStatus())) {
            mGameStatusText.setText(content.data.getLiveScoreGameStatus());
        }
        else if (content.data.isGameIsByeWeek()) {
            String byeWeekString = itemView.getContext().getString(R.string.league_home_lineup_pro_team_bye_week, content.data.getProTeam());
            mGameStatusText.setText(byeWeekString);
        }
        else if (content.data.isGameIsFinal() || content.data.isGameIsInProgress()) {
            String gameStatus;
            // Both formats receive the same five arguments in order: pro team, its score,
            // opponent, opponent score and status description.
            final int gameStatusFormat = content.data.isGameIsHomeGame() ? R.string.complete_game_home_format : R.string.complete_game_away_format;
            gameStatus = itemView.getContext().getString(gameStatusFormat, content.data.getProTeam(), content.data.getGameScore(), content.data.getGameOpponent(), content.data.getGameOpponentScore(), content.data.getStatusDescription());
            mGameStatusText.setText(gameStatus);
        }
        else {
            // A game that is not final, not in progress and not a bye falls through to the
            // next-game text built from home flag, opponent, start time label and team.
            String nextGame = UiUtils.getNextGameString(itemView.getContext(), content.data.isGameIsHomeGame(), content.data.getGameOpponent(), content.data.getGameStartTimeLabel(), content.data.getProTeam());
            mGameStatusText.setText(nextGame);
        }

        mStatLargeText.setText(StatUtils.formatDouble(content.data.getFPTS()));
        mStatSmallText.setText(StatUtils.formatDouble(content.data.getProjFPTS()));
        // Set on every bind so the projected figure shows whatever visibility the reused view last
        // had.
        mStatSmallText.setVisibility(View.VISIBLE);
    }
}
