// Stand-in for the Urban Airship SDK's UAirship: takeOff and the shared instance with its PushManager.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship sShared;

    private final PushManager mPushManager;

    private UAirship(Application application) {
        mPushManager = new PushManager(application);
    }

    public static void takeOff(Application application, OnReadyCallback callback) {
        sShared = new UAirship(application);
        if (callback != null) {
            callback.onAirshipReady(sShared);
        }
    }

    /**
     * Before takeOff this gives null, where the SDK's shared() blocks or throws.
     */
    public static UAirship shared() {
        return sShared;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
