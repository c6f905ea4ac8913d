/*
 * Reports a team id together with a new draft state, read from the "teamid" and "newstate" keys on
 * top of the base success and error ints. Writing and reading follow the same order: base ints,
 * then the long team id, then the nested state.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.ws.model.DraftStateModel;
import com.google.gson.annotations.SerializedName;

public class GlobalAutoPickStatusChangedPayload extends BaseDraftServerResponsePayload {

    @SerializedName("teamid")
    public final long teamId;

    @SerializedName("newstate")
    public final DraftStateModel newState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.teamId);
        dest.writeParcelable(this.newState, flags);
    }

    protected GlobalAutoPickStatusChangedPayload(Parcel in) {
        // super(in) must run first because the base ints sit at the start of the parcel; reading
        // teamId before them would take the wrong bytes.
        super(in);
        this.teamId = in.readLong();
        this.newState = in.readParcelable(DraftStateModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<GlobalAutoPickStatusChangedPayload> CREATOR = new Parcelable.Creator<GlobalAutoPickStatusChangedPayload>() {
        @Override
        public GlobalAutoPickStatusChangedPayload createFromParcel(Parcel source) {
            return new GlobalAutoPickStatusChangedPayload(source);
        }

        @Override
        public GlobalAutoPickStatusChangedPayload[] newArray(int size) {
            return new GlobalAutoPickStatusChangedPayload[size];
        }
    };
}
