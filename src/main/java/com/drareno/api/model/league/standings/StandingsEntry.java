/*
 * Holds one team's row in a week's standings: the weekly and overall fantasy points, the rank and
 * the team id. The fields are final and are filled by Gson or from a Parcel. writeToParcel and the
 * Parcel constructor both use the order double, double, int, long, and any change to the fields
 * must be made on both sides to keep them aligned.
 */
package com.drareno.api.model.league.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StandingsEntry implements Parcelable {

    @SerializedName("FPTS") public final double fantasyPoints;
    @SerializedName("overallFPTS") public final double overallFantasyPoints;
    @SerializedName("rank") public final int rank;
    @SerializedName("teamId") public final long teamId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.fantasyPoints);
        dest.writeDouble(this.overallFantasyPoints);
        dest.writeInt(this.rank);
        dest.writeLong(this.teamId);
    }

    protected StandingsEntry(Parcel in) {
        this.fantasyPoints = in.readDouble();
        this.overallFantasyPoints = in.readDouble();
        this.rank = in.readInt();
        this.teamId = in.readLong();
    }

    public static final Parcelable.Creator<StandingsEntry> CREATOR = new Parcelable.Creator<StandingsEntry>() {
        @Override
        public StandingsEntry createFromParcel(Parcel source) {
            return new StandingsEntry(source);
        }

        @Override
        public StandingsEntry[] newArray(int size) {
            return new StandingsEntry[size];
        }
    };
}
