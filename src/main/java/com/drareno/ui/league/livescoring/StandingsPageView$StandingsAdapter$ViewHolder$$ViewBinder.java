/*
 * Butter Knife binder for a standings row holder. It finds the seven row views by ID in the
 * inflated item view, casts each to its field's type and stores it on the holder. unbind resets
 * every field to null. Every lookup is required, so li_standings_entry must contain all seven IDs
 * or binding fails when a row holder is created.
 */
package com.drareno.ui.league.livescoring;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class StandingsPageView$StandingsAdapter$ViewHolder$$ViewBinder<T extends com.drareno.ui.league.livescoring.StandingsPageView.StandingsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standings_entry_trophy, "field 'mEntryTrophy'");
    // The trophy field is a plain View, so it is assigned directly with no castView step.
    target.mEntryTrophy = view;
    view = finder.findRequiredView(source, R.id.standings_entry_rank, "field 'mRank'");
    target.mRank = (TextView) finder.castView(view, R.id.standings_entry_rank, "field 'mRank'");
    view = finder.findRequiredView(source, R.id.standings_entry_headshot, "field 'mHeadshot'");
    target.mHeadshot = (AvatarView) finder.castView(view, R.id.standings_entry_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.standings_entry_team_name, "field 'mTeamName'");
    target.mTeamName = (TextView) finder.castView(view, R.id.standings_entry_team_name, "field 'mTeamName'");
    view = finder.findRequiredView(source, R.id.standings_entry_team_owner_name, "field 'mTeamOwnerName'");
    target.mTeamOwnerName = (TextView) finder.castView(view, R.id.standings_entry_team_owner_name, "field 'mTeamOwnerName'");
    view = finder.findRequiredView(source, R.id.standings_entry_total_fpts, "field 'mTeamTotalFpts'");
    target.mTeamTotalFpts = (TextView) finder.castView(view, R.id.standings_entry_total_fpts, "field 'mTeamTotalFpts'");
    view = finder.findRequiredView(source, R.id.standings_entry_week_score, "field 'mWeekScore'");
    target.mWeekScore = (TextView) finder.castView(view, R.id.standings_entry_week_score, "field 'mWeekScore'");
  }

  /**
   * Clears the same seven fields that bind sets, so the holder no longer references the row's
   * views.
   */
  @Override public void unbind(final T target) {
    target.mEntryTrophy = null;
    target.mRank = null;
    target.mHeadshot = null;
    target.mTeamName = null;
    target.mTeamOwnerName = null;
    target.mTeamTotalFpts = null;
    target.mWeekScore = null;
  }
}
