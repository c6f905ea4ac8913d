/*
 * Holds one scoring section: a label and its list of category label/value pairs. Nothing marks the
 * fields as nullable, but the Parcel format still round-trips a null list or label. The categories
 * are written before the label, matching the read order.
 */
package com.drareno.api.model.contestdetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContestSection implements Parcelable {

    public ArrayList<ContestDetailsPair> categories;
    public String label;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and then each pair, or -1 for null, and
        // createTypedArrayList reverses that.
        dest.writeTypedList(this.categories);
        dest.writeString(this.label);
    }

    public ContestSection() {
    }

    protected ContestSection(Parcel in) {
        this.categories = in.createTypedArrayList(ContestDetailsPair.CREATOR);
        this.label = in.readString();
    }

    public static final Creator<ContestSection> CREATOR = new Creator<ContestSection>() {
        @Override
        public ContestSection createFromParcel(Parcel source) {
            return new ContestSection(source);
        }

        @Override
        public ContestSection[] newArray(int size) {
            return new ContestSection[size];
        }
    };
}
