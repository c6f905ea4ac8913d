/*
 * Produces the Omniture object by gathering a Context, a Gson and a Datastore from three providers
 * and passing them to OmnitureModule.provideOmnitureOntologyMap. All three providers and the
 * module are invoked again on every get(), and a null result becomes a NullPointerException.
 */
package com.drareno.dagger;

import android.content.Context;

import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmnitureModule_ProvideOmnitureOntologyMapFactory
  implements Factory<Omniture>
{
  private final OmnitureModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Datastore> datastoreProvider;
  
  /**
   * Each assert checks its argument only when assertions are enabled. With them off, a null
   * provider is stored and surfaces as a NullPointerException on the first get().
   */
  public OmnitureModule_ProvideOmnitureOntologyMapFactory(OmnitureModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<Datastore> datastoreProvider)
  {
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
    assert (datastoreProvider != null);
    this.datastoreProvider = datastoreProvider;
  }
  
  public Omniture get()
  {
    // Java evaluates arguments left to right, so the order is Context, then Gson, then Datastore.
    // If one of them throws, the later providers are never asked.
    Omniture provided = module.provideOmnitureOntologyMap(contextProvider.get(), gsonProvider.get(), datastoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<Omniture> create(OmnitureModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<Datastore> datastoreProvider)
  {
    return new OmnitureModule_ProvideOmnitureOntologyMapFactory(module, contextProvider, gsonProvider, datastoreProvider);
  }
}
