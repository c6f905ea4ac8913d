/*
 * Binds SharedPreferences to an EncryptedSharedPreferences wrapper around a private preferences
 * file and builds the Datastore on top of it, both once per component.
 */
package com.drareno.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.drareno.persistence.Datastore;
import com.drareno.persistence.EncryptedSharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PersistenceModule {
    public PersistenceModule() {
    }

    @Provides
    @Singleton
    public Datastore providesDatastore(SharedPreferences sharedPreferences) {
        return new Datastore(sharedPreferences);
    }

    @Provides
    @Singleton
    public SharedPreferences providesSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. Any class that injects SharedPreferences
        // receives the wrapper, not this raw instance.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.drareno.Shared_Prefs",
                Context.MODE_PRIVATE);
        return new EncryptedSharedPreferences(context, sharedPreferences);
    }
}
