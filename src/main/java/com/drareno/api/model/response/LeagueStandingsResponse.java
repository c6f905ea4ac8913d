/*
 * Response body holding league standings from the "standings" key, also Parcelable. The parcel
 * holds only that field, written by writeToParcel and restored by the protected constructor that
 * CREATOR calls.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.league.standings.LeagueStandingsModel;
import com.google.gson.annotations.SerializedName;

public class LeagueStandingsResponse extends DMResponseBody implements Parcelable {

    @SerializedName("standings")
    public final LeagueStandingsModel standings;

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.standings, flags);
    }

    /**
     * Reads with LeagueStandingsModel's class loader so the nested Parcelable class can be found
     * on reading.
     */
    protected LeagueStandingsResponse(Parcel in) {
        this.standings = in.readParcelable(LeagueStandingsModel.class.getClassLoader());
    }

    public static final Creator<LeagueStandingsResponse> CREATOR = new Creator<LeagueStandingsResponse>() {
        @Override
        public LeagueStandingsResponse createFromParcel(Parcel source) {return new LeagueStandingsResponse(source);}

        @Override
        public LeagueStandingsResponse[] newArray(int size) {return new LeagueStandingsResponse[size];}
    };
}
