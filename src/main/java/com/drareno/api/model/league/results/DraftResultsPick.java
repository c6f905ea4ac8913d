/*
 * Describes one draft pick on top of the fields it inherits from Bio: the round, the overall pick
 * number, the pick number within the round, where the pick came from, and which entry made it. The
 * fields are final and are filled either by Gson from JSON or by the Parcel constructor. Picks
 * order by their overall pick number, so sorting a list of them gives draft order.
 */
package com.drareno.api.model.league.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.player.profile.Bio;
import com.google.gson.annotations.SerializedName;

public class DraftResultsPick extends Bio implements Comparable<DraftResultsPick> {

    @SerializedName("round") public final int round;
    @SerializedName("opick") public final int overallPick;
    @SerializedName("pick") public final int roundPick;
    @SerializedName("source") public final String source;
    @SerializedName("entryId") public final long entryId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Bio part goes first here, and the Parcel constructor calls super(in) first, so both
        // sides stay aligned. After that the order is source, round, overall pick, round pick,
        // entryId, and the constructor must read in exactly that order.
        super.writeToParcel(dest, flags);
        dest.writeString(source);
        dest.writeInt(round);
        dest.writeInt(overallPick);
        dest.writeInt(roundPick);
        dest.writeLong(entryId);
    }

    public boolean isKeeper() {
        // Returns false if source is null, which happens when the JSON has no "source" field.
        return "keeper".equalsIgnoreCase(this.source);
    }

    protected DraftResultsPick(Parcel in) {
        super(in);
        this.source = in.readString();
        this.round = in.readInt();
        this.overallPick = in.readInt();
        this.roundPick = in.readInt();
        this.entryId = in.readLong();
    }

    public static final Parcelable.Creator<DraftResultsPick> CREATOR = new Parcelable.Creator<DraftResultsPick>() {
        @Override
        public DraftResultsPick createFromParcel(Parcel source) {
            return new DraftResultsPick(source);
        }

        @Override
        public DraftResultsPick[] newArray(int size) {
            return new DraftResultsPick[size];
        }
    };

    /**
     * Compares on overallPick alone, in ascending order. For example, 3 against 12 gives a
     * negative result, and two picks with the same overall number compare as equal even if their
     * other fields differ.
     */
    @Override
    public int compareTo(DraftResultsPick another) {
        return Integer.compare(overallPick, another.overallPick);
    }
}
