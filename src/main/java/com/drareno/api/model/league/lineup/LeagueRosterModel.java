/*
 * Holds the rosters of every entry in a league for one period, plus the list of position slot
 * names. Both lookups find a roster by scanning the entries in order and taking the first one
 * whose entryId matches.
 */
package com.drareno.api.model.league.lineup;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeagueRosterModel implements Parcelable {

    @SerializedName("period")
    public final int week;

    @SerializedName("entries")
    private List<EntryRoster> entries = new ArrayList<>();

    @SerializedName("slots")
    public List<String> positionSlots = new ArrayList<>();

    public boolean hasRosterForTeam(long entryId) {
        // Leaves a null list untouched and reports false. For example, with entries for ids 10 and
        // 12, asking for 11 gives false.
        boolean hasRoster = false;
        if (entries != null) {
            for (EntryRoster entry : entries) {
                if (entry.entryId == entryId) {
                    hasRoster = true;
                    break;
                }
            }
        }
        return hasRoster;
    }

    @Nullable
    public EntryRoster getRosterForTeam(long entryId) {
        // Unlike hasRosterForTeam, this replaces a null list with a stored empty one. It returns
        // null when no entry has the id.
        if (entries == null) {
            entries = new ArrayList<>();
        }
        EntryRoster satisfyingEntry = null;
        for (EntryRoster entry : entries) {
            if (entry.entryId == entryId) {
                satisfyingEntry = entry;
                break;
            }
        }
        return satisfyingEntry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.week);
        // Entries are written as a typed list and rebuilt through EntryRoster.CREATOR. The order
        // is week, entries and then slots, and the constructor reads in that order.
        dest.writeTypedList(this.entries);
        dest.writeStringList(this.positionSlots);
    }

    protected LeagueRosterModel(Parcel in) {
        this.week = in.readInt();
        this.entries = in.createTypedArrayList(EntryRoster.CREATOR);
        this.positionSlots = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LeagueRosterModel> CREATOR = new Parcelable.Creator<LeagueRosterModel>() {
        @Override
        public LeagueRosterModel createFromParcel(Parcel source) {
            return new LeagueRosterModel(source);
        }

        @Override
        public LeagueRosterModel[] newArray(int size) {
            return new LeagueRosterModel[size];
        }
    };
}
