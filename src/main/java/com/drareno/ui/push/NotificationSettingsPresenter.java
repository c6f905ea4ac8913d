package com.drareno.ui.push;

import com.drareno.api.model.push.DeviceModel;
import com.drareno.ui.BasePresenter;

/**
 * Drives the notification settings view; deviceId is the push device id passed by the activity.
 */
public interface NotificationSettingsPresenter extends BasePresenter<NotificationSettingsView> {
    void getDevice(String deviceId);

    void handleOnDeviceResponse(DeviceModel model);

    /**
     * Called when fetching reports an unknown device, so the device can be registered.
     */
    void setDevice(String deviceId);
}
