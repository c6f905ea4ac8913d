/*
 * Drives the settings screen for the sport given at construction. On creation it shows a waiting
 * state and asks the interactor to load settings. On success the interactor calls
 * handleSettingsModel, which clears errors, stops waiting and binds the model. handleNetworkError
 * stops waiting and shows the error, and retryFromNetworkError repeats the same load. Every view
 * update goes through viewEvent.
 */
package com.drareno.ui.settings;

import android.os.Bundle;

import com.drareno.api.model.settings.SettingsModel;
import com.drareno.ui.BasePresenterImpl;

public class SettingsPresenterImpl extends BasePresenterImpl<SettingsInteractor, SettingsView> implements SettingsPresenter {

    // -----------------------------------------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------------------------------------

    private String mSport;

    // -----------------------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------------------

    public SettingsPresenterImpl(SettingsInteractor interactor, SettingsView view, String sport) {
        super(interactor, view);
        mSport = sport;
    }

    // -----------------------------------------------------------------------------------------------------
    // Activity Lifecycle
    // -----------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Loading starts on each creation, after the base class onCreate has run.
        fetchSettings();
    }

    // -----------------------------------------------------------------------------------------------------
    // Presenter Methods
    // -----------------------------------------------------------------------------------------------------

    @Override
    public void handleNetworkError() {
        viewEvent(view -> {
            view.onWaiting(false);
            view.onNetworkError();
        });
    }

    @Override
    public void handleSettingsModel(SettingsModel settingsModel) {
        viewEvent(view -> {
            // Errors are hidden before binding, so a model that arrives after a retry replaces the
            // error state shown earlier.
            view.onHideErrors();
            view.onWaiting(false);
            view.bind(settingsModel);
        });
    }

    @Override
    public void retryFromNetworkError() {
        fetchSettings();
    }

    private void fetchSettings() {
        // Waiting is shown before the request starts, so it covers the whole load.
        // handleSettingsModel or handleNetworkError sets it back to false.
        viewEvent(view -> view.onWaiting(true));
        interactor.fetchSettings(mSport);
    }

    @Override
    public void logout() {
        // The interactor logout and onLogout both sit inside the view lambda. They run, in that
        // order, only when that lambda is invoked. Waiting is turned on first and is not reset
        // here.
        viewEvent(view -> {
            view.onWaiting(true);
            interactor.logout();
            view.onLogout();
        });
    }
}
