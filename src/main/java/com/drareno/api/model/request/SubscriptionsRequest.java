/*
 * A device's notification choices for one contest. The boolean alert switch is sent as a string.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionsRequest {

    @SerializedName("deviceId")
    final String deviceId;

    @SerializedName("contestId")
    final long contestId;

    @SerializedName("notifications")
    final List<Long> notifications;

    @SerializedName("allowAlerts")
    final String allowAlerts;

    public SubscriptionsRequest(String deviceId, long contestId, List<Long> notifications, boolean allowAlerts) {
        this.deviceId = deviceId;
        this.contestId = contestId;
        this.notifications = notifications;
        // For example, allowAlerts true becomes "on" and false becomes "off".
        this.allowAlerts = allowAlerts ? "on" : "off";
    }

}
