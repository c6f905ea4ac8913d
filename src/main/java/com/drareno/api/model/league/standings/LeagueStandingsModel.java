/*
 * Wraps a league's standings: the current week, read from the "period" field, and the per-week
 * rankings, held in a StandingsData. It is filled by Gson or from a Parcel. Lookups by week are
 * delegated to StandingsData, which returns an empty list for a week it does not have.
 */
package com.drareno.api.model.league.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeagueStandingsModel implements Parcelable {

    @SerializedName("period") public final int week;
    @SerializedName("teams") public final StandingsData rankings;

    /**
     * Checks rankings before calling getStandingsForWeek, which dereferences rankings directly.
     * The && stops evaluation when rankings is null, so a null rankings gives false instead of an
     * exception.
     */
    public boolean hasStandingsForWeek(int week) {
        return rankings != null && !getStandingsForWeek(week).isEmpty();
    }

    /**
     * Precondition: rankings must be non-null, or this throws a NullPointerException. Call
     * hasStandingsForWeek first when the data may lack standings.
     */
    public List<StandingsEntry> getStandingsForWeek(int week) {
        return rankings.getStandingsForWeek(week);
    }

    /**
     * StandingsData returns the weeks sorted ascending. With no rankings, this returns a new empty
     * list rather than null.
     */
    public List<Integer> getStandingsWeeks() {
        if (rankings != null) {
            return rankings.getWeeks();
        }
        else {
            return new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.week);
        dest.writeParcelable(this.rankings, flags);
    }

    protected LeagueStandingsModel(Parcel in) {
        this.week = in.readInt();
        // readParcelable needs a class loader that can find StandingsData, which pairs with the
        // writeParcelable call in writeToParcel.
        this.rankings = in.readParcelable(StandingsData.class.getClassLoader());
    }

    public static final Parcelable.Creator<LeagueStandingsModel> CREATOR = new Parcelable.Creator<LeagueStandingsModel>() {
        @Override
        public LeagueStandingsModel createFromParcel(Parcel source) {
            return new LeagueStandingsModel(source);
        }

        @Override
        public LeagueStandingsModel[] newArray(int size) {
            return new LeagueStandingsModel[size];
        }
    };
}
