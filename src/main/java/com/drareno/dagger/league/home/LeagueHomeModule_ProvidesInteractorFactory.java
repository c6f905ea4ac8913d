/*
 * Builds a LeagueHomeInteractor by drawing an Api and a Datastore from their providers and passing
 * them to LeagueHomeModule.providesInteractor. Each get call here yields a new interactor; reuse
 * under the view scope is not handled in this class.
 */
package com.drareno.dagger.league.home;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.home.LeagueHomeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueHomeModule_ProvidesInteractorFactory implements Factory<LeagueHomeInteractor> {
  private final LeagueHomeModule module;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;

  public LeagueHomeModule_ProvidesInteractorFactory(
      LeagueHomeModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public LeagueHomeInteractor get() {  
    // The module returns a newly constructed object, but the null check still enforces the
    // non-nullable contract.
    LeagueHomeInteractor provided = module.providesInteractor(apiProvider.get(), datastoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueHomeInteractor> create(
      LeagueHomeModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {  
    return new LeagueHomeModule_ProvidesInteractorFactory(module, apiProvider, datastoreProvider);
  }
}
