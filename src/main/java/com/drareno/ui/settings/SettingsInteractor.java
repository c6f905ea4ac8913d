/*
 * Lets the settings presenter fetch settings for a sport and log out.
 */
package com.drareno.ui.settings;

import com.drareno.ui.BaseInteractor;

public interface SettingsInteractor extends BaseInteractor<SettingsPresenter> {
    void fetchSettings(String sport);
    void logout();
}
