/*
 * Gson-mapped state of a single game inside a live scoring update, with each value kept as the raw
 * string taken from the JSON. Numeric-looking values such as week, homeScore, awayScore, quarter
 * and down are not parsed here, so a caller wanting numbers must convert them and handle null or
 * badly formed text. The class has no logic beyond plain getters, setters and a toString that
 * prints every field.
 */
package com.drareno.api.ws.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveScoringGameUpdate {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("fieldPosition")
    private String fieldPosition;

    @Expose
    @SerializedName("quarter")
    private String quarter;

    @Expose
    @SerializedName("scheduleTime")
    private String scheduleTime;

    @Expose
    @SerializedName("yardsToGo")
    private String yardsToGo;

    /**
     * The annotation uses the spelling "posessionTeam", and it has to match the key in the JSON
     * exactly for the value to be filled.
     */
    @Expose
    @SerializedName("posessionTeam")
    private String posessionTeam;

    @Expose
    @SerializedName("minutesRemaining")
    private String minutesRemaining;

    @Expose
    @SerializedName("startTimestamp")
    private String startTimestamp;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("down")
    private String down;

    /**
     * Kept as a string rather than a boolean, so whatever text the JSON sends is stored unchanged,
     * and a missing key leaves it null.
     */
    @Expose
    @SerializedName("hasGamecenter")
    private String hasGamecenter;


    @Expose
    @SerializedName(value = "week")
    private String week;

    @Expose
    @SerializedName(value = "timeRemaining")
    private String timeRemaining;

    @Expose
    @SerializedName(value = "homeScore")
    private String homeScore;

    @Expose
    @SerializedName(value = "awayScore")
    private String awayScore;

    @Expose
    @SerializedName(value = "preview")
    private String preview;

    /**
     * The no-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public LiveScoringGameUpdate() {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFieldPosition() {
        return fieldPosition;
    }

    public void setFieldPosition(String fieldPosition) {
        this.fieldPosition = fieldPosition;
    }

    public String getQuarter() {
        return quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getYardsToGo() {
        return yardsToGo;
    }

    public void setYardsToGo(String yardsToGo) {
        this.yardsToGo = yardsToGo;
    }

    public String getPosessionTeam() {
        return posessionTeam;
    }

    public void setPosessionTeam(String posessionTeam) {
        this.posessionTeam = posessionTeam;
    }

    public String getMinutesRemaining() {
        return minutesRemaining;
    }

    public void setMinutesRemaining(String minutesRemaining) {
        this.minutesRemaining = minutesRemaining;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public String getHasGamecenter() {
        return hasGamecenter;
    }

    public void setHasGamecenter(String hasGamecenter) {
        this.hasGamecenter = hasGamecenter;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    @Override
    public String toString() {
        // Prints every field, and fields absent from the JSON appear as the text null inside the
        // quotes.
        return "LiveScoringGameUpdate{" +
                "status='" + status + '\'' +
                ", fieldPosition='" + fieldPosition + '\'' +
                ", quarter='" + quarter + '\'' +
                ", scheduleTime='" + scheduleTime + '\'' +
                ", yardsToGo='" + yardsToGo + '\'' +
                ", posessionTeam='" + posessionTeam + '\'' +
                ", minutesRemaining='" + minutesRemaining + '\'' +
                ", startTimestamp='" + startTimestamp + '\'' +
                ", id='" + id + '\'' +
                ", down='" + down + '\'' +
                ", hasGamecenter='" + hasGamecenter + '\'' +
                ", week='" + week + '\'' +
                ", timeRemaining='" + timeRemaining + '\'' +
                ", homeScore='" + homeScore + '\'' +
                ", awayScore='" + awayScore + '\'' +
                ", preview='" + preview + '\'' +
                '}';
    }
}
