/*
 * Common base for draft server request payloads, holding the owner id and team id that Gson writes
 * under "ownerid" and "teamid". Subclasses call one of the constructors, then write their own
 * fields to a Parcel after the base fields and read them back in that same order.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.google.gson.annotations.SerializedName;

public class BaseDraftServerRequestModel implements Parcelable {
    @SerializedName("ownerid")
    public final String ownerId;

    @SerializedName("teamid")
    public final long teamId;

    /**
     * Takes both ids from the server object, which is dereferenced immediately, so a null server
     * throws.
     */
    protected BaseDraftServerRequestModel(DraftServer server) {
        this.ownerId = server.ownerId;
        this.teamId = server.teamId;
    }

    /**
     * Takes ownerId from the server but the team id from the argument, letting a request target a
     * team other than server.teamId.
     */
    protected BaseDraftServerRequestModel(DraftServer server, long teamId) {
        this.ownerId = server.ownerId;
        this.teamId = teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ownerId as a string and then teamId as a long, and the Parcel constructor reads
        // them in that order; subclasses append after this.
        dest.writeString(this.ownerId);
        dest.writeLong(this.teamId);
    }

    protected BaseDraftServerRequestModel(Parcel in) {
        this.ownerId = in.readString();
        this.teamId = in.readLong();
    }

    public static final Parcelable.Creator<BaseDraftServerRequestModel> CREATOR = new Parcelable.Creator<BaseDraftServerRequestModel>() {
        public BaseDraftServerRequestModel createFromParcel(Parcel source) {
            return new BaseDraftServerRequestModel(source);
        }

        public BaseDraftServerRequestModel[] newArray(int size) {
            return new BaseDraftServerRequestModel[size];
        }
    };
}
