/*
 * Holds the first and last name of a news update's writer as Gson fills them from the JSON; either
 * one is null when its key is absent.
 */
package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The writer of a news update.
 */
public class Author {

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
