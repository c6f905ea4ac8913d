/*
 * Dagger module for the notification settings screen. It stores the view passed at construction
 * and provides a view-scoped presenter and interactor. The interactor wraps the Api binding from
 * the enclosing graph.
 */
package com.drareno.dagger.push;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.push.NotificationSettingsInteractor;
import com.drareno.ui.push.NotificationSettingsInteractorImpl;
import com.drareno.ui.push.NotificationSettingsPresenter;
import com.drareno.ui.push.NotificationSettingsPresenterImpl;
import com.drareno.ui.push.NotificationSettingsView;

import dagger.Provides;

@dagger.Module
public class NotificationSettingsModule {

    /**
     * Held for the module's lifetime and returned by providesView, so the presenter is tied to the
     * view this module was created with.
     */
    private NotificationSettingsView mNotificationSettingsView;

    public NotificationSettingsModule(NotificationSettingsView notificationSettingsView) {
        this.mNotificationSettingsView = notificationSettingsView;
    }

    @Provides
    @ViewScope
    public NotificationSettingsPresenter providesPresenter(NotificationSettingsInteractor notificationSettingsInteractor, NotificationSettingsView notificationSettingsView) {
        return new NotificationSettingsPresenterImpl(notificationSettingsInteractor, notificationSettingsView);
    }

    @Provides
    @ViewScope
    public NotificationSettingsInteractor providesInteractor(Api api) {
        return new NotificationSettingsInteractorImpl(api);
    }

    @Provides
    public NotificationSettingsView providesView() {
        return mNotificationSettingsView;
    }
}
