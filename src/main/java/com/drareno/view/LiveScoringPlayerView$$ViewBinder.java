/*
 * ButterKnife binder that attaches fourteen child views of a LiveScoringPlayerView to its fields,
 * builds two lists over the same views, and clears all sixteen references on unbind. bind runs
 * against the inflated player row, so every id must exist there. The lists hold the same objects
 * already assigned to the single fields, looked up again by id.
 */
package com.drareno.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * Generic over T so the binder also serves subclasses, writing the package-visible fields of the
 * view directly.
 */
public class LiveScoringPlayerView$$ViewBinder<T extends com.drareno.view.LiveScoringPlayerView> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup throws if its id is absent; the quoted field name is only used in that
     * error message.
     */
    @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fields typed as plain View take the found view directly with no cast; the name-and-team
        // container below is handled the same way.
        view = finder.findRequiredView(source, R.id.starter_arrow, "field 'mStarterArrow'");
        target.mStarterArrow = view;
        view = finder.findRequiredView(source, R.id.player_position, "field 'mPlayerPosition'");
        target.mPlayerPosition = finder.castView(view, R.id.player_position, "field 'mPlayerPosition'");
        view = finder.findRequiredView(source, R.id.player_headshot, "field 'mPlayerHeadshot'");
        target.mPlayerHeadshot = finder.castView(view, R.id.player_headshot, "field 'mPlayerHeadshot'");
        view = finder.findRequiredView(source, R.id.player_name_and_team, "field 'mPlayerNameAndTeamContainer'");
        target.mPlayerNameAndTeamContainer = view;
        view = finder.findRequiredView(source, R.id.player_name, "field 'mPlayerName'");
        target.mPlayerName = finder.castView(view, R.id.player_name, "field 'mPlayerName'");
        view = finder.findRequiredView(source, R.id.player_team, "field 'mPlayerTeam'");
        target.mPlayerTeam = finder.castView(view, R.id.player_team, "field 'mPlayerTeam'");
        view = finder.findRequiredView(source, R.id.player_stats, "field 'mPlayerStats'");
        target.mPlayerStats = finder.castView(view, R.id.player_stats, "field 'mPlayerStats'");
        view = finder.findRequiredView(source, R.id.player_empty_roster_spot, "field 'mEmptyRosterSpot'");
        target.mEmptyRosterSpot = finder.castView(view, R.id.player_empty_roster_spot, "field 'mEmptyRosterSpot'");
        view = finder.findRequiredView(source, R.id.player_fpts, "field 'mPlayerFpts'");
        target.mPlayerFpts = finder.castView(view, R.id.player_fpts, "field 'mPlayerFpts'");
        view = finder.findRequiredView(source, R.id.player_live_proj_fpts, "field 'mPlayerLiveProjFpts'");
        target.mPlayerLiveProjFpts = finder.castView(view, R.id.player_live_proj_fpts, "field 'mPlayerLiveProjFpts'");
        // castView converts to the field's type here, so the id must refer to a DriveChartView or
        // binding fails.
        view = finder.findRequiredView(source, R.id.drive_chart, "field 'mDriveChartView'");
        target.mDriveChartView = finder.castView(view, R.id.drive_chart, "field 'mDriveChartView'");
        view = finder.findRequiredView(source, R.id.team_matchup, "field 'mTeamMatchUp'");
        target.mTeamMatchUp = finder.castView(view, R.id.team_matchup, "field 'mTeamMatchUp'");
        view = finder.findRequiredView(source, R.id.down_distance_yardage_line, "field 'mDownDistanceYardageLine'");
        target.mDownDistanceYardageLine = finder.castView(view, R.id.down_distance_yardage_line, "field 'mDownDistanceYardageLine'");
        // Game status is the last single field; the lists that follow repeat the lookups instead
        // of reusing these fields, so each id is searched again.
        view = finder.findRequiredView(source, R.id.game_status, "field 'mGameStatus'");
        target.mGameStatus = finder.castView(view, R.id.game_status, "field 'mGameStatus'");
        // Twelve views: everything in the row except the starter arrow and the name-and-team
        // container, so changing alpha over this list also covers the point columns.
        target.mChildrenViews = finder.listOf(
            finder.<View>findRequiredView(source, R.id.player_position, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_headshot, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_name, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_team, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_empty_roster_spot, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_stats, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_fpts, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_live_proj_fpts, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.drive_chart, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.team_matchup, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.down_distance_yardage_line, "field 'mChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.game_status, "field 'mChildrenViews'")
        );
        // Ten views: the list above minus player_fpts and player_live_proj_fpts, so dimming this
        // list leaves the fantasy point values fully opaque.
        target.mStarterFinalAndByeChildrenViews = finder.listOf(
            finder.<View>findRequiredView(source, R.id.player_position, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_headshot, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_name, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_team, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_empty_roster_spot, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.player_stats, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.drive_chart, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.team_matchup, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.down_distance_yardage_line, "field 'mStarterFinalAndByeChildrenViews'")
          , finder.<View>findRequiredView(source, R.id.game_status, "field 'mStarterFinalAndByeChildrenViews'")
        );
    }

    /**
     * Nulls every field and both lists so the target keeps no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.mStarterArrow = null;
        target.mPlayerPosition = null;
        target.mPlayerHeadshot = null;
        target.mPlayerNameAndTeamContainer = null;
        target.mPlayerName = null;
        target.mPlayerTeam = null;
        target.mPlayerStats = null;
        target.mEmptyRosterSpot = null;
        target.mPlayerFpts = null;
        target.mPlayerLiveProjFpts = null;
        target.mDriveChartView = null;
        target.mTeamMatchUp = null;
        target.mDownDistanceYardageLine = null;
        target.mGameStatus = null;
        target.mChildrenViews = null;
        target.mStarterFinalAndByeChildrenViews = null;
    }
}
