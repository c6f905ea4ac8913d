/*
 * Holds one roster entry, its entryId and a map from slot name to the LiveScoringPlayer in that
 * slot, as read by Gson.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class RosterEntry {
    @Expose
    @SerializedName("entryId")
    private long entryId;
    @Expose
    @SerializedName("players")
    private Map<String/*slotname*/, LiveScoringPlayer> players;

    {
        // Created before Gson runs, so an entry without a players key still has an empty map, and
        // getPlayerBySlot returns null for a slot that is absent. getPlayers hands out this same
        // map, so changes made through it alter the entry.
        players = new HashMap<String, LiveScoringPlayer>();
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public LiveScoringPlayer getPlayerBySlot(String slotName) {
        return players.get(slotName);
    }

    public void setPlayerBySlot(String slotName, LiveScoringPlayer player) {
        players.put(slotName, player);
    }

    public Map<String, LiveScoringPlayer> getPlayers() {
        return players;
    }
}
