/*
 * Holds the state of one pro game as read by Gson: schedule, clock, down and distance, scores and
 * status. Most values stay as the text received. The status helpers compare status with the three
 * one-letter constants ignoring case, and getStartTimestampMillis converts the startTimestamp text
 * from seconds to milliseconds on each call.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProGame {
    /**
     * Codes matched by isScheduled, isInProgress and isFinal; case is ignored, so "S" also counts
     * as scheduled.
     */
    public static final String GAME_STATUS_SCHEDULED = "s";
    public static final String GAME_STATUS_IN_PROGRESS = "p";
    public static final String GAME_STATUS_FINAL = "f";

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("startTimestamp")
    private String startTimestamp;
    private long startTimestampMillis;
    @Expose
    @SerializedName("scheduleTime")
    private String scheduleTime;
    @Expose
    @SerializedName("timeRemaining")
    private String timeRemaining;
    @Expose
    @SerializedName("down")
    private String down;
    @Expose
    @SerializedName("yardsToGo")
    private String yardsToGo;
    @Expose
    @SerializedName("fieldPosition")
    private String fieldPosition;
    @Expose
    @SerializedName("quarter")
    private String quarter;
    /**
     * Scores stay as the text received; nothing in this class converts them to numbers.
     */
    @Expose
    @SerializedName("homeScore")
    private String homeScore;
    @Expose
    @SerializedName("awayScore")
    private String awayScore;
    /**
     * Numeric, while timeRemaining is text; they come from separate JSON keys and nothing here
     * keeps them consistent.
     */
    @Expose
    @SerializedName("minutesRemaining")
    private long minutesRemaining;
    @Expose
    @SerializedName("posessionTeam")
    private String posessionTeam;
    /**
     * The JSON key "hasGamecenter" is cased differently from the field, so the annotation, not the
     * field name, drives the mapping.
     */
    @Expose
    @SerializedName("hasGamecenter")
    private String hasGameCenter;
    @Expose
    @SerializedName("preview")
    private String preview;
    @Expose
    @SerializedName("week")
    private String week;

    public ProGame() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public long getMinutesRemaining() {
        return minutesRemaining;
    }

    public void setMinutesRemaining(long minutesRemaining) {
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

    /**
     * A null or unknown status makes all three helpers return false, so a game can match none of
     * them.
     */
    public boolean isScheduled() {
        return GAME_STATUS_SCHEDULED.equalsIgnoreCase(status);
    }

    public boolean isInProgress() {
        return GAME_STATUS_IN_PROGRESS.equalsIgnoreCase(status);
    }

    public boolean isFinal() {
        return GAME_STATUS_FINAL.equalsIgnoreCase(status);
    }

    public String getHasGameCenter() {
        return hasGameCenter;
    }

    public void setHasGameCenter(String hasGameCenter) {
        this.hasGameCenter = hasGameCenter;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * Multiplies the startTimestamp seconds by 1000, so "1500" gives 1500000. Long.parseLong
     * throws NumberFormatException for null, empty or non-numeric text; the catch turns that into
     * 0. Values above Long.MAX_VALUE / 1000 wrap around in the multiplication.
     */
    public long getStartTimestampMillis() {
        long millis = 0;
        try {
            millis = Long.parseLong(getStartTimestamp()) * 1000;
        } catch (NumberFormatException e) {
        }
        return millis;
    }
}
