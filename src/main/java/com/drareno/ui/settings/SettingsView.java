/*
 * Contract for the settings view: it shows a loaded settings model and reacts to logout.
 */
package com.drareno.ui.settings;

import com.drareno.api.model.settings.SettingsModel;
import com.drareno.ui.BaseView;

public interface SettingsView extends BaseView {

    void bind(SettingsModel settingsModel);

    void onLogout();
}
