package com.drareno.dagger.push;

import com.drareno.ui.push.NotificationSettingsView;

import dagger.internal.Factory;

public final class NotificationSettingsModule_ProvidesViewFactory implements Factory<NotificationSettingsView> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvidesViewFactory(NotificationSettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationSettingsView get() {
    NotificationSettingsView provided = module.providesView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationSettingsView> create(NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvidesViewFactory(module);
  }
}
