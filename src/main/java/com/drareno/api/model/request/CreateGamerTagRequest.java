/*
 * Immutable team name and abbreviation that Gson sends as teamName and teamShortName. It also
 * implements Parcelable so it can be passed between components. writeToParcel writes the name and
 * then the abbreviation, and the Parcel constructor must read them in that order.
 */
package com.drareno.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateGamerTagRequest implements Parcelable {

    @SerializedName("teamName")
    public final String teamName;

    /**
     * The Java field name differs from its JSON key, teamShortName.
     */
    @SerializedName("teamShortName")
    public final String teamAbbrevation;

    public CreateGamerTagRequest(final String teamName, final String teamAbbrevation) {
        this.teamName = teamName;
        this.teamAbbrevation = teamAbbrevation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teamName);
        dest.writeString(this.teamAbbrevation);
    }

    /**
     * Assigns the final fields from the Parcel in the same order writeToParcel wrote them.
     */
    protected CreateGamerTagRequest(Parcel in) {
        this.teamName = in.readString();
        this.teamAbbrevation = in.readString();
    }

    /**
     * Android uses CREATOR to unmarshal instances and arrays.
     */
    public static final Parcelable.Creator<CreateGamerTagRequest> CREATOR = new Parcelable.Creator<CreateGamerTagRequest>() {
        @Override
        public CreateGamerTagRequest createFromParcel(Parcel source) {
            return new CreateGamerTagRequest(source);
        }

        @Override
        public CreateGamerTagRequest[] newArray(int size) {
            return new CreateGamerTagRequest[size];
        }
    };
}
