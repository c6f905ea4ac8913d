package com.drareno.dagger.settings;

import dagger.internal.Factory;

public final class SettingsModule_ProvidesSportFactory implements Factory<String> {
    private final SettingsModule module;

    public SettingsModule_ProvidesSportFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        String provided = module.providesSport();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<String> create(SettingsModule module) {
        return new SettingsModule_ProvidesSportFactory(module);
    }
}
