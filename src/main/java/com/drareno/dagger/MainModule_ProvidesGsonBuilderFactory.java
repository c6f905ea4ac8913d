/*
 * Supplies GsonBuilder objects by calling MainModule.providesGsonBuilder on every get(). That
 * method makes a new builder each time, and this class holds none, so two get() calls here return
 * two different builders.
 */
package com.drareno.dagger;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

public final class MainModule_ProvidesGsonBuilderFactory
  implements Factory<GsonBuilder>
{
  private final MainModule module;
  
  public MainModule_ProvidesGsonBuilderFactory(MainModule module)
  {
    assert (module != null);
    this.module = module;
  }
  
  public GsonBuilder get()
  {
    GsonBuilder provided = module.providesGsonBuilder();
    // providesGsonBuilder returns the result of new, which is never null, so this branch only
    // matters if that module method changes.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<GsonBuilder> create(MainModule module)
  {
    return new MainModule_ProvidesGsonBuilderFactory(module);
  }
}
