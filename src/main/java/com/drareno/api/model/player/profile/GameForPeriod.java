/*
 * Holds one game for a period, such as the next game or the keeper game, filled by Gson and passed
 * between components as a Parcelable. Raw codes are stored as received and interpreted by helpers:
 * status letters map to final, not started or in progress, and the numeric bye and homeGame flags
 * count as true only when equal to 1. An optional DefenseVsPosition record rides along and is
 * written and read as a nested parcelable.
 */
package com.drareno.api.model.player.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.drareno.util.TimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a Game for a given Period. Examples of a period include next game, keeper game, game for period, etc.
 */

public class GameForPeriod implements Parcelable {

    //region Constants
    private static final String STATUS_FINAL = "F";
    private static final String STATUS_NOT_STARTED = "S";
    private static final String IN_PROGRESS = "P";
    //endregion

    @Expose
    @SerializedName("opponent") private String opponent;
    @Expose
    @SerializedName("startTime") private long startTime;
    @Expose
    @SerializedName("homeGame") private long homeGame;
    @SerializedName("score") public int score;
    @SerializedName("opponentScore") public long opponentScore;
    /**
     * Compared case-sensitively against the F, S and P constants; a null or unknown status such as
     * "f" makes isGameFinal, isGameNotStarted and isGameInProgress all return false.
     */
    @SerializedName("status") private String status;
    @SerializedName("statusDescription") private String statusDescription;
    /**
     * Only the value 1 counts as a bye in isByeWeek; 0, 2 or any other value returns false.
     */
    @SerializedName("bye") private int bye;

    /**
     * Null when the JSON has no defVsPos entry; writeParcelable and readParcelable carry a null
     * through the parcel unchanged.
     */
    @Nullable
    @SerializedName("defVsPos") private DefenseVsPosition defenseVsPosition;

    /**
     * @return True if this player is on bye week.
     */
    public boolean isByeWeek() {
        return bye == 1;
    }

    /**
     * @return True if this player's game is final.
     */
    public boolean isGameFinal() { return STATUS_FINAL.equals(status); }

    /**
     * @return True if this player's game has not started yet.
     */
    public boolean isGameNotStarted(){ return STATUS_NOT_STARTED.equals(status); }

    /**
     * @return True if this player's game is in progress, false otherwise.
     */
    public boolean isGameInProgress() { return IN_PROGRESS.equals(status); }

    //region Parcelable Interface
    protected GameForPeriod(Parcel in) {
        // Reads in the exact order writeToParcel writes: opponent, startTime, homeGame, score,
        // opponentScore, status, statusDescription, bye, then the nested defense record.
        this.opponent = in.readString();
        this.startTime = in.readLong();
        this.homeGame = in.readLong();
        this.score = in.readInt();
        this.opponentScore = in.readLong();
        this.status = in.readString();
        this.statusDescription = in.readString();
        this.bye = in.readInt();
        this.defenseVsPosition = in.readParcelable(DefenseVsPosition.class.getClassLoader());
    }

    public GameForPeriod() {

    }

    public static final Creator<GameForPeriod> CREATOR = new Creator<GameForPeriod>() {
        @Override
        public GameForPeriod createFromParcel(Parcel source) {
            return new GameForPeriod(source);
        }

        @Override
        public GameForPeriod[] newArray(int size) {
            return new GameForPeriod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.opponent);
        dest.writeLong(this.startTime);
        dest.writeLong(this.homeGame);
        dest.writeInt(this.score);
        dest.writeLong(this.opponentScore);
        dest.writeString(this.status);
        dest.writeString(this.statusDescription);
        dest.writeInt(this.bye);
        dest.writeParcelable(this.defenseVsPosition, 0);
    }
    //endregion

    //region Getters and Setters
    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeString() {
        // Multiplies the stored startTime by 1000 before formatting, so a stored 1500000000 is
        // passed as 1500000000000.
        return TimeUtils.formatScheduledGameTime(getStartTime() * 1000);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public DefenseVsPosition getDefenseVsPosition() {
        return defenseVsPosition;
    }

    public void setDefenseVsPosition(DefenseVsPosition defenseVsPosition) {
        this.defenseVsPosition = defenseVsPosition;
    }

    public boolean isHomeGame() {
        // Only 1 means home; getHomeGame exposes the raw value.
        return homeGame == 1;
    }

    /**
     * @return True if the opponent or the start time is missing, false otherwise.
     */
    public boolean isEmpty() {
        // True when opponent is null or empty, or when startTime is 0; a game with an opponent set
        // but startTime 0 still counts as empty.
        return TextUtils.isEmpty(opponent) || startTime == 0;
    }

    public long getHomeGame() {
        return homeGame;
    }

    public void setHomeGame(long homeGame) {
        this.homeGame = homeGame;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getOpponentScore() {
        return opponentScore;
    }

    public void setOpponentScore(long opponentScore) {
        this.opponentScore = opponentScore;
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



    public int getBye() {
        return bye;
    }

    public void setBye(int bye) {
        this.bye = bye;
    }
    //endregion
}
