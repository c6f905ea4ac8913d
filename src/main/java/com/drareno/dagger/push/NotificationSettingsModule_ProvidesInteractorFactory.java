package com.drareno.dagger.push;

import com.drareno.api.Api;
import com.drareno.ui.push.NotificationSettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvidesInteractorFactory implements Factory<NotificationSettingsInteractor> {
  private final NotificationSettingsModule module;

  private final Provider<Api> apiProvider;

  public NotificationSettingsModule_ProvidesInteractorFactory(NotificationSettingsModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationSettingsInteractor get() {
    NotificationSettingsInteractor provided = module.providesInteractor(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationSettingsInteractor> create(NotificationSettingsModule module, Provider<Api> apiProvider) {
    return new NotificationSettingsModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
