/*
 * Response body listing logos from "logos", with a helper that picks one logo.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LogoModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserLogoResponse extends DMResponseBody {

    @SerializedName("logos")
    public List<LogoModel> logos = new ArrayList<>();

    /**
     * Returns the first logo; a null or empty list yields a new default LogoModel instead of null.
     */
    public LogoModel get100x100Logo(){
        if(logos != null && !logos.isEmpty()) {
            return logos.get(0);
        }
        return new LogoModel();
    }
}
