/*
 * Gson model of one push notification setting, with its id, name, category and subscribed flag.
 * Every field has a setter, so code can change a setting in place.
 */
package com.drareno.api.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One push notification of a contest, in its category; subscribed is 1 when it is on.
 */
public class Notification {

    @SerializedName("notificationId")
    @Expose
    private long notificationId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("categoryId")
    @Expose
    private long categoryId;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    /**
     * Kept as an int, as the JSON sends it; Gson leaves it 0 when the key is missing.
     */
    @SerializedName("subscribed")
    @Expose
    private int subscribed;

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSubscribed() {
        return subscribed;
    }

    /**
     * Takes the flag as an int, so the caller passes 1 to switch the notification on.
     */
    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }
}
