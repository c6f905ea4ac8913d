/*
 * Connects an empty-slot holder's position text field to the TextView with the matching id in the
 * inflated row, and clears the field again on unbind. findRequiredView throws when the row has no
 * view with that id, so the layout must contain it.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class TeamSelectorRosterEmptySlotViewHolder$$ViewBinder<T extends com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterEmptySlotViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_roster_empty_slot_position, "field 'mPositionText'");
    target.mPositionText = finder.castView(view, R.id.draft_roster_empty_slot_position, "field 'mPositionText'");
  }

  @Override public void unbind(final T target) {
    target.mPositionText = null;
  }
}
