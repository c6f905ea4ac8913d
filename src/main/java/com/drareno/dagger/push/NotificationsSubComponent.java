/*
 * This @ViewScope subcomponent is built from NotificationSettingsModule, and its inject method
 * fills a NotificationSettingsActivity's injectable members.
 */
package com.drareno.dagger.push;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.push.NotificationSettingsActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = NotificationSettingsModule.class
)
public interface NotificationsSubComponent {
    void inject(NotificationSettingsActivity notificationSettingsActivity);
}
