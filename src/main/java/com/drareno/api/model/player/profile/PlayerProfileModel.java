package com.drareno.api.model.player.profile;

import com.drareno.api.model.Tweet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson model of a player profile. Collections and nested objects start empty so readers of a
 * partial response get no null, unless the JSON sends an explicit null or a setter passes one.
 */
public class PlayerProfileModel {

    /**
     * Outer key picks a split group and the inner map holds label to value pairs, all as strings.
     */
    @SerializedName("splits")
    @Expose
    private Map<String, Map<String, String>> splits = new HashMap<String, Map<String, String>>();
    @SerializedName("gameLog")
    @Expose
    private List<GameLog> gameLog = new ArrayList<GameLog>();
    @SerializedName("updates")
    @Expose
    private List<Update> updates = new ArrayList<Update>();
    @SerializedName("projectedFPTS")
    @Expose
    private String projectedFPTS;
    /**
     * Ordered list of keys into splits; a HashMap keeps no order, so display order must come from
     * here.
     */
    @SerializedName("splitsKeys")
    @Expose
    private List<String> splitsKeys = new ArrayList<String>();
    @SerializedName("ytdRank")
    @Expose
    private String ytdRank;
    @SerializedName("defenseVsPosition")
    @Expose
    private DefenseVsPosition defenseVsPosition = new DefenseVsPosition();
    @SerializedName("ytdFPTS")
    @Expose
    private String ytdFPTS;
    @SerializedName("last3Games")
    @Expose
    private Last3Games last3Games = new Last3Games();
    @SerializedName("injury")
    @Expose
    private Injury injury = new Injury();
    @SerializedName("bio")
    @Expose
    private Bio bio = new Bio();
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("tweets")
    @Expose
    private List<Tweet> tweets = new ArrayList<Tweet>();
    /**
     * Unlike the other nested objects this one has no default, so it is null whenever the JSON
     * omits it.
     */
    @SerializedName("careerStats")
    @Expose
    private CareerStats careerStats;

    /**
     * 
     * @return
     *     The splits
     */
    public Map<String, Map<String, String>> getSplits() {
        // Returns the live map, not a copy, so callers' changes alter this model.
        return splits;
    }

    /**
     * 
     * @param splits
     *     The splits
     */
    public void setSplits(Map<String, Map<String, String>> splits) {
        // Accepts null, which replaces the empty default; getters then return null.
        this.splits = splits;
    }

    /**
     * 
     * @return
     *     The gameLog
     */
    public List<GameLog> getGameLog() {
        return gameLog;
    }

    /**
     * 
     * @param gameLog
     *     The gameLog
     */
    public void setGameLog(List<GameLog> gameLog) {
        this.gameLog = gameLog;
    }

    /**
     * 
     * @return
     *     The updates
     */
    public List<Update> getUpdates() {
        return updates;
    }

    /**
     * 
     * @param updates
     *     The updates
     */
    public void setUpdates(List<Update> updates) {
        this.updates = updates;
    }

    /**
     * 
     * @return
     *     The projectedFPTS
     */
    public String getProjectedFPTS() {
        return projectedFPTS;
    }

    /**
     * 
     * @param projectedFPTS
     *     The projectedFPTS
     */
    public void setProjectedFPTS(String projectedFPTS) {
        this.projectedFPTS = projectedFPTS;
    }

    /**
     * 
     * @return
     *     The splitsKeys
     */
    public List<String> getSplitsKeys() {
        return splitsKeys;
    }

    /**
     * 
     * @param splitsKeys
     *     The splitsKeys
     */
    public void setSplitsKeys(List<String> splitsKeys) {
        this.splitsKeys = splitsKeys;
    }

    /**
     * 
     * @return
     *     The ytdRank
     */
    public String getYtdRank() {
        return ytdRank;
    }

    /**
     * 
     * @param ytdRank
     *     The ytdRank
     */
    public void setYtdRank(String ytdRank) {
        this.ytdRank = ytdRank;
    }

    /**
     * 
     * @return
     *     The defenseVsPosition
     */
    public DefenseVsPosition getDefenseVsPosition() {
        return defenseVsPosition;
    }

    /**
     * 
     * @param defenseVsPosition
     *     The defenseVsPosition
     */
    public void setDefenseVsPosition(DefenseVsPosition defenseVsPosition) {
        this.defenseVsPosition = defenseVsPosition;
    }

    /**
     * 
     * @return
     *     The ytdFPTS
     */
    public String getYtdFPTS() {
        return ytdFPTS;
    }

    /**
     * 
     * @param ytdFPTS
     *     The ytdFPTS
     */
    public void setYtdFPTS(String ytdFPTS) {
        this.ytdFPTS = ytdFPTS;
    }

    /**
     * 
     * @return
     *     The last3Games
     */
    public Last3Games getLast3Games() {
        return last3Games;
    }

    /**
     * 
     * @param last3Games
     *     The last3Games
     */
    public void setLast3Games(Last3Games last3Games) {
        this.last3Games = last3Games;
    }

    /**
     * 
     * @return
     *     The injury
     */
    public Injury getInjury() {
        return injury;
    }

    /**
     * 
     * @param injury
     *     The injury
     */
    public void setInjury(Injury injury) {
        this.injury = injury;
    }

    /**
     * 
     * @return
     *     The bio
     */
    public Bio getBio() {
        return bio;
    }

    /**
     * 
     * @param bio
     *     The bio
     */
    public void setBio(Bio bio) {
        this.bio = bio;
    }

    /**
     * 
     * @return
     *     The year
     */
    public String getYear() {
        return year;
    }

    /**
     * 
     * @param year
     *     The year
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * 
     * @return
     *     The tweets
     */
    public List<Tweet> getTweets() {
        return tweets;
    }

    /**
     * 
     * @param tweets
     *     The tweets
     */
    public void setTweets(List<Tweet> tweets) {
        this.tweets = tweets;
    }

    /**
     * 
     * @return
     *     The careerStats
     */
    public CareerStats getCareerStats() {
        return careerStats;
    }

    /**
     * 
     * @param careerStats
     *     The careerStats
     */
    public void setCareerStats(CareerStats careerStats) {
        this.careerStats = careerStats;
    }

    /**
     * An empty next game indicates a bye week.
     *
     * @return True if the player was on a bye week this week.
     */
    public boolean isOnByeWeek() {
        // The local reads bio once so a null from a setter is checked before use.
        Bio bio = getBio();

        // Null bio or null nextGame gives false, not a bye, because only an empty string signals a
        // bye; for example, nextGame "" gives true and a missing value gives false.
        return bio != null && bio.getNextGame() != null ? bio.getNextGame().isEmpty() : false;
    }

}
