/*
 * Supplies the Context binding by calling MainModule.providesContext on each get(), which returns
 * the Application that module was constructed with.
 */
package com.drareno.dagger;

import android.content.Context;

import dagger.internal.Factory;

public final class MainModule_ProvidesContextFactory
  implements Factory<Context>
{
  private final MainModule module;
  
  public MainModule_ProvidesContextFactory(MainModule module)
  {
    // Java assert only checks when assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert (module != null);
    this.module = module;
  }
  
  public Context get()
  {
    Context provided = module.providesContext();
    // Reached when MainModule was given a null Application, so callers get an exception instead of
    // a null Context.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<Context> create(MainModule module)
  {
    return new MainModule_ProvidesContextFactory(module);
  }
}
