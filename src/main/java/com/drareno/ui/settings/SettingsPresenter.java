/*
 * Contract for the settings presenter: it accepts the loaded model, retries after network errors,
 * and logs out.
 */
package com.drareno.ui.settings;

import com.drareno.api.model.settings.SettingsModel;
import com.drareno.ui.BasePresenter;

public interface SettingsPresenter extends BasePresenter<SettingsView> {

    void handleSettingsModel(SettingsModel settingsModel);

    void retryFromNetworkError();

    void logout();
}
