/*
 * Forwards notification-settings requests from the view to the interactor and hands the resulting
 * device back to the view. Both requests put the view into its waiting state before calling the
 * interactor, and only handleOnDeviceResponse ends that wait, so it has to follow each request;
 * every step runs inside a viewEvent callback.
 */
package com.drareno.ui.push;

import com.drareno.api.model.push.DeviceModel;
import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.ui.BasePresenterImpl;

public class NotificationSettingsPresenterImpl extends BasePresenterImpl<NotificationSettingsInteractor, NotificationSettingsView> implements NotificationSettingsPresenter {
    public NotificationSettingsPresenterImpl(NotificationSettingsInteractor interactor, NotificationSettingsView view) {
        super(interactor, view);
    }

    @Override
    public void getDevice(String deviceId) {
        viewEvent(notificationSettingsView -> {
            notificationSettingsView.onWaiting(true);
            interactor.getDevice(deviceId);
        });
    }

    @Override
    public void setDevice(String deviceId) {
        viewEvent(notificationSettingsView -> {
            notificationSettingsView.onWaiting(true);
            // The device id is wrapped in an AddDeviceRequest, and the outcome comes back
            // through the same response path as getDevice.
            interactor.setDevice(new AddDeviceRequest(deviceId));
        });
    }

    @Override
    public void handleOnDeviceResponse(DeviceModel deviceModel) {
        // Errors are hidden and waiting is switched off before binding, so the new device is not
        // shown next to a stale error or waiting state.
        viewEvent(notificationSettingsView -> {
            notificationSettingsView.onHideErrors();
            notificationSettingsView.onWaiting(false);
            notificationSettingsView.bind(deviceModel);
        });
    }
}
