/*
 * Holds the signed-in user's profile: team names, owner name, user id, app state, the leagues they
 * belong to and their logos. It is read from JSON and passed between Android components as a
 * Parcelable. The APP_STATE constants are the values getAppState is compared against. The nested
 * lists are parcelled through the CREATORs of LeagueDetailsModel and LogoModel, and the write and
 * read sequences must match field for field.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserModel implements Parcelable {
    /**
     * Possible values of appState, which a caller compares with getAppState through String.equals.
     */
    public static final String APP_STATE_PRE_SEASON = "preSeason";
    public static final String APP_STATE_KEEPER_DAY = "keeperDay";
    public static final String APP_STATE_DRAFT_DAY = "draftDay";
    public static final String APP_STATE_GAME_DAY = "gameDay";
    public static final String APP_STATE_POST_SEASON = "postSeason";

    @SerializedName("teamShortName")
    private String teamShortName;

    @SerializedName("splnid")
    private String splnid;

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("ownerName")
    private String ownerName;

    @SerializedName("userId")
    private long drareNoUserId;

    /**
     * Starts empty, but a Parcel read of a list written as null leaves it null.
     */
    @SerializedName("contests")
    private ArrayList<LeagueDetailsModel> leagues = new ArrayList<>();

    @SerializedName("appState")
    private String appState;

    @SerializedName("logos")
    private List<LogoModel> logos = new ArrayList<>();

    public String getTeamShortName() {
        return teamShortName;
    }

    public long getDrareNoUserId() {
        return drareNoUserId;
    }

    public String getTeamName() {
        return teamName;
    }

    public List<LeagueDetailsModel> getLeagues() {
        // Returns the live list rather than a copy, so a caller's changes alter this model.
        return leagues;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getAppState() { return appState; }

    public List<LogoModel> getLogos() {
        return logos;
    }

    public String getSplnID() { return splnid; }

    public String getTeamLogo() {
        // Like LeagueEntryModel.getLogo, it takes the first logo's image, or null when the list is
        // null or empty.
        return (getLogos() != null && !getLogos().isEmpty()) ? getLogos().get(0).getImg() : null;
    }

    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teamShortName);
        dest.writeString(this.splnid);
        dest.writeString(this.teamName);
        dest.writeString(this.ownerName);
        dest.writeLong(this.drareNoUserId);
        dest.writeString(this.appState);
        dest.writeTypedList(this.leagues);
        dest.writeTypedList(this.logos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserModel() {
    }

    protected UserModel(Parcel in) {
        this.teamShortName = in.readString();
        this.splnid = in.readString();
        this.teamName = in.readString();
        this.ownerName = in.readString();
        this.drareNoUserId = in.readLong();
        this.appState = in.readString();
        this.leagues = in.createTypedArrayList(LeagueDetailsModel.CREATOR);
        this.logos = in.createTypedArrayList(LogoModel.CREATOR);
    }
}
