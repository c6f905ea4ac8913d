/*
 * Response body carrying a device model, read by Gson from the "device" key or built directly
 * through the constructor.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.push.DeviceModel;
import com.google.gson.annotations.SerializedName;

public class DeviceResponse extends DMResponseBody {
    @SerializedName("device")
    public DeviceModel deviceModel;

    public DeviceResponse(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }
}
