/*
 * Carries out the home screen's backend calls for a presenter. Each request runs on the RxJava io
 * scheduler, delivers its result on the Android main thread and is registered through
 * addSubscription. Profile and tutorial results go to presenter callbacks, and their errors go to
 * handleError. Device registration reads and writes the device id kept in Datastore.
 */
package com.drareno.ui.apphome;

import android.support.annotation.NonNull;

import com.drareno.api.Api;
import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppHomeInteractorImpl extends BaseInteractorImpl<AppHomePresenter> implements AppHomeInteractor {

    private Api mApi;
    /**
     * Holds the device id last returned by the backend, which decides whether registration is
     * skipped.
     */
    private Datastore mDatastore;

    public AppHomeInteractorImpl(Api api, Datastore datastore) {
        this.mApi = api;
        this.mDatastore = datastore;
    }

    @Override
    public void fetchUserProfile() {
        addSubscription(mApi.getUser(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Only the response's userModel is passed on; the callback runs on the
                            // main thread because of observeOn.
                            presenter.handleUserProfileReceived(response.userModel);
                        },
                        error -> handleError(error))
        );
    }

    @Override
    public void fetchTutorial(@NonNull String userType, @NonNull String tutorialKey) {
        addSubscription(mApi.getTutorials(userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A response with no tutorials yields a null section, so the presenter is
                    // called even when nothing was found.
                    TutorialSection section = response.tutorials != null ? response.tutorials.getSection(tutorialKey) : null;
                    presenter.handleTutorialReceived(section);
                }, error -> handleError(error)));
    }

    @Override
    public void registerDeviceForPushNotifications(AddDeviceRequest request) {
        // Don't add the device to the backend if it's already been added
        String curDeviceId = mDatastore.getUrbanAirshipDeviceId();
        // The stored value is the id the backend returned, so a repeat call is skipped only when
        // that id equals request.deviceId; otherwise addDevice runs again.
        if (!request.deviceId.equals(curDeviceId)) {
            // A failed registration is passed over quietly: the stored id stays unchanged and a
            // later call retries.
            addSubscription(
                mApi.addDevice(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Save the look up device id returned by the backend
                        mDatastore.setUrbanAirshipDeviceId(response.deviceModel.getDeviceId());
                    }, error -> {
                    })
            );
        }
    }
}
