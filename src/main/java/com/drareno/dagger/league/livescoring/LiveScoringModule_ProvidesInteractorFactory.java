/*
 * Builds a LiveScoringInteractor by resolving five dependencies from providers and forwarding them
 * to LiveScoringModule.providesInteractor. The constructor only stores the module and the
 * providers. get() does the resolution, so each call constructs a new interactor.
 */
package com.drareno.dagger.league.livescoring;

import android.content.Context;

import com.drareno.api.Api;
import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.livescoring.LiveScoringInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveScoringModule_ProvidesInteractorFactory implements Factory<LiveScoringInteractor> {
  private final LiveScoringModule module;
  private final Provider<Context> appContextProvider;
  private final Provider<Api> apiProvider;
  private final Provider<Datastore> datastoreProvider;
  /**
   * Boxed as Long because Provider is generic. get() auto-unboxes it into the module's long
   * parameter, so a null from this provider throws NullPointerException during unboxing.
   */
  private final Provider<Long> contestIdProvider;
  private final Provider<LiveScoresServerRequestFactory> requestFactoryProvider;

  public LiveScoringModule_ProvidesInteractorFactory(
      LiveScoringModule module,
      Provider<Context> appContextProvider,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Long> contestIdProvider,
      Provider<LiveScoresServerRequestFactory> requestFactoryProvider) {  
    // These checks only take effect with JVM assertions enabled; otherwise a null provider is
    // stored and fails inside get().
    assert module != null;
    this.module = module;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
    assert contestIdProvider != null;
    this.contestIdProvider = contestIdProvider;
    assert requestFactoryProvider != null;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public LiveScoringInteractor get() {  
    // Providers are resolved in parameter order, so a failure in an early provider stops the later
    // ones from being queried.
    LiveScoringInteractor provided = module.providesInteractor(appContextProvider.get(), apiProvider.get(), datastoreProvider.get(), contestIdProvider.get(), requestFactoryProvider.get());
    // Turns a null interactor into an immediate NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveScoringInteractor> create(
      LiveScoringModule module,
      Provider<Context> appContextProvider,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider,
      Provider<Long> contestIdProvider,
      Provider<LiveScoresServerRequestFactory> requestFactoryProvider) {  
    return new LiveScoringModule_ProvidesInteractorFactory(module, appContextProvider, apiProvider, datastoreProvider, contestIdProvider, requestFactoryProvider);
  }
}
