/*
 * Holds a player's profile bio, filled by Gson from the JSON keys named in each @SerializedName
 * and passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and the three GameForPeriod fields travel as nested
 * parcelables. Derived getters build an abbreviated name from the first and last name, and read
 * the opponent and start-time text from nextGame, returning an empty string when nextGame is null.
 */
package com.drareno.api.model.player.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.util.UiUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the Bio for a Player.
 */

public class Bio implements Parcelable {
    @Expose
    @SerializedName("firstName") private String firstName;
    @Expose
    @SerializedName("photo") private String photo;
    @Expose @SerializedName("birthdate") private String birthdate;
    @Expose @SerializedName("proStatus") private String proStatus;
    @Expose @SerializedName("position") private String position;
    @Expose @SerializedName("age") private long age;
    /**
     * Starts as an empty list, so a Gson parse with no byeWeeks key, or a Bio built with the
     * no-argument constructor, yields an empty list rather than null; an explicit JSON null still
     * replaces it with null.
     */
    @Expose @SerializedName("byeWeeks") private List<Long> byeWeeks = new ArrayList<>();
    @Expose @SerializedName("jersey") private String jersey;
    /**
     * Each GameForPeriod field starts as an empty instance for the same reason, but nextGame can
     * still become null through its setter, a JSON null or a parcel that held null, which is why
     * the nextGame getters below check for it.
     */
    @Expose @SerializedName("nextGame") private GameForPeriod nextGame = new GameForPeriod();
    @Expose @SerializedName("id") private long id;
    @Expose @SerializedName("lastName") private String lastName;
    @Expose @SerializedName("proTeam") private String proTeam;
    @Expose @SerializedName("gameForPeriod") private GameForPeriod gameForPeriod = new GameForPeriod();
    @Expose @SerializedName("keeperPeriodGame") private GameForPeriod keeperPeriodGame = new GameForPeriod();
    /**
     * Read back by getProjectedFantasyPoints and has no setter, so it is filled only by Gson or by
     * the Parcel constructor.
     */
    @Expose
    @SerializedName("projectedFPTS") private double projectedFPTS;

    public Bio() {}

    /**
     * Reads in the same order writeToParcel writes: five strings, age, the bye-week list, jersey,
     * the three games, then id, last name, pro team and projected points. Adding or moving a field
     * on one side without the other shifts every later read.
     */
    protected Bio(Parcel in) {
        this.firstName = in.readString();
        this.photo = in.readString();
        this.birthdate = in.readString();
        this.proStatus = in.readString();
        this.position = in.readString();
        this.age = in.readLong();
        // readArrayList pairs with writeList in writeToParcel, and the Long class loader is passed
        // so the boxed values can be resolved when read back.
        this.byeWeeks = in.readArrayList(Long.class.getClassLoader());
        this.jersey = in.readString();
        this.nextGame = in.readParcelable(GameForPeriod.class.getClassLoader());
        this.gameForPeriod = in.readParcelable(GameForPeriod.class.getClassLoader());
        this.keeperPeriodGame = in.readParcelable(GameForPeriod.class.getClassLoader());
        this.id = in.readLong();
        this.lastName = in.readString();
        this.proTeam = in.readString();
        this.projectedFPTS = in.readDouble();
    }

    /**
     * Android uses this to rebuild a Bio from a Parcel or to size arrays of Bio, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Bio> CREATOR = new Creator<Bio>() {
        @Override
        public Bio createFromParcel(Parcel in) {
            return new Bio(in);
        }

        @Override
        public Bio[] newArray(int size) {
            return new Bio[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.photo);
        dest.writeString(this.birthdate);
        dest.writeString(this.proStatus);
        dest.writeString(this.position);
        dest.writeLong(this.age);
        dest.writeList(this.byeWeeks);
        dest.writeString(this.jersey);
        dest.writeParcelable(this.nextGame, flags);
        dest.writeParcelable(this.gameForPeriod, flags);
        dest.writeParcelable(this.keeperPeriodGame, flags);
        dest.writeLong(this.id);
        dest.writeString(this.lastName);
        dest.writeString(this.proTeam);
        dest.writeDouble(this.projectedFPTS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //region Getters and Setters
    public String getAbbreviatedName() {
        // Delegates to UiUtils with both name parts, either of which is null when the JSON lacked
        // it.
        return UiUtils.getAbbreviatedName(firstName, lastName);
    }

    public String getNextGameOpponent() {
        // Returns an empty string only when nextGame itself is null; a non-null game with no
        // opponent returns whatever getOpponent holds, which can be null.
        return nextGame != null ? nextGame.getOpponent() : "";
    }

    public String getNextGameStartTimeString() {
        return nextGame != null ? nextGame.getStartTimeString() : "";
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

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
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

    public GameForPeriod getNextGame() {
        return nextGame;
    }

    public void setNextGame(GameForPeriod nextGame) {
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

    public String getProTeam() {
        return proTeam;
    }

    public void setProTeam(String proTeam) {
        this.proTeam = proTeam;
    }

    public double getProjectedFantasyPoints() {
        return projectedFPTS;
    }

    public GameForPeriod getGameForPeriod() {
        return gameForPeriod;
    }

    public void setGameForPeriod(GameForPeriod gameForPeriod) {
        this.gameForPeriod = gameForPeriod;
    }

    public GameForPeriod getKeeperPeriodGame() {
        return keeperPeriodGame;
    }

    public void setKeeperPeriodGame(GameForPeriod keeperPeriodGame) {
        this.keeperPeriodGame = keeperPeriodGame;
    }
    //endregion
}
