package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * One season of career stats, stat name to value, all as strings.
 */
public class Year {

    @Expose
    @SerializedName("season")
    private String season;

    /**
     * Values stay strings as sent, so numeric use needs parsing. A missing key leaves the map
     * empty.
     */
    @Expose
    @SerializedName("stats")
    private Map<String, String> stats = new HashMap<>();

    public String getSeason() {
        return season;
    }

    public Map<String, String> getStats() {
        return stats;
    }
}
