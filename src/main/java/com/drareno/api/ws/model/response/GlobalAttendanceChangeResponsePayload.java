/*
 * Wraps a single draft state from the "newstate" key and passes it through a Parcel as one nested
 * Parcelable; unlike the base-derived payloads, it has no success or error fields.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.ws.model.DraftStateModel;
import com.google.gson.annotations.SerializedName;

public class GlobalAttendanceChangeResponsePayload implements Parcelable {

    @SerializedName("newstate")
    public final DraftStateModel newState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.newState, flags);
    }

    protected GlobalAttendanceChangeResponsePayload(Parcel in) {
        // The class loader of DraftStateModel is passed so the Parcel can find the nested object's
        // class; this read must stay in step with the single write above.
        this.newState = in.readParcelable(DraftStateModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<GlobalAttendanceChangeResponsePayload> CREATOR = new Parcelable.Creator<GlobalAttendanceChangeResponsePayload>() {
        @Override
        public GlobalAttendanceChangeResponsePayload createFromParcel(Parcel source) {
            return new GlobalAttendanceChangeResponsePayload(source);
        }

        @Override
        public GlobalAttendanceChangeResponsePayload[] newArray(int size) {
            return new GlobalAttendanceChangeResponsePayload[size];
        }
    };
}
