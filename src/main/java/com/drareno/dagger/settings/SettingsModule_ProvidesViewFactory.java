package com.drareno.dagger.settings;

import com.drareno.ui.settings.SettingsView;

import dagger.internal.Factory;

public final class SettingsModule_ProvidesViewFactory implements Factory<SettingsView> {
    private final SettingsModule module;

    public SettingsModule_ProvidesViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsView get() {
        SettingsView provided = module.providesView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SettingsView> create(SettingsModule module) {
        return new SettingsModule_ProvidesViewFactory(module);
    }
}
