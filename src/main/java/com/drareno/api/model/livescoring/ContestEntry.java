/*
 * Holds one entry's standing in a live contest. Most fields come from JSON through exposed, named
 * mappings. tied and weeklyFPTS carry no @Expose, so a Gson instance set to read only exposed
 * fields skips them, and they start as false and 0 until their setters run. getTotalFPTS adds the
 * weekly points to the stored overall points, so the total equals the JSON overall value until
 * setWeeklyFPTS is called. effectivePeriod has a getter but no setter, so it changes only through
 * JSON.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestEntry {

    @Expose
    @SerializedName("overallFPTS")
    private double overallFPTS;

    @Expose
    @SerializedName("effectivePeriod")
    private long effectivePeriod;

    @Expose
    @SerializedName("entryId")
    private long entryId;

    @Expose
    @SerializedName("teamName")
    private String teamName;

    @Expose
    @SerializedName("lineupId")
    private long lineupId;

    @Expose
    @SerializedName("contestId")
    private long contestId;

    @Expose
    @SerializedName("userId")
    private long userId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("ownerName")
    private String ownerName;

    @Expose
    @SerializedName("teamShortName")
    private String teamShortName;

    @Expose
    @SerializedName("rank")
    private int rank;

    @Expose
    @SerializedName("logos")
    private List<Logo> logos = new ArrayList<>();

    /**
     * Only toString and isTied read this field, and only setTied changes it.
     */
    private boolean tied;

    private double weeklyFPTS;

    public ContestEntry() {}

    public void setWeeklyFPTS(double weeklyFPTS) {
        this.weeklyFPTS = weeklyFPTS;
    }

    public double getWeeklyFPTS() {
        return weeklyFPTS;
    }

    /**
     * Computed on each call rather than stored. For example, an overall of 100.5 plus a weekly of
     * 12.25 gives 112.75, and with weeklyFPTS unset the result is just overallFPTS.
     */
    public double getTotalFPTS() {
        return overallFPTS + weeklyFPTS;
    }

    public long getEffectivePeriod() {
        return effectivePeriod;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getLineupId() {
        return lineupId;
    }

    public void setLineupId(long lineupId) {
        this.lineupId = lineupId;
    }

    public long getContestId() {
        return contestId;
    }

    public void setContestId(long contestId) {
        this.contestId = contestId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<Logo> getLogos() {
        return logos;
    }

    public void setLogos(List<Logo> logos) {
        this.logos = logos;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        // rank and tied are printed inside quotes. The total comes from getTotalFPTS, so it always
        // reflects the current overall and weekly values.
        return "ContestEntry{" +
                "entryId=" + entryId +
                ", teamName='" + teamName + '\'' +
                ", contestId=" + contestId +
                ", userId=" + userId +
                ", rank='" + rank + '\'' +
                ", tied='" + tied + '\'' +
                ", overallFPTS=" + overallFPTS +
                ", weeklyFPTS=" + weeklyFPTS +
                ", totalFPTS=" + getTotalFPTS() +
                '}';
    }

    public double getOverallFPTS() {
        return overallFPTS;
    }

    /**
     * Changing the overall points also shifts the result of getTotalFPTS, since the total is
     * derived from this value.
     */
    public void setOverallFPTS(double FPTS) {
        this.overallFPTS = FPTS;
    }

    public void setTied(boolean tied) {
        this.tied = tied;
    }

    public boolean isTied() {
        return tied;
    }
}
