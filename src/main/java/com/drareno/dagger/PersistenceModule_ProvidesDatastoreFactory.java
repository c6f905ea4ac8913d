/*
 * Yields a Datastore by taking SharedPreferences from its provider and passing them to
 * PersistenceModule.providesDatastore. Wiring this factory therefore needs a SharedPreferences
 * binding to exist, and nothing is cached between calls.
 */
package com.drareno.dagger;

import android.content.SharedPreferences;

import com.drareno.persistence.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesDatastoreFactory
  implements Factory<Datastore>
{
  private final PersistenceModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  public PersistenceModule_ProvidesDatastoreFactory(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    assert (module != null);
    this.module = module;
    assert (sharedPreferencesProvider != null);
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  
  public Datastore get()
  {
    // Every get() asks the provider and then the module again, so the same Datastore instance is
    // not guaranteed across calls.
    Datastore provided = module.providesDatastore(sharedPreferencesProvider.get());
    // A null from providesDatastore throws here, so consumers never receive a null Datastore.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<Datastore> create(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new PersistenceModule_ProvidesDatastoreFactory(module, sharedPreferencesProvider);
  }
}
