/*
 * Gson-mapped statistics for one player in a live scoring update, keyed to a game by gameId.
 * Fantasy points arrive as a string in "FPTS", and the getter converts them to a double, falling
 * back to 0 on missing or unparsable text.
 */
package com.drareno.api.ws.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveScoringPlayerUpdate {

    @Expose
    @SerializedName("gameId")
    private String gameId;

    @Expose
    @SerializedName("statsString")
    private String statsString;

    /**
     * Stored as text because Gson fills the field directly, while the getter below returns the
     * value already parsed.
     */
    @Expose
    @SerializedName("FPTS")
    private String FPTS;

    @Expose
    @SerializedName("position")
    private String position;

    @Expose
    @SerializedName("team")
    private String team;

    public LiveScoringPlayerUpdate() {

    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getStatsString() {
        return statsString;
    }

    public void setStatsString(String statsString) {
        this.statsString = statsString;
    }

    /**
     * Example: "12.5" returns 12.5, while null (a NullPointerException from parseDouble) or "abc"
     * (a NumberFormatException) each return 0.0.
     */
    public double getFPTS() {
        // The float literal 0f widens to the double 0.0, which is the fallback result.
        double fpts = 0f;

        try {
            fpts = Double.parseDouble(FPTS);
        } catch (NumberFormatException | NullPointerException e) {
            // missing or not a number: keep 0
        }

        return fpts;
    }

    public void setFPTS(String FPTS) {
        this.FPTS = FPTS;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}
