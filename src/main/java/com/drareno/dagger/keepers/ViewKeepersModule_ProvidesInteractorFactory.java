/*
 * Creates the ViewKeepersInteractor by pulling an Api from apiProvider and passing it to
 * ViewKeepersModule.providesInteractor. Both steps repeat on every get(), and a null interactor is
 * rejected with a NullPointerException.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.Api;
import com.drareno.ui.keepers.view.ViewKeepersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewKeepersModule_ProvidesInteractorFactory implements Factory<ViewKeepersInteractor> {
  private final ViewKeepersModule module;
  /**
   * Read on each get(); this class stores the provider, never an Api instance.
   */
  private final Provider<Api> apiProvider;

  public ViewKeepersModule_ProvidesInteractorFactory(ViewKeepersModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ViewKeepersInteractor get() {
    // The Api is resolved first, so if the provider throws, the module method is not reached.
    ViewKeepersInteractor provided = module.providesInteractor(apiProvider.get());
    // Keeps a null interactor from being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewKeepersInteractor> create(ViewKeepersModule module, Provider<Api> apiProvider) {
    return new ViewKeepersModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
