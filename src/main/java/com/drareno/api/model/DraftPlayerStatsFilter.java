/*
 * Describes one stat column that a player list can show or sort by: its abbreviation, label, sort
 * direction, type and default flag. The type string decides which of a player's maps
 * DraftPlayerModel reads for the abbreviation. Fields come from JSON through Gson, or from a
 * Parcel read in the same order that writeToParcel writes them.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DraftPlayerStatsFilter implements Parcelable {
    /**
     * Any sort value other than this, including null, counts as not ascending.
     */
    private static final String SORT_TYPE_ASCENDING = "ascending";
    /**
     * Type strings are compared with the constant first, so a null type matches none of them.
     */
    private static final String TYPE_RANK = "rank";
    public static final String STAT_RANK = "Rank";

    private static final String TYPE_FANTASY_POINTS = "fantasyPoints";
    private static final String TYPE_STATS = "stats";

    @SerializedName("abbr")
    public final String abbreviation;
    @SerializedName("sort")
    private final String sortType;
    @SerializedName("type")
    private final String type;
    @SerializedName("label")
    public final String label;
    @SerializedName("default")
    public final int defaultStat;

    public boolean isAscending() {
        return SORT_TYPE_ASCENDING.equals(sortType);
    }

    public boolean isRankStat() {
        return TYPE_RANK.equals(this.type);
    }

    public boolean isFantasyPointStat() {
        return TYPE_FANTASY_POINTS.equals(this.type);
    }

    /**
     * Only the value 1 marks a default stat; 0 or any other number does not.
     */
    public boolean isDefaultStat() {
        return this.defaultStat == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abbreviation);
        dest.writeString(sortType);
        dest.writeString(type);
        dest.writeString(label);
        dest.writeInt(defaultStat);
    }

    protected DraftPlayerStatsFilter(Parcel in) {
        this.abbreviation = in.readString();
        this.sortType = in.readString();
        this.type = in.readString();
        this.label = in.readString();
        this.defaultStat = in.readInt();
    }

    /**
     * Hashes only the abbreviation; because equals also needs the same abbreviation, equal filters
     * always share a hash.
     */
    @Override
    public int hashCode() {
        return this.abbreviation.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof DraftPlayerStatsFilter) {
            DraftPlayerStatsFilter filter = (DraftPlayerStatsFilter)o;
            // Equal only when both label and abbreviation match and the other filter's values are
            // non-null; type and sort direction are ignored.
            return filter.label != null && filter.label.equals(this.label) && filter.abbreviation != null && filter.abbreviation.equals(this.abbreviation);
        }

        return false;
    }

    public static final Creator<DraftPlayerStatsFilter> CREATOR = new Creator<DraftPlayerStatsFilter>() {
        @Override
        public DraftPlayerStatsFilter createFromParcel(Parcel source) {
            return new DraftPlayerStatsFilter(source);
        }

        @Override
        public DraftPlayerStatsFilter[] newArray(int size) {
            return new DraftPlayerStatsFilter[size];
        }
    };
}
