/*
 * Request body registering a device. deviceType is always "android"; only the id comes from the
 * caller.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

public class AddDeviceRequest {
    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("deviceType")
    public final String deviceType;

    public AddDeviceRequest(String deviceId) {
        this.deviceId = deviceId;
        this.deviceType = "android";
    }
}
