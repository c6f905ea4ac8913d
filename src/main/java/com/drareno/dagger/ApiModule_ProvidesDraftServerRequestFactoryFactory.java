/*
 * Dagger factory for DraftServerRequestFactory: get takes Gson from its provider and calls
 * ApiModule.providesDraftServerRequestFactory, which wraps that Gson in a new instance; nothing is
 * cached in this class.
 */
package com.drareno.dagger;

import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvidesDraftServerRequestFactoryFactory
  implements Factory<DraftServerRequestFactory>
{
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;
  
  public ApiModule_ProvidesDraftServerRequestFactoryFactory(ApiModule module, Provider<Gson> gsonProvider)
  {
    // The asserts run only when assertions are enabled, so they do not guarantee anything at run
    // time.
    assert (module != null);
    this.module = module;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }
  
  public DraftServerRequestFactory get()
  {
    DraftServerRequestFactory provided = module.providesDraftServerRequestFactory(gsonProvider.get());
    // A null result is refused with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<DraftServerRequestFactory> create(ApiModule module, Provider<Gson> gsonProvider)
  {
    return new ApiModule_ProvidesDraftServerRequestFactoryFactory(module, gsonProvider);
  }
}
