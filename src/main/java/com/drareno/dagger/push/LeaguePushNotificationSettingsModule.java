/*
 * Dagger module for the league push notification settings screen. It keeps the view passed to its
 * constructor and provides a view-scoped presenter. That presenter is built from the view and an
 * interactor that wraps the Api binding from the enclosing graph.
 */
package com.drareno.dagger.push;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsInteractor;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsInteractorImpl;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsPresenter;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsPresenterImpl;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsView;

import dagger.Provides;

@dagger.Module
public class LeaguePushNotificationSettingsModule {

    private LeaguePushNotificationSettingsView mLeaguePushNotificationSettingsView;

    public LeaguePushNotificationSettingsModule(LeaguePushNotificationSettingsView view) {
        mLeaguePushNotificationSettingsView = view;
    }

    @Provides
    @ViewScope
    public LeaguePushNotificationSettingsPresenter providesPresenter(LeaguePushNotificationSettingsInteractor interactor, LeaguePushNotificationSettingsView view) {
        return new LeaguePushNotificationSettingsPresenterImpl(interactor, view);
    }

    @Provides
    @ViewScope
    public LeaguePushNotificationSettingsInteractor providesInteractor(Api api) {
        return new LeaguePushNotificationSettingsInteractorImpl(api);
    }

    /**
     * Returns the instance given to the constructor, which is the view the presenter provider
     * receives.
     */
    @Provides
    public LeaguePushNotificationSettingsView providesView() {
        return mLeaguePushNotificationSettingsView;
    }
}
