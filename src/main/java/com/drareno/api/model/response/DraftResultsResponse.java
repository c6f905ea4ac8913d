/*
 * Response body holding draft results from the "draftResults" key, also Parcelable. The parcel
 * holds only that one field, which writeToParcel writes and the protected constructor called by
 * CREATOR reads back.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.league.results.DraftResultsModel;
import com.google.gson.annotations.SerializedName;

public class DraftResultsResponse extends DMResponseBody implements Parcelable {

    @SerializedName("draftResults")
    public final DraftResultsModel results;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.results, flags);
    }

    /**
     * Uses DraftResultsModel's class loader so the nested Parcelable class can be found when
     * unparceling.
     */
    protected DraftResultsResponse(Parcel in) {
        this.results = in.readParcelable(DraftResultsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DraftResultsResponse> CREATOR = new Parcelable.Creator<DraftResultsResponse>() {
        @Override
        public DraftResultsResponse createFromParcel(Parcel source) {return new DraftResultsResponse(source);}

        @Override
        public DraftResultsResponse[] newArray(int size) {return new DraftResultsResponse[size];}
    };

}
