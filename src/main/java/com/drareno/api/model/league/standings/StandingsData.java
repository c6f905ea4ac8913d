/*
 * Keeps standings entries grouped by week number in a map, which Gson fills from the "byWeek" JSON
 * object. The private getter creates an empty map whenever the field is null, and every public
 * method and writeToParcel go through it, so none of them sees a null map. A lookup for a missing
 * week returns a fresh empty list, and the weeks come back sorted in ascending order.
 * writeToParcel writes the map's size and then each key followed by its list, and the Parcel
 * constructor reads that same sequence to rebuild the map.
 */
package com.drareno.api.model.league.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandingsData implements Parcelable {

    @SerializedName("byWeek") private Map<Integer, List<StandingsEntry>> standingsByWeek;

    private Map<Integer, List<StandingsEntry>> getStandingsByWeek() {
        if (this.standingsByWeek == null) {
            this.standingsByWeek = new HashMap<>();
        }
        return standingsByWeek;
    }

    public int getSize() {
        return getStandingsByWeek().size();
    }

    public List<StandingsEntry> getStandingsForWeek(int week) {
        // For example, with keys 1 and 2, asking for week 3 returns a new empty list that is not
        // stored in the map, so adding to it leaves the data unchanged.
        return getStandingsByWeek().containsKey(week) ? getStandingsByWeek().get(week) : new ArrayList<>();
    }

    public List<Integer> getWeeks() {
        // Copies the keys into a new list, so sorting does not touch the map, whose iteration
        // order is unspecified. For example, keys {3, 1, 2} come back as [1, 2, 3].
        List<Integer> weeks = new ArrayList<>(getStandingsByWeek().keySet());
        Collections.sort(weeks);
        return weeks;
    }

    public StandingsData() {
        standingsByWeek = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the getter, like the other accessors, so a null map is written as empty.
        dest.writeInt(getStandingsByWeek().size());
        for (Map.Entry<Integer, List<StandingsEntry>> entry : getStandingsByWeek().entrySet()) {
            // writeValue tags the Integer with its type so that readValue can return it as an
            // Integer. For each entry the key and its list alternate, which is the layout the
            // Parcel constructor expects.
            dest.writeValue(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    protected StandingsData(Parcel in) {
        int standingsByWeekSize = in.readInt();
        // The entry count is read first and used to presize the map, and it also bounds the loop
        // that reads the key and list pairs.
        this.standingsByWeek = new HashMap<>(standingsByWeekSize);
        for (int i = 0; i < standingsByWeekSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            List<StandingsEntry> value = in.createTypedArrayList(StandingsEntry.CREATOR);
            this.standingsByWeek.put(key, value);
        }
    }

    public static final Parcelable.Creator<StandingsData> CREATOR = new Parcelable.Creator<StandingsData>() {
        @Override
        public StandingsData createFromParcel(Parcel source) {
            return new StandingsData(source);
        }

        @Override
        public StandingsData[] newArray(int size) {
            return new StandingsData[size];
        }
    };
}
