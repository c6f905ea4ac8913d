/*
 * Response body holding league header details from the "headerDetails" key, also Parcelable. The
 * parcel carries just that one field, written by writeToParcel and restored by the protected
 * constructor that CREATOR calls.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.league.headers.LeagueHeadersModel;
import com.google.gson.annotations.SerializedName;

public class LeagueHeadersResponse extends DMResponseBody implements Parcelable {

    @SerializedName("headerDetails")
    public final LeagueHeadersModel headersData;

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.headersData, flags);
    }

    /**
     * Reads with LeagueHeadersModel's class loader so the nested Parcelable class can be found.
     */
    protected LeagueHeadersResponse(Parcel in) {
        this.headersData = in.readParcelable(LeagueHeadersModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<LeagueHeadersResponse> CREATOR = new Parcelable.Creator<LeagueHeadersResponse>() {
        @Override
        public LeagueHeadersResponse createFromParcel(Parcel source) {return new LeagueHeadersResponse(source);}

        @Override
        public LeagueHeadersResponse[] newArray(int size) {return new LeagueHeadersResponse[size];}
    };
}
