/*
 * Wraps the per-entry keeper lists found under the JSON key "entries" and parcels them as a typed
 * list of EntryKeepersList.
 */
package com.drareno.api.model.keepers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KeepersModel implements Parcelable {

    @SerializedName("entries")
    private List<EntryKeepersList> entries;

    /**
     * Creates and stores an empty list when the field is null, for example after the no-arg
     * constructor, so callers never receive null.
     */
    public List<EntryKeepersList> getEntries() {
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
        // writeTypedList writes each element through its own writeToParcel, and the reading side
        // depends on EntryKeepersList.CREATOR to rebuild them, so both sides must stay typed.
        dest.writeTypedList(this.entries);
    }

    public KeepersModel() {
    }

    protected KeepersModel(Parcel in) {
        this.entries = in.createTypedArrayList(EntryKeepersList.CREATOR);
    }

    public static final Parcelable.Creator<KeepersModel> CREATOR = new Parcelable.Creator<KeepersModel>() {
        @Override
        public KeepersModel createFromParcel(Parcel source) {
            return new KeepersModel(source);
        }

        @Override
        public KeepersModel[] newArray(int size) {
            return new KeepersModel[size];
        }
    };
}
