/*
 * Dagger factory for the websocket OkHttpClient: get asks the builder provider for the shared
 * builder and passes it to ApiModule.provideWebSocketsOkHttpClient, with no caching in this class.
 */
package com.drareno.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideWebSocketsOkHttpClientFactory
  implements Factory<OkHttpClient>
{
  private final ApiModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;
  
  public ApiModule_ProvideWebSocketsOkHttpClientFactory(ApiModule module, Provider<OkHttpClient.Builder> builderProvider)
  {
    // Checked only when assertions are on; without them, null arguments get through and fail later
    // in get.
    assert (module != null);
    this.module = module;
    assert (builderProvider != null);
    this.builderProvider = builderProvider;
  }
  
  public OkHttpClient get()
  {
    OkHttpClient provided = module.provideWebSocketsOkHttpClient(builderProvider.get());
    // A null from the module method is turned into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<OkHttpClient> create(ApiModule module, Provider<OkHttpClient.Builder> builderProvider)
  {
    return new ApiModule_ProvideWebSocketsOkHttpClientFactory(module, builderProvider);
  }
}
