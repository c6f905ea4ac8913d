/*
 * Payload asking the draft server to remove one player from the team's queue, sent with the
 * strings "queue" and "remove". Apart from the message strings, it has the same shape as the add
 * request: base owner and team ids from the server plus a single player id.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.google.gson.annotations.SerializedName;

public class QueueRemoveRequestModel extends BaseDraftServerRequestModel {
    @SerializedName("playerid")
    public final long playerId;

    /**
     * Protected, so code outside the package and its subclasses reaches it only through
     * createMessage.
     */
    protected QueueRemoveRequestModel(DraftServer server, long playerId) {
        super(server);

        this.playerId = playerId;
    }

    public static DraftServerMessage createMessage(DraftServer server, long playerId) {
        return new DraftServerMessage("queue", "remove", new QueueRemoveRequestModel(server, playerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields, then the player id, and the Parcel constructor reads them back
        // in that same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.playerId);
    }

    protected QueueRemoveRequestModel(Parcel in) {
        super(in);
        this.playerId = in.readLong();
    }

    public static final Parcelable.Creator<QueueRemoveRequestModel> CREATOR = new Parcelable.Creator<QueueRemoveRequestModel>() {
        public QueueRemoveRequestModel createFromParcel(Parcel source) {
            return new QueueRemoveRequestModel(source);
        }

        public QueueRemoveRequestModel[] newArray(int size) {
            return new QueueRemoveRequestModel[size];
        }
    };
}
