/*
 * A FrameLayout row for one roster slot in live scoring that shows a player's position, headshot,
 * name, team, stats, fantasy points, matchup, down and distance, game status and a drive chart.
 * The constructor inflates the row and binds the fields, and callers then fill it through setters.
 * setGameStatus, setEmptyRosterSpot and setMatchUpAsByeWeek also dim views through alpha and swap
 * the background. clear undoes the alpha, the background and the empty-spot layout and blanks the
 * game fields, but leaves the name, position, headshot, stats and points text untouched.
 */
package com.drareno.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.util.UiUtils;

import java.util.List;

public class LiveScoringPlayerView extends FrameLayout {

    /**
     * Alpha for dimmed views: 0.4 leaves them 40% opaque.
     */
    static final float INACTIVE_TEXT_ALPHA = 0.4f;

    // Arrow indicator next to starting players
    @Bind(R.id.starter_arrow)
    View mStarterArrow;
    // Player Position (RB1) / (FLEX)
    @Bind(R.id.player_position)
    TextView mPlayerPosition;
    // Player Headshot
    @Bind(R.id.player_headshot)
    AvatarView mPlayerHeadshot;
    // Player Name / Team container
    @Bind(R.id.player_name_and_team)
    View mPlayerNameAndTeamContainer;
    // Player Name
    @Bind(R.id.player_name)
    TextView mPlayerName;
    // Player Team
    @Bind(R.id.player_team)
    TextView mPlayerTeam;
    // Player primary statistics
    @Bind(R.id.player_stats)
    TextView mPlayerStats;
    // Empty roster spot indicator
    @Bind(R.id.player_empty_roster_spot)
    TextView mEmptyRosterSpot;
    // Fantasy Points
    @Bind(R.id.player_fpts)
    TextView mPlayerFpts;
    // Live projected Fantasy Points
    @Bind(R.id.player_live_proj_fpts)
    TextView mPlayerLiveProjFpts;
    // Drive Chart View
    @Bind(R.id.drive_chart)
    DriveChartView mDriveChartView;
    // Indicates who are playing or Bye
    @Bind(R.id.team_matchup)
    TextView mTeamMatchUp;
    // Down, distance, yardage line
    @Bind(R.id.down_distance_yardage_line)
    TextView mDownDistanceYardageLine;
    // Game Status ex: 4Q, 10:09am
    @Bind(R.id.game_status)
    TextView mGameStatus;

    // Views whose alpha changes with the game status
    @Bind({R.id.player_position
            , R.id.player_headshot
            , R.id.player_name
            , R.id.player_team
            , R.id.player_empty_roster_spot
            , R.id.player_stats
            , R.id.player_fpts
            , R.id.player_live_proj_fpts
            , R.id.drive_chart
            , R.id.team_matchup
            , R.id.down_distance_yardage_line
            , R.id.game_status})
    List<View> mChildrenViews;

    // Views dimmed for starters when the game is final or on bye; the points stay fully visible
    @Bind({R.id.player_position
            , R.id.player_headshot
            , R.id.player_name
            , R.id.player_team
            , R.id.player_empty_roster_spot
            , R.id.player_stats
            , R.id.drive_chart
            , R.id.team_matchup
            , R.id.down_distance_yardage_line
            , R.id.game_status})
    List<View> mStarterFinalAndByeChildrenViews;

    private int mDefaultBackgroundColor;
    /**
     * Plain color used by setMatchUpAsByeWeek, which replaces the ripple drawable backgrounds with
     * it.
     */
    private int mFinalAndByeBackgroundColor;

    public LiveScoringPlayerView(final Context context) {
        super(context);
        // Two-argument inflate with a non-null root attaches the layout to this view, and
        // ButterKnife.bind must come after it so the ids exist to be found.
        LayoutInflater.from(context).inflate(R.layout.li_live_scoring_player, this);
        ButterKnife.bind(this);

        mDefaultBackgroundColor = ContextCompat.getColor(getContext(), R.color.white);
        mFinalAndByeBackgroundColor = ContextCompat.getColor(getContext(), R.color.white2);
    }

    public void setPlayerPosition(String playerPosition) {
        mPlayerPosition.setText(playerPosition);
    }

    public void setPlayerHeadShot(String url) {
        // A null or empty URL passes null with the loading placeholder; setEmptyRosterSpot relies
        // on this branch by passing null.
        if (TextUtils.isEmpty(url)) {
            mPlayerHeadshot.setAvatarUrl(null, R.drawable.loading_placeholder_circle);
        } else {
            mPlayerHeadshot.setAvatarUrl(url, R.drawable.profile_default);
        }
    }

    public void setPlayerName(String name) {
        mPlayerName.setText(name);
    }

    public void setPlayerStats(String playerStats) {
        // Null or empty stats show a fixed string resource instead of a blank.
        if (TextUtils.isEmpty(playerStats)) {
            mPlayerStats.setText(R.string.live_scoring_no_stats);
        } else {
            mPlayerStats.setText(playerStats);
        }
    }

    public void setPlayerStats(@StringRes int resId) {
        mPlayerStats.setText(resId);
    }

    public void setTeamMatchUp(String teamMatchUp) {
        mTeamMatchUp.setText(teamMatchUp);
    }

    public void setDownDistanceYardageLine(String down, String distance, String yardageLine) {
        // If any of the three parts is missing, the line is blanked rather than formatted with a
        // gap.
        if (TextUtils.isEmpty(down) || TextUtils.isEmpty(distance) || TextUtils.isEmpty(yardageLine)) {
            mDownDistanceYardageLine.setText("");
        } else {
            String downDistanceYardageLine = getResources().getString(R.string.down_distance_yardage_line, down, distance, yardageLine);
            mDownDistanceYardageLine.setText(downDistanceYardageLine);
        }
    }

    /**
     * Status is matched case-insensitively against three single-letter codes. Any other value,
     * including null, leaves the alpha and background as they were and only updates the status
     * text.
     */
    public void setGameStatus(boolean isStarter, String status, String quarter, String timeOfGame, long startTimeStamp) {
        if ("s".equalsIgnoreCase(status)) {
            ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
            setBackgroundResource(R.drawable.white_ripple_bg);
        } else if ("f".equalsIgnoreCase(status)) {
            // Starters use the list without the point columns, so their points stay fully visible;
            // other players dim every view.
            if(isStarter) {
                ButterKnife.apply(mStarterFinalAndByeChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
            } else {
                ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
            }
            setBackgroundResource(R.drawable.live_scoring_player_final_bye_ripple_bg);
        } else if ("p".equalsIgnoreCase(status)) {
            // Restores full alpha that an earlier call may have lowered, since the other branches
            // only ever lower it.
            ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, 1f);
            setBackgroundResource(R.drawable.white_ripple_bg);
        }

        // The status text is built for every status, including unmatched ones.
        String gameStatus = UiUtils.createLiveScoreGameStatusString(getContext(), status, quarter, timeOfGame, startTimeStamp);

        mGameStatus.setText(gameStatus);
    }

    public void setLiveProjFtps(String liveFtps) {
        mPlayerLiveProjFpts.setText(liveFtps);
    }

    public void setPlayerFpts(String fPts) {
        mPlayerFpts.setText(fPts);
    }

    /**
     * GONE also removes the arrow from layout, not just from sight.
     */
    public void toggleStarterArrow(boolean value) {
        mStarterArrow.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setDriveChartTeams(String nearTeam, String awayTeam) {
        mDriveChartView.setTeamLabels(nearTeam, awayTeam);
    }

    public void updateDriveChart(String driveTeam, String fieldPosition) {
        mDriveChartView.updateFieldState(driveTeam, fieldPosition);
    }

    public void setPlayerTeam(final String playerTeam) {
        mPlayerTeam.setText(playerTeam);
        // Showing the container again undoes the hiding done by showEmptyRosterSpot(true).
        mPlayerNameAndTeamContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Blanks the game data and dims all twelve views as the last step, after every field is set;
     * the name text is hidden rather than cleared.
     */
    public void setEmptyRosterSpot(String playerPosition) {
        toggleStarterArrow(false);
        setPlayerPosition(playerPosition);
        setPlayerHeadShot(null);
        showEmptyRosterSpot(true);
        setPlayerFpts("");
        setLiveProjFtps("");
        mTeamMatchUp.setText("");
        mDownDistanceYardageLine.setText("");
        mGameStatus.setText("");
        mDriveChartView.clear();
        setBackgroundResource(R.drawable.white_ripple_bg);
        ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
    }

    private void setGameStatusViewFinalByeState() {
        mGameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mGameStatus.setBackgroundResource(R.drawable.live_scores_final_bye_background);
    }

    /**
     * Blanks the live game fields, labels the drive chart with the team and the bye text, and dims
     * by starter status as setGameStatus does. It then sets a plain color background, which clear
     * later replaces with the ripple drawable.
     */
    public void setMatchUpAsByeWeek(final boolean isStarter, final String team) {
        mTeamMatchUp.setText(R.string.live_scoring_bye_week);
        mDownDistanceYardageLine.setText("");
        mGameStatus.setText(R.string.live_scoring_no_game);
        mDriveChartView.clear();
        mDriveChartView.setTeamLabels(team, getResources().getString(R.string.live_scoring_bye));
        if(isStarter) {
            ButterKnife.apply(mStarterFinalAndByeChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
        } else {
            ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, INACTIVE_TEXT_ALPHA);
        }
        setBackgroundColor(mFinalAndByeBackgroundColor);
    }

    private void showEmptyRosterSpot(boolean show) {
        // The empty label and the group of name, team and stats always take opposite visibilities.
        if(show){
            mEmptyRosterSpot.setVisibility(View.VISIBLE);
            mPlayerNameAndTeamContainer.setVisibility(View.GONE);
            mPlayerStats.setVisibility(View.GONE);
        } else {
            mEmptyRosterSpot.setVisibility(View.GONE);
            mPlayerNameAndTeamContainer.setVisibility(View.VISIBLE);
            mPlayerStats.setVisibility(View.VISIBLE);
        }
    }

    public void clear() {
        // Alpha returns to 1 for all twelve views, and the player rows reappear.
        ButterKnife.apply(mChildrenViews, UiUtils.ALPHA, 1f);
        setBackgroundResource(R.drawable.white_ripple_bg);
        showEmptyRosterSpot(false);
        mTeamMatchUp.setText("");
        mDownDistanceYardageLine.setText("");
        mGameStatus.setText("");
        // Resets the status text color and removes any status background, undoing what
        // setGameStatusViewFinalByeState sets.
        mGameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.dm_black));
        mGameStatus.setBackgroundResource(0);
        mDriveChartView.clear();
    }
}
