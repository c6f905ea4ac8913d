/*
 * Holds a new draft state and a full-state delta taken from the "newstate" and "fullstatedelta"
 * keys, and parcels both as nested Parcelables. It does not extend the base payload, so its parcel
 * carries no success or error ints.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.ws.model.DraftStateModel;
import com.drareno.api.ws.model.FullDraftStateModel;
import com.google.gson.annotations.SerializedName;

public class DraftPicksCompleteResponsePayload implements Parcelable {

    @SerializedName("newstate")
    public final DraftStateModel newState;

    @SerializedName("fullstatedelta")
    public final FullDraftStateModel fullStateDelta;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name ahead of its data, which lets the
        // constructor rebuild it; a null field is written as a null marker and comes back as null.
        dest.writeParcelable(this.newState, flags);
        dest.writeParcelable(this.fullStateDelta, flags);
    }

    protected DraftPicksCompleteResponsePayload(Parcel in) {
        this.newState = in.readParcelable(DraftStateModel.class.getClassLoader());
        this.fullStateDelta = in.readParcelable(FullDraftStateModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DraftPicksCompleteResponsePayload> CREATOR = new Parcelable.Creator<DraftPicksCompleteResponsePayload>() {
        @Override
        public DraftPicksCompleteResponsePayload createFromParcel(Parcel source) {
            return new DraftPicksCompleteResponsePayload(source);
        }

        @Override
        public DraftPicksCompleteResponsePayload[] newArray(int size) {
            return new DraftPicksCompleteResponsePayload[size];
        }
    };
}
