/*
 * Builds a Gson by pulling a GsonBuilder from the injected provider and passing it to
 * MainModule.providesGson, which calls create() on it. The builder is fetched again on every
 * get(), so the supplied provider decides whether builders are shared.
 */
package com.drareno.dagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvidesGsonFactory
  implements Factory<Gson>
{
  private final MainModule module;
  /**
   * Holds the provider rather than a builder, and it is consulted afresh in each get().
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;
  
  public MainModule_ProvidesGsonFactory(MainModule module, Provider<GsonBuilder> gsonBuilderProvider)
  {
    assert (module != null);
    this.module = module;
    assert (gsonBuilderProvider != null);
    this.gsonBuilderProvider = gsonBuilderProvider;
  }
  
  public Gson get()
  {
    // The provider is asked before the module runs, so if the provider throws, no Gson is created.
    Gson provided = module.providesGson(gsonBuilderProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<Gson> create(MainModule module, Provider<GsonBuilder> gsonBuilderProvider)
  {
    return new MainModule_ProvidesGsonFactory(module, gsonBuilderProvider);
  }
}
