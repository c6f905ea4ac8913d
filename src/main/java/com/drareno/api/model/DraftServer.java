/*
 * Holds a host and port together with owner, league and team ids, mapped from JSON keys by Gson
 * and passed between components as a Parcelable. The only constructor shown reads from a Parcel.
 * It reads the fields in the same order that writeToParcel writes them: owner id, league id, port,
 * team id, host.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DraftServer implements Parcelable {
    @SerializedName("ownerId")
    public final String ownerId;
    @SerializedName("leagueId")
    public final String leagueId;
    @SerializedName("port")
    public final int port;
    @SerializedName("teamId")
    public final int teamId;
    @SerializedName("host")
    public final String host;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownerId);
        dest.writeString(this.leagueId);
        dest.writeInt(this.port);
        dest.writeInt(this.teamId);
        dest.writeString(this.host);
    }

    protected DraftServer(Parcel in) {
        this.ownerId = in.readString();
        this.leagueId = in.readString();
        this.port = in.readInt();
        this.teamId = in.readInt();
        this.host = in.readString();
    }

    public static final Parcelable.Creator<DraftServer> CREATOR = new Parcelable.Creator<DraftServer>() {
        @Override
        public DraftServer createFromParcel(Parcel source) {
            return new DraftServer(source);
        }

        @Override
        public DraftServer[] newArray(int size) {
            return new DraftServer[size];
        }
    };
}
