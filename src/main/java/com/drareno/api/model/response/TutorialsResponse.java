/*
 * Holds tutorials from the "tutorial" key; it does not extend DMResponseBody, so it carries no
 * exception list.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.settings.tutorials.Tutorials;
import com.google.gson.annotations.SerializedName;

public class TutorialsResponse {
    @SerializedName("tutorial")
    public final Tutorials tutorials;

    public TutorialsResponse(Tutorials tutorials) {
        this.tutorials = tutorials;
    }
}
