/*
 * Binds and releases the position TextView of an empty roster slot holder.
 */
package com.drareno.ui.league.home.roster;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueHomeRosterEmptySlotViewHolder$$ViewBinder<T extends com.drareno.ui.league.home.roster.LeagueHomeRosterEmptySlotViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this view. Otherwise castView assigns it to the TextView field,
    // and unbind later clears that field so the holder no longer references the view.
    view = finder.findRequiredView(source, R.id.draft_roster_empty_slot_position, "field 'mPositionText'");
    target.mPositionText = finder.castView(view, R.id.draft_roster_empty_slot_position, "field 'mPositionText'");
  }

  @Override public void unbind(T target) {
    target.mPositionText = null;
  }
}
