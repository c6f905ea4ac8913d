package com.drareno.ui.push;

import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.ui.BaseInteractor;

/**
 * Loads or registers the push device, reporting back to the presenter type it is parameterised
 * with.
 */
public interface NotificationSettingsInteractor extends BaseInteractor<NotificationSettingsPresenter> {
    void getDevice(String deviceId);

    void setDevice(AddDeviceRequest request);
}
