/*
 * Holds the keeper-selection header: the players, a deadline timestamp and a state string, of
 * which only "open" makes isOpen true. The parcel carries the deadline, then the player list, then
 * the state, and the constructor reads them in that order.
 */
package com.drareno.api.model.league.headers;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.player.profile.Bio;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KeeperData implements Parcelable {

    private static final String STATE_OPEN = "open";
    private static final String STATE_CLOSED = "closed";

    @SerializedName("players")
    public final List<Bio> playerBios;

    @SerializedName("deadlineTimestamp")
    public final long deadlineTimeStamp;

    @SerializedName("state")
    private final String state;

    /**
     * The match is case sensitive and a null state gives false, so any state other than exactly
     * "open" counts as not open.
     */
    public boolean isOpen() {
        return STATE_OPEN.equals(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.deadlineTimeStamp);
        dest.writeList(this.playerBios);
        dest.writeString(this.state);
    }

    protected KeeperData(Parcel in) {
        this.deadlineTimeStamp = in.readLong();
        // readList appends into the list it is given, so a new list is created here before the
        // read.
        this.playerBios = new ArrayList<>();
        in.readList(this.playerBios, Bio.class.getClassLoader());
        this.state = in.readString();
    }

    public static final Parcelable.Creator<KeeperData> CREATOR = new Parcelable.Creator<KeeperData>() {
        @Override
        public KeeperData createFromParcel(Parcel source) {
            return new KeeperData(source);
        }

        @Override
        public KeeperData[] newArray(int size) {
            return new KeeperData[size];
        }
    };
}
