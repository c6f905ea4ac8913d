/*
 * Drives the league push-settings screen. Each request method turns on the view's waiting state
 * and then asks the interactor to load or save subscriptions. Each handle method turns waiting off
 * and shows the loaded data, a save confirmation or an error. All view work runs in lambdas passed
 * to viewEvent from the base class, which hands the view in.
 */
package com.drareno.ui.push.league;

import com.drareno.api.model.push.SubscriptionsModel;
import com.drareno.api.model.request.SubscriptionsRequest;
import com.drareno.ui.BasePresenterImpl;

import java.util.List;

public class LeaguePushNotificationSettingsPresenterImpl
        extends BasePresenterImpl<LeaguePushNotificationSettingsInteractor, LeaguePushNotificationSettingsView>
        implements LeaguePushNotificationSettingsPresenter {

    public LeaguePushNotificationSettingsPresenterImpl(LeaguePushNotificationSettingsInteractor interactor,
                                                       LeaguePushNotificationSettingsView view) {
        super(interactor, view);
    }

    @Override
    public void getSubscriptions(String deviceId, long contestId) {
        viewEvent(leaguePushNotificationSettingsView -> {
            // Waiting is switched on before the interactor call, so the result or error handler
            // that later switches it off always comes after it.
            leaguePushNotificationSettingsView.onWaiting(true);
            interactor.getSubscriptions(deviceId, contestId);
        });
    }

    @Override
    public void setSubscriptions(String deviceId, long contestId, List<Long> notificationIds, boolean enableNotifications) {
        viewEvent(leaguePushNotificationSettingsView -> {
            leaguePushNotificationSettingsView.onWaiting(true);
            // The caller's four values are packed into one request object, and the single
            // enableNotifications flag is sent alongside the whole notificationIds list.
            SubscriptionsRequest request =
                    new SubscriptionsRequest(deviceId, contestId, notificationIds, enableNotifications);

            interactor.setSubscriptions(request);
        });
    }

    @Override
    public void handleApiError(String error) {
        viewEvent(leaguePushNotificationSettingsView -> {
            leaguePushNotificationSettingsView.onWaiting(false);
            leaguePushNotificationSettingsView.onError(error);
        });
    }

    @Override
    public void handleGetSubscriptions(SubscriptionsModel subscriptionsModel) {
        viewEvent(leaguePushNotificationSettingsView -> {
            // A message left on screen by handleApiError is cleared before the new data is bound.
            leaguePushNotificationSettingsView.onHideErrors();
            leaguePushNotificationSettingsView.onWaiting(false);
            leaguePushNotificationSettingsView.bind(subscriptionsModel);
        });
    }

    @Override
    public void handleSetSubscriptions(SubscriptionsModel subscriptionsModel) {
        viewEvent(leaguePushNotificationSettingsView -> {
            leaguePushNotificationSettingsView.onHideErrors();
            leaguePushNotificationSettingsView.onWaiting(false);
            leaguePushNotificationSettingsView.onSubscriptionsSet();
        });
    }
}
