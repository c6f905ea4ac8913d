/*
 * Wires KeepersHeaderView's annotated fields to views found in a source: bind looks up the
 * set-keepers button and the three keeper slots, each lookup failing if its id is absent, and
 * unbind clears both fields so the target drops its references to the views.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class KeepersHeaderView$$ViewBinder<T extends KeepersHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_keepers_button, "field 'mSetKeepersButton'");
    target.mSetKeepersButton = finder.castView(view, R.id.set_keepers_button, "field 'mSetKeepersButton'");
    // List order follows slot ids 1, 2, 3, which KeepersHeaderView.bind relies on to match player
    // bios to slots by index.
    target.mKeeperSlots = ButterKnife.Finder.listOf(
        (KeeperSlotView) finder.findRequiredView(source, R.id.league_home_keeper_slot_1, "field 'mKeeperSlots'"),
        (KeeperSlotView) finder.findRequiredView(source, R.id.league_home_keeper_slot_2, "field 'mKeeperSlots'"),
        (KeeperSlotView) finder.findRequiredView(source, R.id.league_home_keeper_slot_3, "field 'mKeeperSlots'")
    );
  }

  @Override public void unbind(T target) {
    target.mSetKeepersButton = null;
    target.mKeeperSlots = null;
  }
}
