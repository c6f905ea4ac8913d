/*
 * Payload for a draft pick request, carrying the player id plus the league id copied from the
 * server, in addition to the base owner and team ids. createMessage wraps it in a
 * DraftServerMessage with the strings "pick" and "request".
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.google.gson.annotations.SerializedName;

public class DraftPickRequestModel extends BaseDraftServerRequestModel {
    @SerializedName("playerid")
    private final long playerId;

    @SerializedName("leagueid")
    private final String leagueId;

    /**
     * Unlike the queue models, this constructor is public, so callers can build the payload
     * without createMessage.
     */
    public DraftPickRequestModel(DraftServer server, long playerId) {
        super(server);
        this.playerId = playerId;
        // The league id is read from the server at construction time, and later changes to the
        // server are not reflected.
        this.leagueId = server.leagueId;
    }

    public static DraftServerMessage createMessage(DraftServer server, long playerId) {
        return new DraftServerMessage("pick", "request", new DraftPickRequestModel(server, playerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds the base fields, then playerId, then leagueId, and the Parcel
        // constructor must read them in exactly that sequence.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.playerId);
        dest.writeString(this.leagueId);
    }

    protected DraftPickRequestModel(Parcel in) {
        super(in);
        this.playerId = in.readLong();
        this.leagueId = in.readString();
    }

    public static final Parcelable.Creator<DraftPickRequestModel> CREATOR = new Parcelable.Creator<DraftPickRequestModel>() {
        public DraftPickRequestModel createFromParcel(Parcel source) {
            return new DraftPickRequestModel(source);
        }

        public DraftPickRequestModel[] newArray(int size) {
            return new DraftPickRequestModel[size];
        }
    };
}
