// Stand-in for the comScore analytics SDK (3.x static API): takes the settings and lifecycle calls, sends nothing.
package com.comscore.analytics;

import android.content.Context;

public class comScore {

    private comScore() {
    }

    public static void setAppContext(Context context) {
    }

    public static void setCustomerC2(String c2) {
    }

    public static void setPublisherSecret(String secret) {
    }

    public static void setAppName(String appName) {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
