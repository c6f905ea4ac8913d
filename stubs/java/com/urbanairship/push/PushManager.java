// Stand-in for the Urban Airship SDK's PushManager: a channel id made once per install and the
// user-notifications flag, both kept in the app's SharedPreferences.
package com.urbanairship.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS_NAME = "com.urbanairship.push";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_USER_NOTIFICATIONS_ENABLED = "user_notifications_enabled";

    private final SharedPreferences mPrefs;

    public PushManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The id is set at once here; the SDK's stays null until registered.
        if (mPrefs.getString(KEY_CHANNEL_ID, null) == null) {
            mPrefs.edit().putString(KEY_CHANNEL_ID, UUID.randomUUID().toString()).commit();
        }
    }

    public String getChannelId() {
        return mPrefs.getString(KEY_CHANNEL_ID, null);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_USER_NOTIFICATIONS_ENABLED, enabled).apply();
    }
}
