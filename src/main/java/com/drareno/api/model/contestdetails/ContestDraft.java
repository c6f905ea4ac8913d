/*
 * Holds a contest's draft type as a label/value pair plus a list of draft settings pairs, either
 * of which may be null. It is parcelled inside ContestDetails, writing the type before the
 * settings and reading them back in the same order.
 */
package com.drareno.api.model.contestdetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class ContestDraft implements Parcelable {

    @Nullable
    public ContestDetailsPair type;

    @Nullable
    public ArrayList<ContestDetailsPair> settings;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable keeps a null type as null, and writeTypedList writes -1 for null
        // settings, which reads back as a null list.
        dest.writeParcelable(this.type, flags);
        dest.writeTypedList(this.settings);
    }

    public ContestDraft() {
    }

    protected ContestDraft(Parcel in) {
        this.type = in.readParcelable(ContestDetailsPair.class.getClassLoader());
        this.settings = in.createTypedArrayList(ContestDetailsPair.CREATOR);
    }

    public static final Creator<ContestDraft> CREATOR = new Creator<ContestDraft>() {
        @Override
        public ContestDraft createFromParcel(Parcel in) {
            return new ContestDraft(in);
        }

        @Override
        public ContestDraft[] newArray(int size) {
            return new ContestDraft[size];
        }
    };
}
