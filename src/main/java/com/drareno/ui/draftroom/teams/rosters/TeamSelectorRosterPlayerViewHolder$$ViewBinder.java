/*
 * Binds a player row holder's four fields (position, name, keeper icon and next-game text) to the
 * views with matching ids in the inflated row, casting each view to the field's declared type.
 * Unbind sets all four fields back to null. Each lookup uses findRequiredView, which throws if the
 * row layout lacks that id, so the layout and the holder's fields must stay in step.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class TeamSelectorRosterPlayerViewHolder$$ViewBinder<T extends com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterPlayerViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_roster_player_position, "field 'mPositionText'");
    target.mPositionText = finder.castView(view, R.id.draft_roster_player_position, "field 'mPositionText'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.draft_roster_player_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.draft_roster_keeper_icon, "field 'mKeeperIcon'");
    target.mKeeperIcon = finder.castView(view, R.id.draft_roster_keeper_icon, "field 'mKeeperIcon'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_next_game, "field 'mNextGameText'");
    target.mNextGameText = finder.castView(view, R.id.draft_roster_player_next_game, "field 'mNextGameText'");
  }

  @Override public void unbind(final T target) {
    target.mPositionText = null;
    target.mNameText = null;
    target.mKeeperIcon = null;
    target.mNextGameText = null;
  }
}
