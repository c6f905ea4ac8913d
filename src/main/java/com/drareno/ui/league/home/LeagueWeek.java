/*
 * Parcelable holder for a single week number, so a week can travel inside a Parcel. Its one int is
 * written and read back in the same order.
 */
package com.drareno.ui.league.home;

import android.os.Parcel;
import android.os.Parcelable;

public class LeagueWeek implements Parcelable {

    public final int week;

    public LeagueWeek(int week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only this int. If fields are added, writeToParcel and the Parcel
        // constructor must keep the same order.
        dest.writeInt(this.week);
    }

    protected LeagueWeek(Parcel in) {
        this.week = in.readInt();
    }

    /**
     * CREATOR is the static field that Android's Parcelable mechanism looks up to rebuild
     * LeagueWeek instances and arrays.
     */
    public static final Parcelable.Creator<LeagueWeek> CREATOR = new Parcelable.Creator<LeagueWeek>() {
        @Override
        public LeagueWeek createFromParcel(Parcel source) {
            return new LeagueWeek(source);
        }

        @Override
        public LeagueWeek[] newArray(int size) {
            return new LeagueWeek[size];
        }
    };
}
