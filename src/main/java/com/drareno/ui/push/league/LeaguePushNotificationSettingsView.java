/*
 * View callbacks for league push settings: bind shows loaded subscriptions and onSubscriptionsSet
 * confirms a save.
 */
package com.drareno.ui.push.league;

import com.drareno.api.model.push.SubscriptionsModel;
import com.drareno.ui.BaseView;

public interface LeaguePushNotificationSettingsView extends BaseView {
    void bind(SubscriptionsModel model);
    void onSubscriptionsSet();
}
