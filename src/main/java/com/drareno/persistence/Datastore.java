/*
 * Wraps an injected SharedPreferences with typed getters and setters for session values (access
 * token and user ids), a created flag, a device id and three tooltip switches. Every setter writes
 * through one lazily created Editor and ends with apply(), so a later read sees the new value at
 * once. Getters read straight from the preferences and fall back to a default when a key is
 * absent: null for strings, -1 for the long id, false for the created flag and true for tooltip
 * flags. clear() removes the session keys and tooltip flags, which returns them to those defaults.
 */
package com.drareno.persistence;

import android.content.SharedPreferences;

public class Datastore {

    /**
     * The only public name here; the key strings stay private, so reads and writes of these values
     * go through this class.
     */
    public static final String PREFRENCES_NAME = "com.drareno.Shared_Prefs";
    private static final String KEY_USER_ACCESS_TOKEN = "PREFS_USER_ACCESS_TOKEN";
    private static final String KEY_DRAFT_MASTER_USER_ID = "PREFS_DRAFT_MASTER_USER_ID";
    private static final String KEY_CBS_USER_ID = "PREFS_CBS_USER_ID";
    private static final String KEY_GAMER_TAG_CREATED = "PREFS_GAMER_TAG_CREATED";
    private static final String KEY_CBS_SHOULD_SHOW_DRAFT_TOOLTIPS
            = "PREFS_DRAFT_SHOULD_SHOW_TOOLTIPS";
    private static final String KEY_CBS_SHOULD_SHOW_LIVE_SCORING_TOOLTIPS
            = "PREFS_LIVE_SCORING_SHOULD_SHOW_TOOLTIPS";
    private static final String KEY_URBANAIRSHIP_DEVICE_ID = "PREFS_URBANAIRSHIP_DEVICE_ID";
    private static final String KEY_CBS_SHOULD_SHOW_SET_KEEPERS_TOOLTIPS
            = "PREFS_SET_KEEPERS_SHOULD_SHOW_TOOLTIPS";

    private SharedPreferences sharedPreferences;
    /**
     * Created on first use by getEditor and then reused for every write; each setter finishes with
     * apply(), which commits what it put.
     */
    private SharedPreferences.Editor editor;

    public Datastore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }

    private SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    public void setGamerTagCreated(boolean isCreated) {
        getEditor().putBoolean(KEY_GAMER_TAG_CREATED, isCreated)
                .apply();
    }

    public boolean isGamerTagCreated() {
        return getPrefs().getBoolean(KEY_GAMER_TAG_CREATED, false);
    }

    public void setAccessToken(String accessToken) {
        getEditor().putString(KEY_USER_ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken() {
        return getPrefs().getString(KEY_USER_ACCESS_TOKEN, null);
    }

    public void setDrareNoUserId(long userId) {
        getEditor().putLong(KEY_DRAFT_MASTER_USER_ID, userId).apply();
    }

    public long getDrareNoUserId() {
        // -1 is returned when no id has been stored, since a long preference has no null.
        return getPrefs().getLong(KEY_DRAFT_MASTER_USER_ID, -1);
    }

    public void setCbsUserId(String userId) {
        getEditor().putString(KEY_CBS_USER_ID, userId).apply();
    }

    public String getCbsUserId() {
        return getPrefs().getString(KEY_CBS_USER_ID, null);
    }

    public boolean shouldShowDraftTooltips() {
        // Tooltip flags default to true, so a fresh install or a cleared store shows tooltips
        // until a setter stores false.
        return getPrefs().getBoolean(KEY_CBS_SHOULD_SHOW_DRAFT_TOOLTIPS, true);
    }

    public void setShouldShowDraftTooltips(boolean shouldShow) {
        getEditor().putBoolean(KEY_CBS_SHOULD_SHOW_DRAFT_TOOLTIPS, shouldShow).apply();
    }

    public boolean shouldShowLiveScoringTooltips() {
        return getPrefs().getBoolean(KEY_CBS_SHOULD_SHOW_LIVE_SCORING_TOOLTIPS, true);
    }

    public void setShouldShowLiveScoringTooltips(boolean shouldShow) {
        getEditor().putBoolean(KEY_CBS_SHOULD_SHOW_LIVE_SCORING_TOOLTIPS, shouldShow).apply();
    }

    public String getUrbanAirshipDeviceId() {
        return getPrefs().getString(KEY_URBANAIRSHIP_DEVICE_ID, null);
    }

    public void setUrbanAirshipDeviceId(String deviceId) {
        getEditor().putString(KEY_URBANAIRSHIP_DEVICE_ID, deviceId).apply();
    }

    public boolean shouldShowSetKeepersTooltips() {
        return getPrefs().getBoolean(KEY_CBS_SHOULD_SHOW_SET_KEEPERS_TOOLTIPS, true);
    }

    public void setShouldShowSetKeepersTooltips(boolean shouldShow) {
        getEditor().putBoolean(KEY_CBS_SHOULD_SHOW_SET_KEEPERS_TOOLTIPS, shouldShow).apply();
    }

    /**
     * Removes the session keys and all three tooltip flags in one apply(); the device id key is
     * not removed and keeps its value across clear().
     */
    public void clear() {
        getEditor().remove(KEY_USER_ACCESS_TOKEN)
                .remove(KEY_DRAFT_MASTER_USER_ID)
                .remove(KEY_CBS_USER_ID)
                .remove(KEY_GAMER_TAG_CREATED)
                .remove(KEY_CBS_SHOULD_SHOW_DRAFT_TOOLTIPS)
                .remove(KEY_CBS_SHOULD_SHOW_LIVE_SCORING_TOOLTIPS)
                .remove(KEY_CBS_SHOULD_SHOW_SET_KEEPERS_TOOLTIPS)
                .apply();
    }

}
