/*
 * Holds the rosters for one period as read by Gson: the RosterEntry list, the slot names in order,
 * and Rule objects keyed by string. The collections start empty so a response lacking a key still
 * gives non-null values, though setEntries and setSlots can store null.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rosters {
    @Expose
    @SerializedName("period")
    private long period;
    @Expose
    @SerializedName("entries")
    private List<RosterEntry> entries;

    @Expose
    @SerializedName("rules")
    private Map<String, Rule> rules;

    @Expose
    @SerializedName("slots")
    private List<String> slots = new ArrayList<String>();

    {
        entries = new ArrayList<RosterEntry>();
        rules = new HashMap<String, Rule>();
    }


    public Rosters() {
    }

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public List<RosterEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<RosterEntry> entries) {
        this.entries = entries;
    }

    public List<String> getSlots() {
        // Covers slots set to null; Collections.EMPTY_LIST is immutable, so callers must not add
        // to the result.
        return slots == null ? Collections.EMPTY_LIST : slots;
    }

    public void setSlots(List<String> slots) {
        this.slots = slots;
    }

    public Map<String, Rule> getRules() {
        return rules;
    }
}
