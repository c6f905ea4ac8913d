package com.drareno.api.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A device's alert settings for one contest: the master switch ("on"/"off") and every notification
 * with its category and whether it is subscribed.
 */
public class SubscriptionsModel {

    @SerializedName("allowAlerts")
    @Expose
    private String allowAlerts;

    /**
     * No initialiser, so this is null when the key is missing; isEmpty() treats that like an empty
     * list.
     */
    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications;

    /**
     * True when there is no notification to set.
     */
    public boolean isEmpty() {
        return notifications == null || notifications.isEmpty();
    }

    /**
     * A string, "on" or "off", not a boolean.
     */
    public String getAllowAlerts() {
        return allowAlerts;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
