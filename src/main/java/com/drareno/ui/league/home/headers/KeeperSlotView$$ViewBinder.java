/*
 * Binds a KeeperSlotView's empty placeholder, headshot and name text to children found by required
 * id lookup, and nulls those three fields in unbind. The headshot and name fields go through
 * castView, while the placeholder stays a plain View because only its visibility changes.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class KeeperSlotView$$ViewBinder<T extends com.drareno.ui.league.home.headers.KeeperSlotView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keeper_slot_empty_view, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.keeper_slot_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.keeper_slot_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.keeper_slot_name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.keeper_slot_name_text, "field 'mNameText'");
  }

  @Override public void unbind(T target) {
    target.mEmptyView = null;
    target.mHeadshot = null;
    target.mNameText = null;
  }
}
