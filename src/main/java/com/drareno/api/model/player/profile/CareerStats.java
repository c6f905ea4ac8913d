/*
 * Gson model of a player's career stats: a list of season entries, and a map of three-year totals
 * from stat name to string value.
 */
package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Season stats per year, plus the three-year totals keyed by stat name.
 */
public class CareerStats {

    @Expose
    @SerializedName("years")
    private List<Year> years = new ArrayList<>();

    /**
     * The key "3yr" cannot be a Java name, so the field is called _3yr.
     */
    @Expose
    @SerializedName("3yr")
    private Map<String, String> _3yr = new HashMap<>();

    public List<Year> getYears() {
        return years;
    }

    public Map<String, String> get3yr() {
        return _3yr;
    }
}
