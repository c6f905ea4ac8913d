/*
 * Runs the device lookup and registration calls off the main thread and hands each resulting
 * device model to the presenter on the main thread. Each call is tracked with addSubscription, and
 * failures other than the unknown-device case go to handleError.
 */
package com.drareno.ui.push;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationSettingsInteractorImpl extends BaseInteractorImpl<NotificationSettingsPresenter> implements NotificationSettingsInteractor {
    private Api mApi;

    public NotificationSettingsInteractorImpl(Api api) {
        mApi = api;
    }

    @Override
    public void getDevice(String deviceId) {
        // The request runs on the io scheduler and the callbacks on the main thread, since the
        // presenter drives views.
        addSubscription(
                mApi.getDevice(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> presenter.handleOnDeviceResponse(response.deviceModel),
                                error -> {
                                    // Unknown device: register it instead
                                    if (error instanceof ApiException && ((ApiException) error).containsException("invalidDevice")) {
                                        presenter.setDevice(deviceId);
                                    } else {
                                        handleError(error);
                                    }
                                }
                        )
        );
    }

    /**
     * Unlike getDevice, no error is treated specially here, so a failed registration never leads
     * to another registration attempt.
     */
    @Override
    public void setDevice(AddDeviceRequest request) {
        addSubscription(
                mApi.addDevice(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> presenter.handleOnDeviceResponse(response.deviceModel),
                                error -> handleError(error)
                        )
        );
    }
}
