/*
 * Dagger factory for DraftServerResponseReceiver, named after the module method
 * providesDraftServerResponseParser: each get passes the provided Gson to that method and returns
 * the new receiver it builds.
 */
package com.drareno.dagger;

import com.drareno.api.ws.draftroom.DraftServerResponseReceiver;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvidesDraftServerResponseParserFactory
  implements Factory<DraftServerResponseReceiver>
{
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;
  
  public ApiModule_ProvidesDraftServerResponseParserFactory(ApiModule module, Provider<Gson> gsonProvider)
  {
    // These argument checks happen only when assertions are turned on.
    assert (module != null);
    this.module = module;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }
  
  public DraftServerResponseReceiver get()
  {
    DraftServerResponseReceiver provided = module.providesDraftServerResponseParser(gsonProvider.get());
    // Dagger forbids a null from a @Provides method not marked @Nullable, so a null here throws a
    // NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<DraftServerResponseReceiver> create(ApiModule module, Provider<Gson> gsonProvider)
  {
    return new ApiModule_ProvidesDraftServerResponseParserFactory(module, gsonProvider);
  }
}
