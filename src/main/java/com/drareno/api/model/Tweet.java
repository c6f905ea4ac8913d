package com.drareno.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one tweet, listed for a contest (live scoring) and for a player profile.
 */
public class Tweet {

    /**
     * Gson fills these fields; a key missing from the JSON leaves its field null, and a missing
     * createdTime leaves 0.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("screenName")
    private String screenName;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("profileImageUrl")
    private String profileImageUrl;

    /**
     * In seconds since the epoch.
     */
    @Expose
    @SerializedName("createdTime")
    private long createdTime;

    public String getName() {
        return name;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getText() {
        return text;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * In seconds, not milliseconds: multiply by 1000 before building a java.util.Date from it.
     */
    public long getCreatedTime() {
        return createdTime;
    }
}
