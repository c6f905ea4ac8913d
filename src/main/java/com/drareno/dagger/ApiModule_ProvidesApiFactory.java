/*
 * Dagger factory for the Retrofit Api: each get reads the API client, the Gson and the base URL
 * from their providers, in that order, and calls ApiModule.providesApi with them. This class holds
 * no cached Api, so each get call builds a new one.
 */
package com.drareno.dagger;

import com.drareno.api.Api;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesApiFactory
  implements Factory<Api>
{
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<String> baseUrlProvider;
  
  public ApiModule_ProvidesApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider)
  {
    // Assertions guard the constructor arguments only when they are enabled at run time.
    assert (module != null);
    this.module = module;
    assert (clientProvider != null);
    this.clientProvider = clientProvider;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
    assert (baseUrlProvider != null);
    this.baseUrlProvider = baseUrlProvider;
  }
  
  public Api get()
  {
    Api provided = module.providesApi(clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
    // A null Api is refused with a NullPointerException, as Dagger requires for a @Provides method
    // not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<Api> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider)
  {
    return new ApiModule_ProvidesApiFactory(module, clientProvider, gsonProvider, baseUrlProvider);
  }
}
