/*
 * Copies one list row's views into its ViewHolder. Header rows and setting rows inflate different
 * layouts, and each layout holds only some of these four views. For that reason every lookup uses
 * findOptionalView with no required-field message, and views missing from the row's layout are
 * left as null. unbind clears all four fields.
 */
package com.drareno.ui.push.league;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeaguePushNotificationSettingsActivity$LeagueSettingsAdapter$ViewHolder$$ViewBinder<T extends LeaguePushNotificationSettingsActivity.LeagueSettingsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // button is declared as a plain View, so unlike the other three fields it is assigned without
    // castView.
    view = finder.findOptionalView(source, R.id.notification_button, null);
    target.button = view;
    view = finder.findOptionalView(source, R.id.settings_header, null);
    target.header = finder.castView(view, R.id.settings_header, "field 'header'");
    view = finder.findOptionalView(source, R.id.notification_name, null);
    target.notificationName = finder.castView(view, R.id.notification_name, "field 'notificationName'");
    view = finder.findOptionalView(source, R.id.notification_switch, null);
    target.notificationSwitch = finder.castView(view, R.id.notification_switch, "field 'notificationSwitch'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.header = null;
    target.notificationName = null;
    target.notificationSwitch = null;
  }
}
