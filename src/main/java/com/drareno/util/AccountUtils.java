/*
 * Logging out clears the analytics user id and the datastore and turns off push notifications; a
 * user counts as logged in while the stored access token is non-empty.
 */
package com.drareno.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.urbanairship.UAirship;

public class AccountUtils {
    public static void logOut(Datastore datastore, Omniture omniture) {
        omniture.setCbsUserId(null);
        datastore.clear();
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
    }

    public static boolean isUserLoggedIn(@NonNull Datastore datastore) {
        // A null token and an empty token both count as logged out.
        return !TextUtils.isEmpty(datastore.getAccessToken());
    }
}
