package com.drareno.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a reply body's "exceptions" list: its type (e.g. "invalid_login", see
 * ApiException) and a readable message.
 */
public class DMResponseException {

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
