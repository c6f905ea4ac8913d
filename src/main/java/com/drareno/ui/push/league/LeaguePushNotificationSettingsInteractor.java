/*
 * Declares the presenter-facing calls that load one device's subscriptions for a contest and save
 * subscriptions from a request.
 */
package com.drareno.ui.push.league;

import com.drareno.api.model.request.SubscriptionsRequest;
import com.drareno.ui.BaseInteractor;

public interface LeaguePushNotificationSettingsInteractor extends BaseInteractor<LeaguePushNotificationSettingsPresenter> {
    void getSubscriptions(String deviceId, long contestId);

    void setSubscriptions(SubscriptionsRequest request);
}
