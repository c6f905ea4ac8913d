/*
 * Dagger factory for BaseWebSocket: get takes the websocket OkHttpClient from its provider and
 * hands it to ApiModule.providesBaseWebSocket, which builds a new socket wrapper on each call.
 */
package com.drareno.dagger;

import com.drareno.api.ws.BaseWebSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesBaseWebSocketFactory
  implements Factory<BaseWebSocket>
{
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  
  public ApiModule_ProvidesBaseWebSocketFactory(ApiModule module, Provider<OkHttpClient> clientProvider)
  {
    // These null checks apply only when assertions are enabled.
    assert (module != null);
    this.module = module;
    assert (clientProvider != null);
    this.clientProvider = clientProvider;
  }
  
  public BaseWebSocket get()
  {
    BaseWebSocket provided = module.providesBaseWebSocket(clientProvider.get());
    // A null from the module becomes a NullPointerException instead of an injected null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<BaseWebSocket> create(ApiModule module, Provider<OkHttpClient> clientProvider)
  {
    return new ApiModule_ProvidesBaseWebSocketFactory(module, clientProvider);
  }
}
