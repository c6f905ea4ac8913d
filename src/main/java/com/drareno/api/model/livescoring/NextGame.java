/*
 * Holds the opponent, start time and home flag of a player's next game, read by Gson from the
 * nextGame object of a LiveScoringPlayer; each defaults to null or 0 when the JSON omits it.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextGame {
    @Expose
    @SerializedName("opponent")
    private String opponent;
    @Expose
    @SerializedName("startTime")
    private long startTime;
    @Expose
    @SerializedName("homeGame")
    private long homeGame;

    public NextGame() {
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getHomeGame() {
        return homeGame;
    }

    public void setHomeGame(long homeGame) {
        this.homeGame = homeGame;
    }
}
