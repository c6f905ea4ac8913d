/*
 * Turns a Context into SharedPreferences through PersistenceModule.providesSharedPreferences,
 * fetching the Context from its provider on each get(). Its output type matches the input that the
 * Datastore factory expects.
 */
package com.drareno.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesSharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final PersistenceModule module;
  private final Provider<Context> contextProvider;
  
  public PersistenceModule_ProvidesSharedPreferencesFactory(PersistenceModule module, Provider<Context> contextProvider)
  {
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }
  
  public SharedPreferences get()
  {
    // The Context is read at call time, not at construction. The module receives whatever that
    // provider yields, because this class does not check the Context for null.
    SharedPreferences provided = module.providesSharedPreferences(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<SharedPreferences> create(PersistenceModule module, Provider<Context> contextProvider)
  {
    return new PersistenceModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }
}
