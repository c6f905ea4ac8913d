/*
 * Carries a draft state and a full draft state, from the "newstate" and "fullstate" keys, after
 * the base success and error ints. Both objects are parceled as nested Parcelables after the base
 * ints, and the constructor reads them back in the same order with each class's own loader.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.ws.model.DraftStateModel;
import com.drareno.api.ws.model.FullDraftStateModel;
import com.google.gson.annotations.SerializedName;

public class SubscribeResponsePayload extends BaseDraftServerResponsePayload {

    @SerializedName("newstate")
    public final DraftStateModel draftStateModel;

    @SerializedName("fullstate")
    public final FullDraftStateModel fullDraftStateModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.draftStateModel, flags);
        dest.writeParcelable(this.fullDraftStateModel, flags);
    }

    protected SubscribeResponsePayload(Parcel in) {
        super(in);
        // Reads are positional, so these two must keep the order of the writes above; if swapped,
        // each read would meet the other object's data.
        this.draftStateModel = in.readParcelable(DraftStateModel.class.getClassLoader());
        this.fullDraftStateModel = in.readParcelable(FullDraftStateModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubscribeResponsePayload> CREATOR = new Parcelable.Creator<SubscribeResponsePayload>() {
        @Override
        public SubscribeResponsePayload createFromParcel(Parcel source) {
            return new SubscribeResponsePayload(source);
        }

        @Override
        public SubscribeResponsePayload[] newArray(int size) {
            return new SubscribeResponsePayload[size];
        }
    };
}
