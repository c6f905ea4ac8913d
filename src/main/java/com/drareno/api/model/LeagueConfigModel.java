/*
 * Pairs a display label with a value, filled from JSON keys by Gson, by the public constructor, or
 * from a Parcel. writeToParcel writes the label and then the value, and the Parcel constructor
 * reads them back in that order, so changing one order requires changing the other.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeagueConfigModel implements Parcelable {
    @SerializedName("label")
    public final String label;
    @SerializedName("value")
    public final String value;

    public LeagueConfigModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected LeagueConfigModel(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<LeagueConfigModel> CREATOR = new Parcelable.Creator<LeagueConfigModel>() {
        @Override
        public LeagueConfigModel createFromParcel(Parcel source) {
            return new LeagueConfigModel(source);
        }

        @Override
        public LeagueConfigModel[] newArray(int size) {
            return new LeagueConfigModel[size];
        }
    };
}
