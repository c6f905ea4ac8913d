/*
 * Supplies an OkHttpClient.Builder to the Dagger graph. On each get it asks the Datastore provider
 * for a Datastore and hands it to ApiModule.provideOkHttpClientBuilder, and a null result becomes
 * a NullPointerException.
 */
package com.drareno.dagger;

import com.drareno.persistence.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientBuilderFactory
  implements Factory<OkHttpClient.Builder>
{
  private final ApiModule module;
  private final Provider<Datastore> datastoreProvider;
  
  public ApiModule_ProvideOkHttpClientBuilderFactory(ApiModule module, Provider<Datastore> datastoreProvider)
  {
    // These asserts check the arguments only when Java assertions are enabled; otherwise a null is
    // stored and only fails later, when get runs.
    assert (module != null);
    this.module = module;
    assert (datastoreProvider != null);
    this.datastoreProvider = datastoreProvider;
  }
  
  public OkHttpClient.Builder get()
  {
    OkHttpClient.Builder provided = module.provideOkHttpClientBuilder(datastoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<OkHttpClient.Builder> create(ApiModule module, Provider<Datastore> datastoreProvider)
  {
    return new ApiModule_ProvideOkHttpClientBuilderFactory(module, datastoreProvider);
  }
}
