package com.drareno.dagger.push;

import com.drareno.ui.push.league.LeaguePushNotificationSettingsView;

import dagger.internal.Factory;

public final class LeaguePushNotificationSettingsModule_ProvidesViewFactory implements Factory<LeaguePushNotificationSettingsView> {
  private final LeaguePushNotificationSettingsModule module;

  public LeaguePushNotificationSettingsModule_ProvidesViewFactory(LeaguePushNotificationSettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LeaguePushNotificationSettingsView get() {
    LeaguePushNotificationSettingsView provided = module.providesView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeaguePushNotificationSettingsView> create(LeaguePushNotificationSettingsModule module) {
    return new LeaguePushNotificationSettingsModule_ProvidesViewFactory(module);
  }
}
