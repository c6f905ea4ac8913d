package com.drareno.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a reply body's "exceptions" list: its type (e.g. "invalid_login", see
 * ApiException).
 */
public class DMResponseException {

    @SerializedName("type")
    private String type;

    /**
     * Null when the entry has no "type". Compare it with the ApiException type names.
     */
    public String getType() {
        return type;
    }
}
