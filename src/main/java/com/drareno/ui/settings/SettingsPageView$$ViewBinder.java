/*
 * Connects a SettingsPageView to the views of its inflated layout. bind looks up each required id
 * in the source, casts the views into the target's fields and wires the notifications row to the
 * target's click method; unbind clears the fields again.
 */
package com.drareno.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class SettingsPageView$$ViewBinder<T extends SettingsPageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.settings_gamer_tag, "field 'mGamerTag'");
    target.mGamerTag = finder.castView(view, R.id.settings_gamer_tag, "field 'mGamerTag'");
    view = finder.findRequiredView(source, R.id.settings_team_short_name, "field 'mTeamShortName'");
    target.mTeamShortName = finder.castView(view, R.id.settings_team_short_name, "field 'mTeamShortName'");
    view = finder.findRequiredView(source, R.id.settings_owner_name, "field 'mOwnerName'");
    target.mOwnerName = finder.castView(view, R.id.settings_owner_name, "field 'mOwnerName'");
    view = finder.findRequiredView(source, R.id.settings_logout, "field 'mLogoutButton'");
    target.mLogoutButton = view;
    view = finder.findRequiredView(source, R.id.settings_notifications, "method 'onClickNotificationSettings'");
    // ButterKnife's debouncing listener drops rapid repeat clicks; unbind leaves this listener
    // attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNotificationSettings();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mGamerTag = null;
    target.mTeamShortName = null;
    target.mOwnerName = null;
    target.mLogoutButton = null;
  }
}
