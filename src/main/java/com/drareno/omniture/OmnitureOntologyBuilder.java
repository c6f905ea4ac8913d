/*
 * Turns one node's OmnitureOntology into the name and key/value map that Omniture.sendTrackState
 * or sendTrackAction sends. The constructor looks up the node and reads the user id from an
 * Omniture. Optional chained setters then set the sport, service level, login state, track action
 * and login-success flag. build() assembles fixed site keys, the ontology's fields with template
 * variables filled in, and the user keys. build throws a RuntimeException when the node has no
 * ontology or a present template variable has no value, so a caller must set the sport before
 * building any node whose strings contain [sport].
 */
package com.drareno.omniture;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.drareno.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OmnitureOntologyBuilder {

    public static final String RSID = "cbsicbssportsdraftmasterapp";
    public static final String RSID_DEV = RSID + "-dev";

    public static final String SITE_CODE = "cbssports";
    public static final String SITE_TYPE = "native app";
    public static final String DEVICE_TYPE = "mobile";

    /**
     * These are the keys of the map that build returns; every value put under them is a String or
     * null, which getScreenName's cast relies on.
     */
    public static final String KEY_SITE_CODE = "siteCode";
    public static final String KEY_SITE_PRIMARY_RSID = "sitePrimaryRsid";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_SITE_TYPE = "siteType";
    public static final String KEY_PAGE_TYPE = "pageType";
    public static final String KEY_SITE_SECTION = "siteSection";
    public static final String KEY_SITE_HIER = "siteHier";
    public static final String KEY_SCREEN_NAME = "screenName";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_TYPE = "userType";
    public static final String KEY_USER_STATE = "userState";
    public static final String KEY_USER_IS_AUTHENTICATED = "userIsAuthenticated";
    public static final String KEY_USER_EVENT_LOGIN_SUCCESS = "userEventLoginSuccess";

    /**
     * These are literal placeholders inside ontology strings; String.replace treats them as plain
     * text, so the brackets need no escaping.
     */
    private static final String TEMPLATE_VAR_SPORT_NAME = "[sport]";
    private static final String TEMPLATE_VAR_SERVICE_LEVEL = "[public/private]";

    // Ontology for the requested node
    private OmnitureOntology mOmnitureOntology;

    // Provided by the builder
    String mCbsUserId;
    /**
     * The builder fields have package access, so code in com.drareno.omniture can read or set them
     * without going through the setters.
     */
    String mNodeName;
    String mSportName;
    String mServiceLevel;
    String mTrackAction;
    boolean mIsUserLoggedIn;
    boolean mUserEventLoginSuccess;

    /**
     * Takes a snapshot of the ontology and user id at construction, so a later
     * Omniture.setCbsUserId does not reach this builder, and a missing node is only reported when
     * build runs.
     */
    public OmnitureOntologyBuilder(Omniture omniture, String nodeName) {
        mNodeName = nodeName;
        mOmnitureOntology = omniture.getOntology(mNodeName);
        // Assume user is logged in by default
        mIsUserLoggedIn = true;
        mCbsUserId = omniture.getCbsUserId();
        // Assume private mode by default
        mServiceLevel = OmnitureOntology.OMNITURE_SERVICE_LEVEL_PRIVATE;
    }

    /**
     * Each setter returns this so calls chain, as in new OmnitureOntologyBuilder(omniture,
     * node).setSportName("football").build().
     */
    public OmnitureOntologyBuilder setCbsUserId(String cbsUserId) {
        mCbsUserId = cbsUserId;
        return this;
    }

    public OmnitureOntologyBuilder setSportName(String sportName) {
        mSportName = sportName;
        return this;
    }

    public OmnitureOntologyBuilder setServiceLevel(String serviceLevel) {
        mServiceLevel = serviceLevel;
        return this;
    }

    /**
     * Passing false drops userId and userIsAuthenticated from the built map and marks the user as
     * anon.
     */
    public OmnitureOntologyBuilder setUserIsLoggedIn(boolean value) {
        mIsUserLoggedIn = value;
        return this;
    }

    public OmnitureOntologyBuilder setTrackAction(String action) {
        mTrackAction = action;
        return this;
    }

    public OmnitureOntologyBuilder setUserEventLoginSuccess(boolean value) {
        mUserEventLoginSuccess = value;
        return this;
    }

    public Pair<String, Map<String, Object>> build() {
        Map<String, Object> data = new HashMap<>();
        // Set the parts of the ontology that are nearly static
        data.put(KEY_SITE_CODE, SITE_CODE);
        data.put(KEY_SITE_PRIMARY_RSID, RSID);

        // The check comes after the first two puts, but throwing discards the map, so no partial
        // data escapes.
        if (mOmnitureOntology == null) {
            throw new RuntimeException("ERROR: Omniture Ontology not found for node: " + mNodeName);
        }
        data.put(KEY_DEVICE_TYPE, DEVICE_TYPE);
        data.put(KEY_SITE_TYPE, SITE_TYPE);

        // Templated ontology properties
        data.put(KEY_PAGE_TYPE, mOmnitureOntology.getPageType());
        // Because some of the keys contain template variables -- special string substitutions are needed here
        data.put(KEY_SITE_SECTION, buildTemplate(mOmnitureOntology.getSiteSection()));
        data.put(KEY_SITE_HIER, buildTemplate(mOmnitureOntology.getSiteHier()));
        data.put(KEY_SCREEN_NAME, buildTemplate(mOmnitureOntology.getPageName()));

        // User information (optional)
        if (mIsUserLoggedIn) {
            // An empty or null id only logs a warning; the user keys are still written, and userId
            // may be null.
            if (TextUtils.isEmpty(mCbsUserId)) {
                LogUtils.log("omniture", "*** WARNING CBS USER ID IS EMPTY ***");
            }
            data.put(KEY_USER_ID, mCbsUserId);
            data.put(KEY_USER_TYPE, "registered");
            data.put(KEY_USER_STATE, "authenticated");
            data.put(KEY_USER_IS_AUTHENTICATED, "1");
        } else {
            data.put(KEY_USER_TYPE, "anon");
            data.put(KEY_USER_STATE, "not authenticated");
        }

        // The login-success key is only present when the flag is set; it is never written as "0".
        if (mUserEventLoginSuccess) {
            data.put(KEY_USER_EVENT_LOGIN_SUCCESS, "1");
        }

        // The action name falls back to the screen name when no track action is set
        String actionName;
        // If the ontology's pageName is also empty, the action name is that empty or null screen
        // name.
        if (TextUtils.isEmpty(mTrackAction)) {
            actionName = (String) data.get(KEY_SCREEN_NAME);
        } else {
            actionName = mTrackAction;
        }
        return new Pair<>(actionName, data);

    }

    /**
     * Reads the screenName entry from a map returned by build, and returns null if that key is
     * absent.
     */
    public static String getScreenName(Map<String, Object> data) {
        return (String) data.get(KEY_SCREEN_NAME);
    }

    private void debuglog(Map<String, Object> data) {
        StringBuilder sb = new StringBuilder();

        sb.append("[OMNITURE ONTOLOGY] -> ")
                .append("\n")
                .append("{")
                .append("\n");
        Set<String> keys = data.keySet();
        for (String key: keys) {
            sb.append(key)
                    .append(" -> ")
                    .append(data.get(key))
                    .append(",\n");
        }
        sb.append("}").append("\n");
        LogUtils.log("omniture", sb.toString());
    }

    /**
     * Returns a new array on each call; deviceType and userEventLoginSuccess are not among the
     * listed keys.
     */
    public static String[] getCommonKeys() {
        return new String[] {
                KEY_SITE_CODE,
                KEY_SITE_PRIMARY_RSID,
                KEY_SITE_TYPE,
                KEY_PAGE_TYPE,
                KEY_SITE_SECTION,
                KEY_SITE_HIER,
                KEY_SCREEN_NAME,
                KEY_USER_ID,
                KEY_USER_TYPE,
                KEY_USER_STATE,
                KEY_USER_IS_AUTHENTICATED
        };
    }

    /**
     * Fills [sport] with mSportName and [public/private] with mServiceLevel. For example, with
     * sport "football" and the default service level, "[sport]|[public/private]|home" becomes
     * "football|private|home". Null or empty input is returned unchanged.
     */
    private String buildTemplate(String input) {
        if (!TextUtils.isEmpty(input)) {
            // 2 possible templates
            String [] templates = new String[] { TEMPLATE_VAR_SPORT_NAME, TEMPLATE_VAR_SERVICE_LEVEL };
            // Template vars mapped to the builder variables
            String [] values = new String[] { mSportName, mServiceLevel };
            for (int i=0; i<templates.length; i++) {
                String t = templates[i];
                // Each placeholder is checked only when it appears, so a null sport is fine for
                // strings without [sport], and String.replace swaps every occurrence.
                if (input.contains(t)) {
                    // A template var without a value is an error
                    if (values[i] == null) {
                        throw new RuntimeException("ERROR: " + mOmnitureOntology.getPageType() + " Omniture Ontology requires non-null " + t);
                    }
                    // Replace template var with the builder's value
                    input = input.replace(t, values[i]);
                }
            }
        }
        return input;
    }
}
