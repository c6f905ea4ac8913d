/*
 * Presenter contract for league push settings: getSubscriptions and setSubscriptions start a load
 * or a save, and the handle methods receive the interactor's results or an error message.
 */
package com.drareno.ui.push.league;

import com.drareno.api.model.push.SubscriptionsModel;
import com.drareno.ui.BasePresenter;

import java.util.List;

public interface LeaguePushNotificationSettingsPresenter extends BasePresenter<LeaguePushNotificationSettingsView> {
    void getSubscriptions(String deviceId, long contestId);
    void setSubscriptions(String deviceId, long contestId, List<Long> notificationIds, boolean enableNotifications);
    void handleGetSubscriptions(SubscriptionsModel subscriptionsModel);
    void handleSetSubscriptions(SubscriptionsModel subscriptionsModel);
    void handleApiError(String error);
}
