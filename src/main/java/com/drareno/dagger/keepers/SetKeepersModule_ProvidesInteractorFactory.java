/*
 * Builds the SetKeepersInteractor by fetching an Api from apiProvider and passing it to
 * SetKeepersModule.providesInteractor. Both run again on every get(), so each call may yield a
 * separate interactor unless the module or the surrounding wiring shares one.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.Api;
import com.drareno.ui.keepers.SetKeepersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepersModule_ProvidesInteractorFactory implements Factory<SetKeepersInteractor> {
  private final SetKeepersModule module;
  /**
   * The Api is looked up lazily at each get(), not at construction.
   */
  private final Provider<Api> apiProvider;

  public SetKeepersModule_ProvidesInteractorFactory(SetKeepersModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SetKeepersInteractor get() {
    // The Api is obtained before the module runs, so a provider failure prevents interactor
    // creation.
    SetKeepersInteractor provided = module.providesInteractor(apiProvider.get());
    // A null interactor throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SetKeepersInteractor> create(SetKeepersModule module, Provider<Api> apiProvider) {
    return new SetKeepersModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
