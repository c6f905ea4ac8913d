/*
 * Loads everything the settings screen shows by requesting the user, the FAQs for a sport and the
 * tutorials for a sport together, then combining them into one SettingsModel for the presenter.
 * The three requests run on the IO scheduler, and the combined result reaches the presenter on the
 * Android main thread. Logout is handed to AccountUtils with the datastore and analytics object
 * given at construction.
 */
package com.drareno.ui.settings;

import com.drareno.api.Api;
import com.drareno.api.model.response.FaqsResponse;
import com.drareno.api.model.response.TutorialsResponse;
import com.drareno.api.model.response.UserResponse;
import com.drareno.api.model.settings.SettingsModel;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;
import com.drareno.util.AccountUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsInteractorImpl extends BaseInteractorImpl<SettingsPresenter> implements SettingsInteractor {

    private Api mApi;
    private Datastore mDatastore;
    private Omniture mOmniture;

    public SettingsInteractorImpl(Api api, Datastore datastore, Omniture omniture) {
        mApi = api;
        mDatastore = datastore;
        mOmniture = omniture;
    }

    @Override
    public void fetchSettings(String sport) {
        // zip waits for one item from each of the three sources and calls mergeSettings with them
        // in source order. If any source fails, the error goes to handleError and no model is
        // delivered.
        addSubscription(Observable.zip(
                mApi.getUser(null),
                mApi.getFaqs(sport),
                mApi.getTutorials(sport),
                this::mergeSettings
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> presenter.handleSettingsModel(model),
                        error -> handleError(error)));
    }

    /**
     * Takes the user model, the FAQ list and the tutorial list out of the three responses, in the
     * same order zip supplies them.
     */
    final SettingsModel mergeSettings(UserResponse userResponse, FaqsResponse faqsResponse, TutorialsResponse tutorialsResponse) {
        return new SettingsModel(userResponse.userModel, faqsResponse.faqs, tutorialsResponse.tutorials);
    }

    @Override
    public void logout() {
        // Runs synchronously on the caller's thread, with no scheduler involved.
        AccountUtils.logOut(mDatastore, mOmniture);
    }
}
