package com.drareno.api.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contest the device gets alerts for, with a summary of its alert setting (e.g. "Off").
 */
public class ContestSubscription {

    @SerializedName("contestId")
    @Expose
    private long contestId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * One summary string such as "Off", not a list of the contest's notifications.
     */
    @SerializedName("subscriptions")
    @Expose
    private String subscriptions;

    public long getContestId() {
        return contestId;
    }

    public String getName() {
        return name;
    }

    public String getSubscriptions() {
        return subscriptions;
    }
}
