/*
 * Adds a team id from the "teamid" key to the base success and error ints, and parcels it as one
 * long after them.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserAutoPickStatusChangedPayload extends BaseDraftServerResponsePayload {

    @SerializedName("teamid")
    public final long teamId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.teamId);
    }

    protected UserAutoPickStatusChangedPayload(Parcel in) {
        super(in);
        // readLong must match writeLong above; reading it with readInt would take only half the
        // value and shift anything read after it.
        this.teamId = in.readLong();
    }

    /**
     * Declared here so unparceling yields this class and its team id instead of the base type.
     */
    public static final Parcelable.Creator<UserAutoPickStatusChangedPayload> CREATOR = new Parcelable.Creator<UserAutoPickStatusChangedPayload>() {
        @Override
        public UserAutoPickStatusChangedPayload createFromParcel(Parcel source) {
            return new UserAutoPickStatusChangedPayload(source);
        }

        @Override
        public UserAutoPickStatusChangedPayload[] newArray(int size) {
            return new UserAutoPickStatusChangedPayload[size];
        }
    };
}
