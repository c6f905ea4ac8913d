/*
 * Root of a contest's details tree, holding rule label/value pairs, draft settings and scoring
 * sections. Any branch may be null. Parcelling walks down the tree: each node writes its children
 * through writeParcelable or writeTypedList and reads them back with the child's class loader or
 * CREATOR.
 */
package com.drareno.api.model.contestdetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class ContestDetails implements Parcelable {

    @Nullable
    public ArrayList<ContestDetailsPair> rules;

    @Nullable
    public ContestDraft draft;

    @Nullable
    public ContestScoring scoring;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.draft, flags);
        dest.writeParcelable(this.scoring, flags);
        // rules is written last even though it is declared first, and the Parcel constructor reads
        // it last too.
        dest.writeTypedList(this.rules);
    }

    public ContestDetails() {
    }

    protected ContestDetails(Parcel in) {
        this.draft = in.readParcelable(ContestDraft.class.getClassLoader());
        this.scoring = in.readParcelable(ContestScoring.class.getClassLoader());
        this.rules = in.createTypedArrayList(ContestDetailsPair.CREATOR);
    }

    public static final Creator<ContestDetails> CREATOR = new Creator<ContestDetails>() {
        @Override
        public ContestDetails createFromParcel(Parcel in) {
            return new ContestDetails(in);
        }

        @Override
        public ContestDetails[] newArray(int size) {
            return new ContestDetails[size];
        }
    };
}
