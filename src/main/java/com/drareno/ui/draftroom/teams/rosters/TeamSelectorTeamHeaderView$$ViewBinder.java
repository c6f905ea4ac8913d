/*
 * Binds the team header's five views by id. The headshot, team name and user name are cast to
 * their field types, while the close and commissioner auto-draft buttons are stored as plain View.
 * All five are required, so the header layout must contain each id or binding throws. Unbind sets
 * every field back to null.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class TeamSelectorTeamHeaderView$$ViewBinder<T extends com.drareno.ui.draftroom.teams.rosters.TeamSelectorTeamHeaderView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_team_selector_team_headshot, "field 'mTeamHeadshot'");
    target.mTeamHeadshot = finder.castView(view, R.id.draft_team_selector_team_headshot, "field 'mTeamHeadshot'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_team_name, "field 'mTeamName'");
    target.mTeamName = finder.castView(view, R.id.draft_team_selector_team_name, "field 'mTeamName'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.draft_team_selector_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_close_button, "field 'mCloseButton'");
    // No cast is needed because the field is declared as View, so any view type in the layout fits
    // here.
    target.mCloseButton = view;
    view = finder.findRequiredView(source, R.id.draft_team_selector_commish_auto_draft_button, "field 'mCommishAutoDraftButton'");
    target.mCommishAutoDraftButton = view;
  }

  @Override public void unbind(final T target) {
    target.mTeamHeadshot = null;
    target.mTeamName = null;
    target.mUserName = null;
    target.mCloseButton = null;
    target.mCommishAutoDraftButton = null;
  }
}
