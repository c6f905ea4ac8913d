/*
 * Holds one entry's keeper players as Gson parses them from the JSON fields entryId, processed and
 * players, and carries them through an Android Parcel. writeToParcel writes entryId, processed and
 * then the player list, and the parcel constructor reads them back in that same order, so any
 * change to one side must be matched on the other.
 */
package com.drareno.api.model.keepers;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.player.profile.Bio;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntryKeepersList implements Parcelable {

    @SerializedName("entryId")
    public final long entryId;

    @SerializedName("processed")
    private final int processed;

    @SerializedName("players")
    private List<Bio> keepers;


    /**
     * Creates and stores an empty list when the field is null, so callers can iterate without a
     * null check and later calls return that same list.
     */
    public List<Bio> getKeepers() {
        if (keepers == null) {
            keepers = new ArrayList<>();
        }
        return keepers;
    }

    public boolean hasProcessed() {
        // Only the integer 1 counts as processed, so 0, 2 or any other value gives false.
        return processed == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.entryId);
        dest.writeInt(this.processed);
        dest.writeList(this.keepers);
    }

    protected EntryKeepersList(Parcel in) {
        this.entryId = in.readLong();
        this.processed = in.readInt();
        // readList fills an existing list rather than creating one, so a fresh list must be in
        // place before it is called.
        this.keepers = new ArrayList<>();
        in.readList(this.keepers, Bio.class.getClassLoader());
    }

    public static final Parcelable.Creator<EntryKeepersList> CREATOR = new Parcelable.Creator<EntryKeepersList>() {
        @Override
        public EntryKeepersList createFromParcel(Parcel source) {
            return new EntryKeepersList(source);
        }

        @Override
        public EntryKeepersList[] newArray(int size) {
            return new EntryKeepersList[size];
        }
    };
}
