/*
 * Dagger factory for LiveScoresServerRequestFactory: get reads Gson from its provider and calls
 * ApiModule.providesLiveScoresRequestFactory, building a fresh request factory on each call, since
 * nothing is stored here.
 */
package com.drareno.dagger;

import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvidesLiveScoresRequestFactoryFactory
  implements Factory<LiveScoresServerRequestFactory>
{
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;
  
  public ApiModule_ProvidesLiveScoresRequestFactoryFactory(ApiModule module, Provider<Gson> gsonProvider)
  {
    // These constructor null checks take effect only when assertions are enabled.
    assert (module != null);
    this.module = module;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }
  
  public LiveScoresServerRequestFactory get()
  {
    LiveScoresServerRequestFactory provided = module.providesLiveScoresRequestFactory(gsonProvider.get());
    // A null return from the module is turned into a NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<LiveScoresServerRequestFactory> create(ApiModule module, Provider<Gson> gsonProvider)
  {
    return new ApiModule_ProvidesLiveScoresRequestFactoryFactory(module, gsonProvider);
  }
}
