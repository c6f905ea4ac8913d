/*
 * Adapts SettingsModule.providesPresenter to Dagger's Factory interface. It keeps the module and
 * providers for the interactor, the view and the sport string, and each get() asks every provider
 * once, passes the three values to the module method and returns the result. create is a static
 * shortcut for the constructor.
 */
package com.drareno.dagger.settings;

import com.drareno.ui.settings.SettingsInteractor;
import com.drareno.ui.settings.SettingsPresenter;
import com.drareno.ui.settings.SettingsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvidesPresenterFactory implements Factory<SettingsPresenter> {
    private final SettingsModule module;
    private final Provider<SettingsInteractor> interactorProvider;
    private final Provider<SettingsView> viewProvider;
    private final Provider<String> sportProvider;

    public SettingsModule_ProvidesPresenterFactory(
        SettingsModule module,
        Provider<SettingsInteractor> interactorProvider,
        Provider<SettingsView> viewProvider,
        Provider<String> sportProvider) {
        // The asserts only run with assertions enabled, so without them a null argument fails
        // later, inside get().
        assert module != null;
        this.module = module;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert sportProvider != null;
        this.sportProvider = sportProvider;
    }

    @Override
    public SettingsPresenter get() {
        SettingsPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), sportProvider.get());
        // A null presenter is rejected here with a NullPointerException instead of being injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SettingsPresenter> create(
        SettingsModule module,
        Provider<SettingsInteractor> interactorProvider,
        Provider<SettingsView> viewProvider,
        Provider<String> sportProvider) {
        return new SettingsModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, sportProvider);
    }
}
