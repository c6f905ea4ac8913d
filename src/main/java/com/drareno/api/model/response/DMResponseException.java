package com.drareno.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a reply body's "exceptions" list; the type is compared with ApiException's TYPE_
 * constants.
 */
public class DMResponseException {
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
