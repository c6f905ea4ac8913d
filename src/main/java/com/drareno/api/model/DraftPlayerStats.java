/*
 * Maps stat abbreviations to double values for one player and writes them to a Parcel as a count
 * followed by key and value pairs, which the Parcel constructor reads back in the same form. Every
 * access goes through getStats, which replaces a null map with an empty one.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DraftPlayerStats implements Parcelable {

    private Map<String, Double> stats = new HashMap<>();

    public DraftPlayerStats() {

    }

    private Map<String, Double> getStats() {
        if(this.stats == null) {
            this.stats = new HashMap<>();
        }

        return this.stats;
    }

    public void addStat(String abbreviation, double statValue) {
        getStats().put(abbreviation, statValue);
    }

    /**
     * Unboxes the stored Double, so callers check hasStat first, as DraftPlayerModel.getStatOrNull
     * does; a missing key throws NullPointerException.
     */
    public double getStat(String abbreviation) {
        return getStats().get(abbreviation);
    }

    public boolean hasStat(String abbreviation) {
        return getStats().containsKey(abbreviation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStats().size());
        for (String key : getStats().keySet()) {
            dest.writeString(key);
            dest.writeDouble(getStat(key));
        }
    }

    /**
     * A count of 0 leaves the map empty.
     */
    protected DraftPlayerStats(Parcel in) {
        int numStats = in.readInt();
        for(int i = 0; i < numStats; i++) {
            getStats().put(in.readString(), in.readDouble());
        }
    }

    public static final Creator<DraftPlayerStats> CREATOR = new Creator<DraftPlayerStats>() {
        @Override
        public DraftPlayerStats createFromParcel(Parcel source) {
            return new DraftPlayerStats(source);
        }

        @Override
        public DraftPlayerStats[] newArray(int size) {
            return new DraftPlayerStats[size];
        }
    };
}
