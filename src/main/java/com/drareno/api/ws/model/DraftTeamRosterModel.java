/*
 * Carries two roster counts for a draft team, draft_vacancies and filled, read from JSON and sent
 * as a Parcelable inside DraftTeamModel.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DraftTeamRosterModel implements Parcelable {
    @SerializedName("draft_vacancies") public final int draftVacancies;
    @SerializedName("filled") public final int filled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these two ints back in this same order.
        dest.writeInt(this.draftVacancies);
        dest.writeInt(this.filled);
    }

    public static final Creator<DraftTeamRosterModel> CREATOR = new Creator<DraftTeamRosterModel>() {
        @Override
        public DraftTeamRosterModel createFromParcel(Parcel source) {
            return new DraftTeamRosterModel(source);
        }

        @Override
        public DraftTeamRosterModel[] newArray(int size) {
            return new DraftTeamRosterModel[size];
        }
    };

    protected DraftTeamRosterModel(Parcel in) {
        this.draftVacancies = in.readInt();
        this.filled = in.readInt();
    }
}
