/*
 * Dagger subcomponent in view scope that installs SettingsModule's bindings and injects them into
 * a SettingsActivity.
 */
package com.drareno.dagger.settings;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.settings.SettingsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SettingsModule.class)
@ViewScope
public interface SettingsSubComponent {
    void inject(SettingsActivity settingsActivity);
}
