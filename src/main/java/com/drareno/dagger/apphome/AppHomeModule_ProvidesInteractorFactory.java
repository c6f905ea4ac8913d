/*
 * Produces an AppHomeInteractor by taking an Api and a Datastore from their providers on every get
 * and passing them to AppHomeModule.providesInteractor. Each get calls the module, which builds a
 * new AppHomeInteractorImpl.
 */
package com.drareno.dagger.apphome;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.apphome.AppHomeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHomeModule_ProvidesInteractorFactory
  implements Factory<AppHomeInteractor>
{
  private final AppHomeModule module;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;
  
  public AppHomeModule_ProvidesInteractorFactory(AppHomeModule module, Provider<Api> apiProvider, Provider<Datastore> datastoreProvider)
  {
    // The asserts guard against null arguments only when Java assertions are enabled.
    assert (module != null);
    this.module = module;
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
    assert (datastoreProvider != null);
    this.datastoreProvider = datastoreProvider;
  }
  
  public AppHomeInteractor get()
  {
    AppHomeInteractor provided = module.providesInteractor(apiProvider.get(), datastoreProvider.get());
    // Rejects a null from the module with a NullPointerException instead of passing it on to
    // whoever asked for the interactor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<AppHomeInteractor> create(AppHomeModule module, Provider<Api> apiProvider, Provider<Datastore> datastoreProvider)
  {
    return new AppHomeModule_ProvidesInteractorFactory(module, apiProvider, datastoreProvider);
  }
}
