package com.drareno.ui.push;

import com.drareno.api.model.push.DeviceModel;
import com.drareno.ui.BasePresenter;

/**
 * Drives the notification settings view; token is the push channel id passed by the activity.
 */
public interface NotificationSettingsPresenter extends BasePresenter<NotificationSettingsView> {
    void getDevice(String token);

    void handleOnDeviceResponse(DeviceModel model);

    /**
     * Called when fetching reports an unknown device, so the device can be registered.
     */
    void setDevice(String token);
}
