/*
 * Holds a contest's scoring type and its scoring sections, each section a labelled list of
 * category pairs. It is parcelled inside ContestDetails. The type is written before the sections,
 * as the Parcel constructor expects, even though the sections are declared first.
 */
package com.drareno.api.model.contestdetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class ContestScoring implements Parcelable {

    @Nullable
    public ArrayList<ContestSection> sections;

    @Nullable
    public ContestDetailsPair type;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sections are rebuilt through ContestSection.CREATOR, which in turn rebuilds each
        // category pair.
        dest.writeParcelable(this.type, flags);
        dest.writeTypedList(this.sections);
    }

    public ContestScoring() {
    }

    protected ContestScoring(Parcel in) {
        this.type = in.readParcelable(ContestDetailsPair.class.getClassLoader());
        this.sections = in.createTypedArrayList(ContestSection.CREATOR);
    }

    public static final Creator<ContestScoring> CREATOR = new Creator<ContestScoring>() {
        @Override
        public ContestScoring createFromParcel(Parcel in) {
            return new ContestScoring(in);
        }

        @Override
        public ContestScoring[] newArray(int size) {
            return new ContestScoring[size];
        }
    };
}
