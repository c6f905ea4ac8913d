/*
 * Builds a DraftResultsInteractor by pulling an Api and a Datastore from their providers and
 * passing them to DraftResultsModule.providesInteractor. The static create method is a shortcut
 * for the constructor.
 */
package com.drareno.dagger.league.home.results;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.home.results.DraftResultsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftResultsModule_ProvidesInteractorFactory implements Factory<DraftResultsInteractor> {
  private final DraftResultsModule module;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;

  public DraftResultsModule_ProvidesInteractorFactory(
      DraftResultsModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DraftResultsInteractor get() {  
    // Each call builds a new interactor, because providesInteractor constructs one with new.
    DraftResultsInteractor provided = module.providesInteractor(apiProvider.get(), datastoreProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of being
    // handed to callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DraftResultsInteractor> create(
      DraftResultsModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {  
    return new DraftResultsModule_ProvidesInteractorFactory(module, apiProvider, datastoreProvider);
  }
}
