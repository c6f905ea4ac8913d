package com.drareno.dagger.push;

import com.drareno.api.Api;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaguePushNotificationSettingsModule_ProvidesInteractorFactory implements Factory<LeaguePushNotificationSettingsInteractor> {
  private final LeaguePushNotificationSettingsModule module;

  private final Provider<Api> apiProvider;

  public LeaguePushNotificationSettingsModule_ProvidesInteractorFactory(LeaguePushNotificationSettingsModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LeaguePushNotificationSettingsInteractor get() {
    LeaguePushNotificationSettingsInteractor provided = module.providesInteractor(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeaguePushNotificationSettingsInteractor> create(LeaguePushNotificationSettingsModule module, Provider<Api> apiProvider) {
    return new LeaguePushNotificationSettingsModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
