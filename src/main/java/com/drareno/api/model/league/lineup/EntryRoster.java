/*
 * Maps position slot names to the RosterPlayer in each slot for one entry, with lookups by slot
 * and a reverse lookup by player. The parcel stores entryId, then the number of pairs, then each
 * key followed by its player. The constructor fills the map by looping over that count.
 */
package com.drareno.api.model.league.lineup;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class EntryRoster implements Parcelable {

    @SerializedName("entryId")
    public final long entryId;

    @SerializedName("players")
    private final Map<String, RosterPlayer> players = new HashMap<>();

    public boolean isEmpty() {
        return players.isEmpty();
    }

    public String getPositionSlotForPlayer(RosterPlayer player) {
        // Scans every slot and compares players with RosterPlayer.equals, which matches on id
        // alone. It returns the first match in HashMap iteration order, so if one player sits in
        // two slots, which slot is returned is not fixed. It returns "" when no slot holds the
        // player.
        for (String position : players.keySet()) {
            if (players.get(position).equals(player)) {
                return position;
            }
        }
        return "";
    }

    @Nullable
    public RosterPlayer getPlayerForPosition(String position) {
        // Returns null when the slot name has no entry in the map.
        return players.get(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.entryId);
        // The count is written before the pairs so the reader knows how many key and player reads
        // to perform.
        dest.writeInt(this.players.size());
        for (Map.Entry<String, RosterPlayer> entry : this.players.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    protected EntryRoster(Parcel in) {
        this.entryId = in.readLong();
        int playersSize = in.readInt();
        for (int i = 0; i < playersSize; i++) {
            String key = in.readString();
            RosterPlayer value = in.readParcelable(RosterPlayer.class.getClassLoader());
            this.players.put(key, value);
        }
    }

    public static final Parcelable.Creator<EntryRoster> CREATOR = new Parcelable.Creator<EntryRoster>() {
        @Override
        public EntryRoster createFromParcel(Parcel source) {
            return new EntryRoster(source);
        }

        @Override
        public EntryRoster[] newArray(int size) {
            return new EntryRoster[size];
        }
    };
}
