/*
 * Holds one game's stat line for a player as parsed by Gson: the two scores, the date, the
 * opponent, the team and a string-to-string stats map. Flags arrive as longs and two helpers turn
 * them into booleans. The class does not implement Parcelable, so it is built only through
 * deserialization or its setters.
 */
package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of a player stat line for a given game.
 */

public class GameLog {
    @Expose @SerializedName("awayScore") private long awayScore;
    @Expose @SerializedName("gameDate") private long gameDate;
    @Expose @SerializedName("opponent") private String opponent;
    /**
     * point is a whole-number long, unlike the double fantasy-point fields in the other player
     * models.
     */
    @Expose @SerializedName("point") private long point;
    @Expose @SerializedName("team") private String team;
    @Expose @SerializedName("homeGame") private long homeGame;
    @Expose @SerializedName("dnp") private long dnp;
    @Expose @SerializedName("byeWeek") private long byeWeek;
    @Expose @SerializedName("homeScore") private long homeScore;
    /**
     * Starts empty, so a body with no stats key yields an empty map; values are kept as strings,
     * so numeric stats must be parsed before any arithmetic.
     */
    @Expose @SerializedName("stats") private Map<String, String> stats = new HashMap<>();

    public long getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(long homeScore) {
        this.homeScore = homeScore;
    }

    public Map<String, String> getStats() {
        return stats;
    }

    public void setStats(Map<String, String> stats) {
        this.stats = stats;
    }

    public long getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(long awayScore) {
        this.awayScore = awayScore;
    }

    public long getGameDate() {
        return gameDate;
    }

    public void setGameDate(long gameDate) {
        this.gameDate = gameDate;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public long getHomeGame() {
        return homeGame;
    }

    public boolean isAwayGame() {
        // Any homeGame other than 0, including 1 or 2, counts as not away.
        return homeGame == 0;
    }

    public void setHomeGame(long homeGame) {
        this.homeGame = homeGame;
    }

    public long getDnp() {
        return dnp;
    }

    public void setDnp(long dnp) {
        this.dnp = dnp;
    }

    public long getByeWeek() {
        return byeWeek;
    }

    public void setByeWeek(long byeWeek) {
        this.byeWeek = byeWeek;
    }

    public boolean isByeWeek() {
        // Only a byeWeek of exactly 1 returns true; getByeWeek exposes the raw value.
        return byeWeek == 1;
    }
}
