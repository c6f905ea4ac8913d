/*
 * Declares the home screen's backend actions: loading the user profile, loading one tutorial
 * section and registering a device for push notifications.
 */
package com.drareno.ui.apphome;

import android.support.annotation.NonNull;

import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.ui.BaseInteractor;

public interface AppHomeInteractor extends BaseInteractor<AppHomePresenter> {
    void fetchUserProfile();
    void fetchTutorial(@NonNull String userType, @NonNull String tutorialKey);
    void registerDeviceForPushNotifications(AddDeviceRequest request);
}
