/*
 * Extends Bio with roster fields: a mutable status string, a keeper flag, and fantasy points with
 * their average. equals and hashCode depend only on Bio's id, so two instances with the same id
 * are equal whatever their status or points, and EntryRoster's reverse slot lookup relies on this.
 * The parcel holds Bio's data first and then these fields, matching the constructor's call to
 * super(in) before its own reads.
 */
package com.drareno.api.model.league.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.player.profile.Bio;
import com.google.gson.annotations.SerializedName;

public class RosterPlayer extends Bio implements Parcelable {

    @SerializedName("rosterStatus")
    private String rosterStatus;

    @SerializedName("isKeeper")
    private final int isKeeper;

    @SerializedName("FPTS")
    private final double fantasyPoints;

    @SerializedName("avgFPTS")
    private final double averageFantastyPoints;

    public double getFantasyPoints() {
        return fantasyPoints;
    }

    public double getAverageFantastyPoints() {
        return averageFantastyPoints;
    }

    public boolean isKeeper() {
        // Only the integer 1 marks a keeper.
        return isKeeper == 1;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        // instanceof is false for null and for other types, so those compare unequal without a
        // cast.
        if (o instanceof RosterPlayer) {
            RosterPlayer other = (RosterPlayer) o;
            isEqual = (other.getId() == getId());
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals, so equal players fall in the
        // same hash bucket.
        return Long.valueOf(getId()).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must be written first because the parcel constructor calls
        // super(in) before it reads isKeeper.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isKeeper);
        dest.writeDouble(this.fantasyPoints);
        dest.writeString(this.rosterStatus);
        dest.writeDouble(this.averageFantastyPoints);
    }

    protected RosterPlayer(Parcel in) {
        super(in);
        this.isKeeper = in.readInt();
        this.fantasyPoints = in.readDouble();
        this.rosterStatus = in.readString();
        this.averageFantastyPoints = in.readDouble();
    }

    public static final Parcelable.Creator<RosterPlayer> CREATOR = new Parcelable.Creator<RosterPlayer>() {
        @Override
        public RosterPlayer createFromParcel(Parcel source) {
            return new RosterPlayer(source);
        }

        @Override
        public RosterPlayer[] newArray(int size) {
            return new RosterPlayer[size];
        }
    };

    public String getRosterStatus() {
        return rosterStatus;
    }

    public void setRosterStatus(String rosterStatus) {
        // Changing the status changes isStarter but not equality or hash, so a player already
        // stored in a map or set stays findable.
        this.rosterStatus = rosterStatus;
    }

    // Roster status "a" marks an active (starting) player
    public boolean isStarter() {
        // The literal comes first, so a null status gives false, and ignoring case means "A" also
        // counts as a starter.
        return "a".equalsIgnoreCase(rosterStatus);
    }
}
