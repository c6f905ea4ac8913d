/*
 * Builds the CreateLeagueInteractor by passing an Api from apiProvider to
 * CreateLeagueModule.providesInteractor. The provider and the module run on every get(), so this
 * class itself never reuses an interactor.
 */
package com.drareno.dagger.league.create;

import com.drareno.api.Api;
import com.drareno.ui.league.create.CreateLeagueInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLeagueModule_ProvidesInteractorFactory implements Factory<CreateLeagueInteractor> {
  private final CreateLeagueModule module;
  /**
   * The Api is resolved lazily, once per get() call.
   */
  private final Provider<Api> apiProvider;

  public CreateLeagueModule_ProvidesInteractorFactory(CreateLeagueModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateLeagueInteractor get() {
    // The Api is fetched before the module is called, so a provider error stops creation early.
    CreateLeagueInteractor provided = module.providesInteractor(apiProvider.get());
    // Reports a null interactor as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateLeagueInteractor> create(CreateLeagueModule module, Provider<Api> apiProvider) {
    return new CreateLeagueModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
