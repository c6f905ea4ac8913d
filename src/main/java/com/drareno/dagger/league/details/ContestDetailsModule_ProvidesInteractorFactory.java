/*
 * Creates the ContestDetailsInteractor by fetching an Api from apiProvider and handing it to
 * ContestDetailsModule.providesInteractor. Both run again on every get(), and a null interactor is
 * rejected so injected fields stay non-null.
 */
package com.drareno.dagger.league.details;

import com.drareno.api.Api;
import com.drareno.ui.league.details.ContestDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestDetailsModule_ProvidesInteractorFactory implements Factory<ContestDetailsInteractor> {
  private final ContestDetailsModule module;
  /**
   * Held as a provider, so the Api is looked up at each get() rather than once.
   */
  private final Provider<Api> apiProvider;

  public ContestDetailsModule_ProvidesInteractorFactory(ContestDetailsModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContestDetailsInteractor get() {
    // The provider is called before the module, so if obtaining the Api fails, no interactor is
    // built.
    ContestDetailsInteractor provided = module.providesInteractor(apiProvider.get());
    // A null interactor from the module throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContestDetailsInteractor> create(ContestDetailsModule module, Provider<Api> apiProvider) {
    return new ContestDetailsModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
