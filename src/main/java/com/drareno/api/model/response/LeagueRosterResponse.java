/*
 * Response body holding a league roster from the "roster" key, also Parcelable. Only the roster is
 * parceled: writeToParcel writes it and the protected constructor used by CREATOR reads it back.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.google.gson.annotations.SerializedName;

public class LeagueRosterResponse extends DMResponseBody implements Parcelable {

    @SerializedName("roster")
    public final LeagueRosterModel roster;

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.roster, flags);
    }

    /**
     * Reads with LeagueRosterModel's class loader so the nested Parcelable class resolves.
     */
    protected LeagueRosterResponse(Parcel in) {
        this.roster = in.readParcelable(LeagueRosterModel.class.getClassLoader());
    }

    public static final Creator<LeagueRosterResponse> CREATOR = new Creator<LeagueRosterResponse>() {
        @Override
        public LeagueRosterResponse createFromParcel(Parcel source) {return new LeagueRosterResponse(source);}

        @Override
        public LeagueRosterResponse[] newArray(int size) {return new LeagueRosterResponse[size];}
    };

}
