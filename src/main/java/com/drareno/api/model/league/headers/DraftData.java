/*
 * Describes the draft state for a league header: round and pick counters, the team on the clock,
 * the count of picks before the user's turn, a start time, and a state string that three
 * predicates test against fixed literals. Gson maps JSON names such as "opick" and
 * "picksTillUserPick" onto these fields. The parcel constructor restores the fields in the exact
 * order writeToParcel writes them, starting with the nested on-the-clock team.
 */
package com.drareno.api.model.league.headers;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drareno.api.model.LeagueEntryModel;
import com.google.gson.annotations.SerializedName;

public class DraftData implements Parcelable {
    @SerializedName("round")
    public final int round;

    @SerializedName("totalRounds")
    public final int totalRounds;

    @SerializedName("opick")
    public final int overallPick;

    @SerializedName("totalPicks")
    public final int totalOverallPicks;

    @SerializedName("pick")
    public final int roundPick;

    @SerializedName("onClockTeam")
    public final LeagueEntryModel onTheClockTeam;

    @SerializedName("picksTillUserPick")
    public final String picksUntilUser;

    @SerializedName("startTimestamp")
    public final long startTimeStamp;

    @SerializedName("startTime")
    public final String startTimeString;

    @SerializedName("state")
    private final String state;

    /**
     * Calling equals on the literal means a null state returns false from every predicate instead
     * of throwing, and the match is case sensitive, so "Picking" does not count.
     */
    public boolean isDraftPicking() {
        return "picking".equals(state);
    }

    public boolean isDraftAwaitingStart() {
        return "awaitingstart".equals(state);
    }

    public boolean isDraftComplete() {
        return "completed".equals(state);
    }

    /**
     * Parses the string sent as picksTillUserPick and falls back to -1 when it is not an integer.
     * For example "3" gives 3, while "", "n/a" or null all make parseInt throw
     * NumberFormatException and so give -1.
     */
    public int getPicksUntilUser() {
        int howFarAway = -1;
        try {
            howFarAway = Integer.parseInt(picksUntilUser);
        } catch (NumberFormatException e) {
            // Server sent something that isn't a number, return -1
        }
        return howFarAway;
    }

    public String getOnTheClockTeamShortName() {
        // Returns "n/a" when there is no team or the team's short name is null or empty, so
        // callers always get text they can display.
        if (onTheClockTeam == null || TextUtils.isEmpty(onTheClockTeam.teamShortName)) {
            return "n/a";
        }
        return onTheClockTeam.teamShortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The team goes first as a nested Parcelable, and the constructor reads it first with
        // LeagueEntryModel's class loader. The ints, strings and long that follow must keep this
        // sequence.
        dest.writeParcelable(this.onTheClockTeam, flags);
        dest.writeInt(this.round);
        dest.writeInt(this.totalRounds);
        dest.writeInt(this.overallPick);
        dest.writeInt(this.totalOverallPicks);
        dest.writeInt(this.roundPick);
        dest.writeString(this.picksUntilUser);
        dest.writeLong(this.startTimeStamp);
        dest.writeString(this.startTimeString);
        dest.writeString(this.state);
    }

    protected DraftData(Parcel in) {
        this.onTheClockTeam = in.readParcelable(LeagueEntryModel.class.getClassLoader());
        this.round = in.readInt();
        this.totalRounds = in.readInt();
        this.overallPick = in.readInt();
        this.totalOverallPicks = in.readInt();
        this.roundPick = in.readInt();
        this.picksUntilUser = in.readString();
        this.startTimeStamp = in.readLong();
        this.startTimeString = in.readString();
        this.state = in.readString();
    }

    public static final Parcelable.Creator<DraftData> CREATOR = new Parcelable.Creator<DraftData>() {
        @Override
        public DraftData createFromParcel(Parcel source) {
            return new DraftData(source);
        }

        @Override
        public DraftData[] newArray(int size) {
            return new DraftData[size];
        }
    };
}
