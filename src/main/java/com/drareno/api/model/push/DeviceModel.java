/*
 * Gson-mapped record of a push device: its id, its type and the contest subscriptions attached to
 * it. The subscription list starts empty, but setContestSubscriptions can replace it with null, so
 * toString guards for that.
 */
package com.drareno.api.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceModel {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("deviceType")
    @Expose
    private String deviceType;

    @SerializedName("contestSubscriptions")
    @Expose
    private List<ContestSubscription> contestSubscriptions = new ArrayList<ContestSubscription>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public List<ContestSubscription> getContestSubscriptions() {
        return contestSubscriptions;
    }

    public void setContestSubscriptions(List<ContestSubscription> contestSubscriptions) {
        this.contestSubscriptions = contestSubscriptions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // A null list counts as zero subscriptions rather than throwing.
        int numSubscriptions = 0;
        if (this.contestSubscriptions != null) {
            numSubscriptions = this.contestSubscriptions.size();
        }

        // For id "abc" with two subscriptions this yields "[DeviceMode - id: abc number
        // subscriptions: 2]".
        sb.append("[DeviceMode - id: " + this.deviceId + " number subscriptions: " + numSubscriptions + "]");

        return sb.toString();
    }
}
