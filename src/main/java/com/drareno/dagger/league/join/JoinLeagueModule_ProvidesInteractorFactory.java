/*
 * Builds the JoinLeagueInteractor by taking an Api from apiProvider and passing it to
 * JoinLeagueModule.providesInteractor. The provider and the module both run on every get(), and a
 * null result throws.
 */
package com.drareno.dagger.league.join;

import com.drareno.api.Api;
import com.drareno.ui.league.join.JoinLeagueInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLeagueModule_ProvidesInteractorFactory implements Factory<JoinLeagueInteractor> {
  private final JoinLeagueModule module;
  /**
   * The Api is resolved lazily, per get() call, rather than at construction.
   */
  private final Provider<Api> apiProvider;

  public JoinLeagueModule_ProvidesInteractorFactory(JoinLeagueModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public JoinLeagueInteractor get() {
    // The Api is obtained first, so a provider failure stops before the module runs.
    JoinLeagueInteractor provided = module.providesInteractor(apiProvider.get());
    // A null interactor from the module is rejected here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JoinLeagueInteractor> create(JoinLeagueModule module, Provider<Api> apiProvider) {
    return new JoinLeagueModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
