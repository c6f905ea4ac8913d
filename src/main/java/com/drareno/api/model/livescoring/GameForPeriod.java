/*
 * Describes one pro game's state within a scoring period: the opponent, the status code and its
 * description, the start time, both scores, a home flag and a bye value, all mapped from JSON. The
 * status is compared case-insensitively against single-letter codes to tell whether the game is
 * final or in progress. The stored start time is multiplied by 1000 before TimeUtils formats it
 * for display.
 */
package com.drareno.api.model.livescoring;

import com.drareno.util.TimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameForPeriod {

    @Expose
    @SerializedName("opponent")
    private String opponent;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("statusDescription")
    private String statusDescription;

    @Expose
    @SerializedName("startTime")
    private long startTime;

    @SerializedName("bye")
    private long bye;

    @Expose
    @SerializedName("score")
    private long score;

    @Expose
    @SerializedName("opponentScore")
    private long opponentScore;

    /**
     * Stored as a long rather than a boolean. This class gives no meaning to any particular value.
     */
    @Expose
    @SerializedName("homeGame")
    private long homeGame;

    public GameForPeriod() {}

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getHomeGame() {
        return homeGame;
    }

    public void setHomeGame(long homeGame) {
        this.homeGame = homeGame;
    }

    public long getOpponentScore() {
        return opponentScore;
    }

    public void setOpponentScore(long opponentScore) {
        this.opponentScore = opponentScore;
    }

    public long getBye() {
        return bye;
    }

    public void setBye(long bye) {
        this.bye = bye;
    }

    /**
     * A null status makes both this check and isGameInProgress return false, because the string
     * literal is the receiver of equalsIgnoreCase.
     */
    public boolean isFinal() {
        return "f".equalsIgnoreCase(status);
    }

    public boolean isGameInProgress() {
        return "p".equalsIgnoreCase(status);
    }

    public String getStartTimeString() {
        // For example, a stored value of 1500000000 reaches TimeUtils as 1500000000000.
        return TimeUtils.formatScheduledGameTime(getStartTime() * 1000L);
    }
}
