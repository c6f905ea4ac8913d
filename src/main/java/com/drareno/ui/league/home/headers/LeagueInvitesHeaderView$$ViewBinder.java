/*
 * Connects the invites header's progress bar, manage-invites button and teams-joined label to
 * their child views by id, and releases them on unbind.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.SegmentedProgressBar;

public class LeagueInvitesHeaderView$$ViewBinder<T extends com.drareno.ui.league.home.headers.LeagueInvitesHeaderView> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if source lacks that id. castView converts the
   * result to the field's declared type, SegmentedProgressBar or TextView.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teams_joined_progress, "field 'mTeamsJoinedProgress'");
    target.mTeamsJoinedProgress = finder.castView(view, R.id.teams_joined_progress, "field 'mTeamsJoinedProgress'");
    view = finder.findRequiredView(source, R.id.manage_invites_button, "field 'mManageInvitesButton'");
    target.mManageInvitesButton = finder.castView(view, R.id.manage_invites_button, "field 'mManageInvitesButton'");
    view = finder.findRequiredView(source, R.id.teams_joined_text, "field 'mTeamsJoinedText'");
    target.mTeamsJoinedText = finder.castView(view, R.id.teams_joined_text, "field 'mTeamsJoinedText'");
  }

  /**
   * Nulling the fields stops the target holding the inflated children after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTeamsJoinedProgress = null;
    target.mManageInvitesButton = null;
    target.mTeamsJoinedText = null;
  }
}
