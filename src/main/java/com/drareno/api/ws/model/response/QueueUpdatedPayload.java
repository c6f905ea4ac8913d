/*
 * Adds a "newstate" draft state to the queue payload, so one message carries both the raw queue
 * string and the updated state. Its parcel holds the base ints, then the list string, then the
 * state, since each constructor reads its parent's fields first.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.ws.model.DraftStateModel;
import com.google.gson.annotations.SerializedName;

public class QueueUpdatedPayload extends QueueUpdateSuccessResponsePayload {

    @SerializedName("newstate")
    public final DraftStateModel newState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel to match the read order in the constructor.
        dest.writeParcelable(this.newState, flags);
    }

    protected QueueUpdatedPayload(Parcel in) {
        super(in);
        this.newState = in.readParcelable(DraftStateModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueueUpdatedPayload> CREATOR = new Parcelable.Creator<QueueUpdatedPayload>() {
        @Override
        public QueueUpdatedPayload createFromParcel(Parcel source) {
            return new QueueUpdatedPayload(source);
        }

        @Override
        public QueueUpdatedPayload[] newArray(int size) {
            return new QueueUpdatedPayload[size];
        }
    };
}
