/*
 * Builds a DraftRoomInteractor by reading a Context, Api, Datastore and DraftServerRequestFactory
 * from their providers, in that order. It passes them to DraftRoomModule.providesInteractor. The
 * constructor only stores the module and the providers, so no dependency is resolved until get is
 * called. The static create method is another way to call the constructor.
 */
package com.drareno.dagger.draftroom;

import android.content.Context;

import com.drareno.api.Api;
import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.drareno.persistence.Datastore;
import com.drareno.ui.draftroom.DraftRoomInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftRoomModule_ProvidesInteractorFactory implements Factory<DraftRoomInteractor> {
  private final DraftRoomModule module;
  private final Provider<Context> appContextProvider;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<DraftServerRequestFactory> requestFactoryProvider;

  public DraftRoomModule_ProvidesInteractorFactory(
      DraftRoomModule module,
      Provider<Context> appContextProvider,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DraftServerRequestFactory> requestFactoryProvider) {
    // Assertions are often disabled at runtime, so these checks may not run; a null provider would
    // then surface as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
    assert requestFactoryProvider != null;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public DraftRoomInteractor get() {      
    DraftRoomInteractor provided = module.providesInteractor(appContextProvider.get(), apiProvider.get(), datastoreProvider.get(), requestFactoryProvider.get());
    // Enforces the non-nullable contract, so a null interactor is rejected here instead of
    // reaching the presenter. With the module shown, new always returns an object, so this branch
    // is not taken.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DraftRoomInteractor> create(
      DraftRoomModule module,
      Provider<Context> appContextProvider,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DraftServerRequestFactory> requestFactoryProvider) {    
    return new DraftRoomModule_ProvidesInteractorFactory(module, appContextProvider, apiProvider, datastoreProvider, requestFactoryProvider);
  }
}
