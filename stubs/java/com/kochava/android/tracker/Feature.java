// Stand-in for Kochava's tracker Feature: constructing it starts no tracking.
package com.kochava.android.tracker;

import android.content.Context;

public class Feature {

    public Feature(Context context, String appId) {
    }
}
