/*
 * Holds one player's live-scoring data as read by Gson from JSON, plus a few values the app
 * computes after parsing. Gson fills the annotated fields. Callers then set the starter flag and
 * call updateLiveProjectedFPTS, whose result getLiveProjectedFPTS and getPmr return afterwards.
 * Flag-like longs count as true only when equal to 1. The opponent is parsed out of gameId on
 * first request and cached.
 */
package com.drareno.api.model.livescoring;

import android.text.TextUtils;

import com.drareno.util.UiUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveScoringPlayer {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("FPTS")
    private double FPTS;
    /**
     * Kept as the number from JSON; isKeeper() treats only 1 as true, so 0, 2 or any other value
     * reads as false.
     */
    @Expose
    @SerializedName("isKeeper")
    private long isKeeper;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("gameForPeriod")
    private GameForPeriod gameForPeriod;
    @Expose
    @SerializedName("statsString")
    private String statsString;
    @Expose
    @SerializedName("proTeam")
    private String proTeam;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("byeWeeks")
    private List<Long> byeWeeks;
    @Expose
    @SerializedName("jersey")
    private String jersey;
    @Expose
    @SerializedName("rosterStatus")
    private String rosterStatus;
    @Expose
    @SerializedName("nextGame")
    private NextGame nextGame;
    /**
     * Arrives as text and is parsed only in updateLiveProjectedFPTS, so a null or non-numeric
     * value fails there rather than during deserialization.
     */
    @Expose
    @SerializedName("projectedFPTS")
    private String projectedFPTS;
    @Expose
    @SerializedName("proStatus")
    private String proStatus;
    @Expose
    @SerializedName("birthdate")
    private String birthdate;
    @Expose
    @SerializedName("age")
    private long age;
    @SerializedName("gameId")
    private String gameId;

    private boolean isStarter;

    public boolean isStarter() {
        return isStarter;
    }

    public void setIsStarter(boolean starter) {
        this.isStarter = starter;
    }

    /**
     * Result of the last updateLiveProjectedFPTS call; stays 0 until that method runs.
     */
    private double mLiveProjectedFPTS;

    /**
     * Cache for getOpponentTeamFromGameId: null means not yet computed, and "" means computed but
     * no opponent found.
     */
    private String opponentTeam;

    private long mPmr;



    {
        // Gives byeWeeks an empty list by default, so a response without byeWeeks still yields a
        // list; a JSON array replaces it.
        byeWeeks = new ArrayList<Long>();
    }

    public LiveScoringPlayer() {
    }

    /**
     * Treats id 0, the value of a long the JSON left unset, as no player.
     */
    public boolean isEmpty() {
        return (id == 0);
    }

    /**
     * A missing gameForPeriod gives false here and in isHomeGame; only a value equal to 1 counts
     * as true.
     */
    public boolean isOnBye() {
        return ((gameForPeriod != null) && (gameForPeriod.getBye() == 1));
    }

    public boolean isHomeGame() {
        return ((gameForPeriod != null) && (gameForPeriod.getHomeGame() == 1));
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public List<Long> getByeWeeks() {
        return byeWeeks;
    }

    public void setByeWeeks(List<Long> byeWeeks) {
        this.byeWeeks = byeWeeks;
    }

    public String getJersey() {
        return jersey;
    }

    public void setJersey(String jersey) {
        this.jersey = jersey;
    }

    public NextGame getNextGame() {
        return nextGame;
    }

    public void setNextGame(NextGame nextGame) {
        this.nextGame = nextGame;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Turns null or empty into "" so getOpponentTeamFromGameId can compare without a null check.
     */
    public String getProTeam() {
        return TextUtils.isEmpty(proTeam) ? "" : proTeam;
    }

    public void setProTeam(String proTeam) {
        this.proTeam = proTeam;
    }

    public String getProjectedFPTS() {
        return projectedFPTS;
    }

    public void setProjectedFPTS(String projectedFPTS) {
        this.projectedFPTS = projectedFPTS;
    }

    public String getRosterStatus() {
        return rosterStatus;
    }

    public void setRosterStatus(String rosterStatus) {
        this.rosterStatus = rosterStatus;
    }

    public String getStatsString() {
        return statsString;
    }

    public void setStatsString(String statsString) {
        this.statsString = statsString;
    }

    public double getFPTS() {
        return FPTS;
    }

    public void setFPTS(double FPTS) {
        this.FPTS = FPTS;
    }

    public GameForPeriod getGameForPeriod() {
        return gameForPeriod;
    }

    public void setGameForPeriod(GameForPeriod gameForPeriod) {
        this.gameForPeriod = gameForPeriod;
    }

    public long getIsKeeper() {
        return isKeeper;
    }

    public void setIsKeeper(long isKeeper) {
        this.isKeeper = isKeeper;
    }

    /**
     * Adds pmr/60 of projectedFPTS to the current FPTS: FPTS 10, pmr 30 and projectedFPTS "8" give
     * 10 + 0.5 × 8 = 14. A null projectedFPTS throws NullPointerException and non-numeric text
     * throws NumberFormatException; mPmr is then already updated while mLiveProjectedFPTS keeps
     * its old value.
     */
    public void updateLiveProjectedFPTS(long pmr) {
        mPmr = pmr;
        mLiveProjectedFPTS = FPTS + ((mPmr / 60d) * (Double.parseDouble(projectedFPTS)));
    }

    public double getLiveProjectedFPTS() {
        return mLiveProjectedFPTS;
    }

    public long getPmr() {
        return mPmr;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public boolean isKeeper() {
        return isKeeper == 1;
    }

    public String getAbbreviatedName() {
        return UiUtils.getAbbreviatedName(firstName, lastName);
    }

    /**
     * Takes the part of gameId after its last underscore as two teams joined by @ and returns the
     * one that is not proTeam. For "w1_ABC@DEF", proTeam "abc" gives "DEF" and any other proTeam
     * gives "ABC". The first result, even "", is cached, so a later setGameId or setProTeam does
     * not change it.
     */
    public String getOpponentTeamFromGameId() {
        if (opponentTeam == null) {
            opponentTeam = "";
            // With no gameId, or no underscore in it, the cached result stays "".
            if (!TextUtils.isEmpty(gameId)) {
                int index = gameId.lastIndexOf("_");
                if ((index > -1) && ((index + 1) <= gameId.length())) {
                    String teamsPlaying = gameId.substring(index + 1);
                    String[] teams = teamsPlaying.split("@");
                    // Text like "ABC" or "ABC@" yields one part, because split drops trailing
                    // empty strings, so the result stays "".
                    if (teams.length == 2) {
                        if (getProTeam().equalsIgnoreCase(teams[0])) {
                            opponentTeam = teams[1];
                        } else {
                            opponentTeam = teams[0];
                        }
                    }
                }
            }
        }
        return opponentTeam;
    }



    @Override
    public String toString() {
        // The id is labelled pid, and mLiveProjectedFPTS prints 0.0 until updateLiveProjectedFPTS
        // has run.
        return "LiveScoringPlayer{" +
                "pid=" + id +
                ", lastName='" + lastName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", position='" + position + '\'' +
                ", rosterStatus='" + rosterStatus + '\'' +
                ", FPTS=" + FPTS +
                ", pmr=" + mPmr +
                ", projectedFPTS='" + projectedFPTS + '\'' +
                ", mLiveProjectedFPTS='" + mLiveProjectedFPTS + '\'' +
                ", statsString='" + statsString + '\'' +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
