/*
 * Wires the entry holder's seven row views. bind looks up each view by id in the row, casts it to
 * the field's type and stores it, and unbind clears the same fields. Every lookup is required, so
 * a row layout missing any of these ids fails binding with an error naming the field.
 */
package com.drareno.ui.league.home.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class LeagueHomeStandingsEntryViewHolder$$ViewBinder<T extends LeagueHomeStandingsEntryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted text only labels the field in error messages.
    view = finder.findRequiredView(source, R.id.standings_entry_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.standings_entry_headshot, "field 'mHeadshot'");
    // The trophy is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.standings_entry_trophy, "field 'mTrophy'");
    target.mTrophy = view;
    view = finder.findRequiredView(source, R.id.standings_entry_rank, "field 'mRankText'");
    target.mRankText = finder.castView(view, R.id.standings_entry_rank, "field 'mRankText'");
    view = finder.findRequiredView(source, R.id.standings_entry_total_fpts, "field 'mOverallScoreText'");
    target.mOverallScoreText = finder.castView(view, R.id.standings_entry_total_fpts, "field 'mOverallScoreText'");
    view = finder.findRequiredView(source, R.id.standings_entry_week_score, "field 'mWeekScoreText'");
    target.mWeekScoreText = finder.castView(view, R.id.standings_entry_week_score, "field 'mWeekScoreText'");
    view = finder.findRequiredView(source, R.id.standings_entry_team_name, "field 'mTeamNameText'");
    target.mTeamNameText = finder.castView(view, R.id.standings_entry_team_name, "field 'mTeamNameText'");
    view = finder.findRequiredView(source, R.id.standings_entry_team_owner_name, "field 'mTeamOwnerName'");
    target.mTeamOwnerName = finder.castView(view, R.id.standings_entry_team_owner_name, "field 'mTeamOwnerName'");
  }

  /**
   * Nulls every field set in bind, so the holder no longer references the row views after
   * unbinding.
   */
  @Override public void unbind(final T target) {
    target.mHeadshot = null;
    target.mTrophy = null;
    target.mRankText = null;
    target.mOverallScoreText = null;
    target.mWeekScoreText = null;
    target.mTeamNameText = null;
    target.mTeamOwnerName = null;
  }
}
