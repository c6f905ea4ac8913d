/*
 * Holds a queue change message made of the "subtype" string, a player id and a new index, added
 * after the base success and error ints. Its parcel is base ints, string, long, int, and the
 * constructor reads them back in exactly that order.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GlobalQueueUpdated extends BaseDraftServerResponsePayload {

    @SerializedName("subtype")
    public final String queueAction;

    @SerializedName("playerid")
    public final long playerId;

    @SerializedName("newindex")
    public final int newIndex;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.queueAction);
        dest.writeLong(this.playerId);
        dest.writeInt(this.newIndex);
    }

    protected GlobalQueueUpdated(Parcel in) {
        super(in);
        this.queueAction = in.readString();
        this.playerId = in.readLong();
        this.newIndex = in.readInt();
    }

    /**
     * A CREATOR on this class is needed so that unparceling returns a GlobalQueueUpdated rather
     * than the base class built by the inherited CREATOR.
     */
    public static final Parcelable.Creator<GlobalQueueUpdated> CREATOR = new Parcelable.Creator<GlobalQueueUpdated>() {
        @Override
        public GlobalQueueUpdated createFromParcel(Parcel source) {
            return new GlobalQueueUpdated(source);
        }

        @Override
        public GlobalQueueUpdated[] newArray(int size) {
            return new GlobalQueueUpdated[size];
        }
    };
}
