/*
 * Adapts SettingsModule.providesInteractor to Dagger's Factory interface. It keeps the module and
 * providers for Api, Datastore and Omniture, and each get() pulls one value from every provider,
 * calls the module method and returns its result. create is a static shortcut for the constructor.
 */
package com.drareno.dagger.settings;

import com.drareno.api.Api;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.settings.SettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvidesInteractorFactory implements Factory<SettingsInteractor> {
    private final SettingsModule module;
    private final Provider<Api> apiProvider;
    private final Provider<Datastore> datastoreProvider;
    private final Provider<Omniture> omnitureProvider;

    public SettingsModule_ProvidesInteractorFactory(
        SettingsModule module,
        Provider<Api> apiProvider,
        Provider<Datastore> datastoreProvider,
        Provider<Omniture> omnitureProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert datastoreProvider != null;
        this.datastoreProvider = datastoreProvider;
        assert omnitureProvider != null;
        this.omnitureProvider = omnitureProvider;
    }

    @Override
    public SettingsInteractor get() {
        SettingsInteractor provided = module.providesInteractor(apiProvider.get(), datastoreProvider.get(), omnitureProvider.get());
        // A null from the module becomes an immediate NullPointerException, so no injection target
        // receives null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SettingsInteractor> create(
        SettingsModule module,
        Provider<Api> apiProvider,
        Provider<Datastore> datastoreProvider,
        Provider<Omniture> omnitureProvider) {
        return new SettingsModule_ProvidesInteractorFactory(module, apiProvider, datastoreProvider, omnitureProvider);
    }
}
