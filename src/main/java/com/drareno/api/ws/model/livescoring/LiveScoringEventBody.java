/*
 * Holds the body of a live scoring event as two string-keyed maps, one of per-game updates and one
 * of per-player updates, each filled by Gson from the "games" and "players" keys.
 */
package com.drareno.api.ws.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LiveScoringEventBody {

    @Expose
    @SerializedName("games")
    private Map<String, LiveScoringGameUpdate> games;

    @Expose
    @SerializedName("players")
    private Map<String, LiveScoringPlayerUpdate> players;

    public LiveScoringEventBody() {

    }

    /**
     * Returns the map as stored, so it is null when the JSON had no "games" key; callers must
     * check before iterating.
     */
    public Map<String, LiveScoringGameUpdate> getGames() {
        return games;
    }

    public void setGames(Map<String, LiveScoringGameUpdate> games) {
        this.games = games;
    }

    /**
     * Also null when "players" was absent, exactly as for games.
     */
    public Map<String, LiveScoringPlayerUpdate> getPlayers() {
        return players;
    }

    public void setPlayers(Map<String, LiveScoringPlayerUpdate> players) {
        this.players = players;
    }

    /**
     * Reports a size of 0 for either map that is absent from the JSON.
     */
    @Override
    public String toString() {
        return "LiveScoringEventBody{" +
                "games=" + (games == null ? 0 : games.size()) +
                ", players=" + (players == null ? 0 : players.size()) +
                '}';
    }
}
