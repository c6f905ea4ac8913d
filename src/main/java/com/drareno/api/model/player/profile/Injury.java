/*
 * Holds a player's injury report as parsed by Gson; with only getters and no setters, its values
 * come from JSON deserialization and cannot be changed afterward through this class.
 */
package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents an Injury for a Player.
 */

public class Injury {
    @Expose @SerializedName("returnDate") private String returnDate;
    /**
     * The JSON key timestamp maps to the field named timestatmp, read back through getTimestatmp.
     */
    @Expose @SerializedName("timestamp") private long timestatmp;
    @Expose @SerializedName("status") private String status;
    /**
     * Kept as the raw string from the JSON; no method here interprets it.
     */
    @Expose @SerializedName("earlyMidLate") private String earlyMidLate;
    @Expose @SerializedName("returnMonth") private String returnMonth;
    @Expose @SerializedName("injuryType") private String injuryType;
    @Expose @SerializedName("expectedReturn") private String expectedReturn;

    public String getReturnDate() {
        return returnDate;
    }

    public long getTimestatmp() {
        return timestatmp;
    }

    public String getStatus() {
        return status;
    }

    public String getEarlyMidLate() {
        return earlyMidLate;
    }

    public String getReturnMonth() {
        return returnMonth;
    }

    public String getInjuryType() {
        return injuryType;
    }

    public String getExpectedReturn() {
        return expectedReturn;
    }
}
