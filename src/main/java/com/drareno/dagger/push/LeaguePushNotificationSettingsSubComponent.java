/*
 * This @ViewScope subcomponent uses LeaguePushNotificationSettingsModule, and its inject method
 * fills a LeaguePushNotificationSettingsActivity's injectable members from that module's bindings.
 */
package com.drareno.dagger.push;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = LeaguePushNotificationSettingsModule.class
)
public interface LeaguePushNotificationSettingsSubComponent {
    void inject(LeaguePushNotificationSettingsActivity activity);
}
