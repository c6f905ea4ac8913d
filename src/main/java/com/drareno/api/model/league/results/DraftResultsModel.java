/*
 * Holds the results of a league draft, the entries and the picks, which Gson reads from JSON by
 * their serialized names and which can be passed between Android components as a Parcelable. Each
 * getter replaces a null list with a new empty one and keeps it, so callers can iterate without
 * null checks. writeToParcel writes entries and then picks, and the Parcel constructor reads them
 * back in that same order.
 */
package com.drareno.api.model.league.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.LeagueEntryModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DraftResultsModel implements Parcelable {

    @SerializedName("entries")
    private List<LeagueEntryModel> entries;

    @SerializedName("picks")
    private List<DraftResultsPick> picks;

    public List<DraftResultsPick> getPicks() {
        if (this.picks == null) {
            this.picks = new ArrayList<>();
        }
        return picks;
    }

    public List<LeagueEntryModel> getEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list and marks it, and createTypedArrayList then returns
        // null on the reading side, which the getters later turn into an empty list.
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.picks);
    }

    public DraftResultsModel() {
    }

    protected DraftResultsModel(Parcel in) {
        // The CREATOR used for each list must match the element type written for that list, and
        // the read order must match writeToParcel.
        this.entries = in.createTypedArrayList(LeagueEntryModel.CREATOR);
        this.picks = in.createTypedArrayList(DraftResultsPick.CREATOR);
    }

    public static final Parcelable.Creator<DraftResultsModel> CREATOR = new Parcelable.Creator<DraftResultsModel>() {
        @Override
        public DraftResultsModel createFromParcel(Parcel source) {
            return new DraftResultsModel(source);
        }

        @Override
        public DraftResultsModel[] newArray(int size) {
            return new DraftResultsModel[size];
        }
    };
}
