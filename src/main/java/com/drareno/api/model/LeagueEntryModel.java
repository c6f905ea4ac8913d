/*
 * Holds one team's entry in a contest, filled from JSON keys named by the @SerializedName
 * annotations and passed between Android components as a Parcelable. The final fields are assigned
 * by the Parcel constructor or by the JSON reader, and nothing in the class changes them
 * afterwards. Entries are identified by four fields (entryId, contestId, teamName, userId), which
 * equals and hashCode share. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeagueEntryModel implements Parcelable {

    @SerializedName("entryId")
    public final long entryId;

    @SerializedName("teamName")
    public final String teamName;

    @SerializedName("lineupId")
    public final long lineupId;

    @SerializedName("contestId")
    public final long contestId;

    @SerializedName("email")
    public final String email;

    @SerializedName("userId")
    public final long userId;

    @SerializedName("teamShortName")
    public final String teamShortName;

    @SerializedName("ownerName")
    public final String ownerName;

    /**
     * Starts as an empty list, but JSON or a Parcel read can replace it with null, which is why
     * getLogo checks for null.
     */
    @SerializedName("logos")
    private List<LogoModel> logos = new ArrayList<>();

    @SerializedName("rank")
    public final int rank;

    @SerializedName("numKeepers")
    public final int numKeepers;

    @Nullable
    public String getLogo() {
        // Uses only the first logo, so a list of two logos yields the first one's image, while a
        // null or empty list yields null.
        return (logos != null && !logos.isEmpty()) ? logos.get(0).getImg() : null;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries hash alike. An entry
        // whose lineupId, rank or numKeepers has changed still matches its older copy.
        return Objects.hash(entryId, contestId, teamName, userId);
    }

    @Override
    public boolean equals(Object o) {
        // Calls teamName.equals on this object, so teamName must be non-null for the comparison to
        // complete.
        return (o instanceof LeagueEntryModel &&
                entryId == ((LeagueEntryModel)o).entryId &&
                contestId == ((LeagueEntryModel)o).contestId &&
                teamName.equals(((LeagueEntryModel) o).teamName) &&
                userId == ((LeagueEntryModel) o).userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. userId is written
        // before email even though email is declared first, so reordering either method alone
        // would shift every value that follows.
        dest.writeLong(this.entryId);
        dest.writeString(this.teamName);
        dest.writeLong(this.lineupId);
        dest.writeLong(this.contestId);
        dest.writeLong(this.userId);
        dest.writeString(this.email);
        dest.writeString(this.teamShortName);
        dest.writeString(this.ownerName);
        // writeTypedList writes the size and then each element, or -1 for a null list.
        // createTypedArrayList then reads that back as null.
        dest.writeTypedList(this.logos);
        dest.writeInt(this.rank);
        dest.writeInt(this.numKeepers);
    }

    protected LeagueEntryModel(Parcel in) {
        this.entryId = in.readLong();
        this.teamName = in.readString();
        this.lineupId = in.readLong();
        this.contestId = in.readLong();
        this.userId = in.readLong();
        this.email = in.readString();
        this.teamShortName = in.readString();
        this.ownerName = in.readString();
        this.logos = in.createTypedArrayList(LogoModel.CREATOR);
        this.rank = in.readInt();
        this.numKeepers = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild entries and arrays of entries from a
     * Parcel.
     */
    public static final Parcelable.Creator<LeagueEntryModel> CREATOR = new Parcelable.Creator<LeagueEntryModel>() {
        @Override
        public LeagueEntryModel createFromParcel(Parcel source) {
            return new LeagueEntryModel(source);
        }

        @Override
        public LeagueEntryModel[] newArray(int size) {
            return new LeagueEntryModel[size];
        }
    };
}
