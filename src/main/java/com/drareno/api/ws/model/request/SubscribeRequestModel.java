/*
 * Payload subscribing to a league's draft on the draft server, sent with the strings "subscribe"
 * and "request". It adds the server's league id and a type string to the base owner and team ids.
 * The type is never set from the server, so it starts as "draft" and changes only when restored
 * from a Parcel.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.google.gson.annotations.SerializedName;

public class SubscribeRequestModel extends BaseDraftServerRequestModel {
    @SerializedName("leagueid")
    public final String leagueId;

    /**
     * The initializer runs in both constructors; in the Parcel constructor it is then overwritten
     * by the value read from the parcel.
     */
    @SerializedName("type")
    private String type = "draft";

    protected SubscribeRequestModel(Parcel in) {
        super(in);
        // The reads follow the write order in writeToParcel: base fields, then type, then
        // leagueId.
        this.type = in.readString();
        this.leagueId = in.readString();
    }

    public SubscribeRequestModel(DraftServer server) {
        super(server);
        this.leagueId = server.leagueId;
    }

    public static DraftServerMessage createMessage(DraftServer server) {
        return new DraftServerMessage("subscribe", "request", new SubscribeRequestModel(server));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.leagueId);
    }

    public static final Parcelable.Creator<SubscribeRequestModel> CREATOR = new Parcelable.Creator<SubscribeRequestModel>() {
        public SubscribeRequestModel createFromParcel(Parcel source) {
            return new SubscribeRequestModel(source);
        }

        public SubscribeRequestModel[] newArray(int size) {
            return new SubscribeRequestModel[size];
        }
    };
}
