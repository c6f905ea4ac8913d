/*
 * Keeps a map from node name to OmnitureOntology and a changeable user id for
 * OmnitureOntologyBuilder to read, and sends built name/data pairs to Analytics.trackState or
 * Analytics.trackAction.
 */
package com.drareno.omniture;

import android.support.v4.util.Pair;

import com.adobe.mobile.Analytics;

import java.util.Map;

public class Omniture {

    // List of nodes -> corresponding ontology is saved here
    private Map<String, OmnitureOntology> mData;
    private String mCbsUserId;

    public Omniture(Map<String, OmnitureOntology> data, String cbsUserId) {
        mData = data;
        mCbsUserId = cbsUserId;
    }

    /**
     * Returns null for an unknown node name, and OmnitureOntologyBuilder.build then throws.
     */
    public OmnitureOntology getOntology(String nodeName) {
        return mData.get(nodeName);
    }

    public String getCbsUserId() {
        return mCbsUserId;
    }

    public void setCbsUserId(String cbsUserId) {
        mCbsUserId = cbsUserId;
    }

    public static void sendTrackState(Pair<String, Map<String, Object>> data) {
        Analytics.trackState(data.first, data.second);
    }

    public static void sendTrackAction(Pair<String, Map<String, Object>> data) {
        Analytics.trackAction(data.first, data.second);
    }
}
