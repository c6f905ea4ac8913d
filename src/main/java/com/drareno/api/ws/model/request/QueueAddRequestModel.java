/*
 * Payload asking the draft server to add one player to the team's queue, sent through a
 * DraftServerMessage with the strings "queue" and "add". It adds only the player id to the base
 * owner and team ids, where the team id is taken from the server.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.google.gson.annotations.SerializedName;

public class QueueAddRequestModel extends BaseDraftServerRequestModel {
    @SerializedName("playerid")
    public final long playerId;

    /**
     * Protected, so code outside the package and its subclasses builds the message through
     * createMessage.
     */
    protected QueueAddRequestModel(DraftServer server, long playerId) {
        super(server);

        this.playerId = playerId;
    }

    public static DraftServerMessage createMessage(DraftServer server, long playerId) {
        return new DraftServerMessage("queue", "add", new QueueAddRequestModel(server, playerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The player id is written after the base fields, matching the read order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.playerId);
    }

    protected QueueAddRequestModel(Parcel in) {
        super(in);
        this.playerId = in.readLong();
    }

    public static final Parcelable.Creator<QueueAddRequestModel> CREATOR = new Parcelable.Creator<QueueAddRequestModel>() {
        public QueueAddRequestModel createFromParcel(Parcel source) {
            return new QueueAddRequestModel(source);
        }

        public QueueAddRequestModel[] newArray(int size) {
            return new QueueAddRequestModel[size];
        }
    };
}
