/*
 * Loads and saves a contest's push-notification subscriptions through the Api, running each
 * request on the io scheduler and delivering the result on the Android main thread. A successful
 * response passes its subscriptions field to the presenter's handleGetSubscriptions or
 * handleSetSubscriptions, and any error goes to the inherited handleError. Each Rx subscription is
 * registered through the base class's addSubscription.
 */
package com.drareno.ui.push.league;

import com.drareno.api.Api;
import com.drareno.api.model.request.SubscriptionsRequest;
import com.drareno.api.model.response.SubscriptionsResponse;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaguePushNotificationSettingsInteractorImpl extends BaseInteractorImpl<LeaguePushNotificationSettingsPresenter> implements LeaguePushNotificationSettingsInteractor {

    /**
     * Set once by the constructor and used for both the load and the save request.
     */
    private Api mApi;

    public LeaguePushNotificationSettingsInteractorImpl(Api api) {
        this.mApi = api;
    }

    @Override
    public void getSubscriptions(String deviceId, long contestId) {
        addSubscription(
                mApi.getSubscriptions(deviceId, contestId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                subscriptionsModelResponse ->
                                        presenter.handleGetSubscriptions(subscriptionsModelResponse.subscriptions),
                                error -> handleError(error))
        );
    }

    @Override
    public void setSubscriptions(SubscriptionsRequest request) {
        addSubscription(
                mApi.setSubscriptions(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                subscriptionsModelResponse ->
                                        presenter.handleSetSubscriptions(subscriptionsModelResponse.subscriptions),
                                error -> handleError(error))
        );
    }
}
