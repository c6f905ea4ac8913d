/*
 * Binds the three child views of a TeamSelectorItemView by id, looking each one up in the source
 * and casting it to the type of the matching field. unbind clears the same fields.
 * ButterKnife.bind on the item view reaches this binder by its generated class name.
 */
package com.drareno.ui.draftroom.teams;

import android.view.View;

import com.drareno.R;

public class TeamSelectorItemView$$ViewBinder<T extends com.drareno.ui.draftroom.teams.TeamSelectorItemView> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.draft_team_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.draft_team_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.draft_team_item_positions_indicator, "field 'positionsFilledIndicator'");
    target.positionsFilledIndicator = finder.castView(view, R.id.draft_team_item_positions_indicator, "field 'positionsFilledIndicator'");
    view = finder.findRequiredView(source, R.id.draft_team_item_status_icon, "field 'statusIcon'");
    target.statusIcon = finder.castView(view, R.id.draft_team_item_status_icon, "field 'statusIcon'");
  }

  /**
   * Nulling the fields drops the item's references to its child views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.positionsFilledIndicator = null;
    target.statusIcon = null;
  }
}
