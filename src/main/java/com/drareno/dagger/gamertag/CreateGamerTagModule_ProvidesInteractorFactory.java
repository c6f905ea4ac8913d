/*
 * Builds a CreateGamerTagInteractor on demand: it pulls an Api, a Datastore and an Omniture from
 * their providers and passes them to the module's providesInteractor. The constructor and create
 * only store the module and the providers. No work happens until get is called, and every call to
 * get asks each provider again and calls the module again.
 */
package com.drareno.dagger.gamertag;

import com.drareno.api.Api;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.gamertag.CreateGamerTagInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGamerTagModule_ProvidesInteractorFactory implements Factory<CreateGamerTagInteractor> {
  private final CreateGamerTagModule module;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<Omniture> omnitureProvider;

  public CreateGamerTagModule_ProvidesInteractorFactory(
      CreateGamerTagModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Omniture> omnitureProvider) {
    // These asserts reject null arguments only when Java assertions are enabled. Otherwise a null
    // is stored and fails later, when get uses it.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
    assert omnitureProvider != null;
    this.omnitureProvider = omnitureProvider;
  }

  @Override
  public CreateGamerTagInteractor get() {
    CreateGamerTagInteractor provided =
        module.providesInteractor(
            apiProvider.get(), datastoreProvider.get(), omnitureProvider.get());
    // The binding is not marked nullable, so a null from the module becomes a NullPointerException
    // here. Callers of get therefore never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateGamerTagInteractor> create(
      CreateGamerTagModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Omniture> omnitureProvider) {
    return new CreateGamerTagModule_ProvidesInteractorFactory(
        module, apiProvider, datastoreProvider, omnitureProvider);
  }
}
