/*
 * Finds the empty-slot position label in a row view and assigns it to the holder, then clears it
 * again on unbind.
 */
package com.drareno.ui.draftroom.summary.team;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class DraftRosterEmptyViewHolder$$ViewBinder<T extends DraftRosterEmptyViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails with the field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.draft_roster_empty_slot_position, "field 'position'");
    target.position = finder.castView(view, R.id.draft_roster_empty_slot_position, "field 'position'");
  }

  @Override public void unbind(T target) {
    target.position = null;
  }
}
