/*
 * Runs the login call off the main thread and delivers the outcome on the main thread. On success
 * it stores the access token and user id in the Datastore, plus the gamer-tag flag and DrareNo
 * user id when the response has a gamer tag, then enables push notifications and notifies the
 * presenter. On error it tells the presenter whether the API rejected the request or the call
 * failed some other way.
 */
package com.drareno.ui.login;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.LoginRequest;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;
import com.urbanairship.UAirship;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginInteractorImpl extends BaseInteractorImpl<LoginPresenter> implements LoginInteractor {

    private Api mApi;
    private Datastore mDatastore;

    public LoginInteractorImpl(Api api, Datastore datastore) {
        mApi = api;
        mDatastore = datastore;
    }

    @Override
    public void login(LoginRequest loginRequest) {
        // The Subscription is handed to addSubscription; subscribeOn(io) runs the request on a
        // background thread, and observeOn(mainThread) delivers both callbacks on the UI thread.
        addSubscription(
                mApi.login(loginRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginResponse -> {
                                    mDatastore.setAccessToken(loginResponse.getAccessToken());
                                    mDatastore.setCbsUserId(loginResponse.getCbsUserId());
                                    if (loginResponse.hasGamerTag()) {
                                        mDatastore.setGamerTagCreated(true);
                                        mDatastore.setDrareNoUserId(loginResponse.user.getDrareNoUserId());
                                    }
                                    UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
                                   presenter.handleLoginSuccess(loginResponse);
                        },
                        (throwable) -> {
                            // Only an ApiException carries the error code that handleLoginFailed
                            // inspects; any other Throwable is reported as a network error.
                            if (throwable instanceof ApiException) {
                                ApiException apiException = (ApiException) throwable;
                                presenter.handleLoginFailed(apiException);
                            } else {
                                presenter.handleNetworkError();
                            }
                        }));
    }

}
