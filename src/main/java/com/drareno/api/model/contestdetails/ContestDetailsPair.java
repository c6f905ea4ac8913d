/*
 * Carries one label and value string pair. The contest details tree uses it for rules, draft and
 * scoring types, settings and categories. Both strings may be null.
 */
package com.drareno.api.model.contestdetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class ContestDetailsPair implements Parcelable {

    @Nullable
    public String value;

    @Nullable
    public String label;

    public ContestDetailsPair() {}

    /**
     * Takes the label first, while the Parcel format stores the value first, so the two argument
     * orders must not be confused.
     */
    public ContestDetailsPair(@Nullable String label, @Nullable String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    protected ContestDetailsPair(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
    }

    public static final Creator<ContestDetailsPair> CREATOR = new Creator<ContestDetailsPair>() {
        @Override
        public ContestDetailsPair createFromParcel(Parcel source) {
            return new ContestDetailsPair(source);
        }

        @Override
        public ContestDetailsPair[] newArray(int size) {
            return new ContestDetailsPair[size];
        }
    };
}
