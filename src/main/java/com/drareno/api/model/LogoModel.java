/*
 * Describes one logo image as an image string and a size string. It is read from JSON and shared
 * between LeagueEntryModel and UserModel, which parcel lists of it through its CREATOR. Its only
 * callers use getImg.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LogoModel implements Parcelable {

    @SerializedName("size")
    private String size;

    @SerializedName("img")
    private String img;

    public String getImg() {
        return img;
    }

    public String getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // img is written before size even though size is declared first. The Parcel constructor
        // reads them in this same order.
        dest.writeString(img);
        dest.writeString(size);
    }

    /**
     * The no-argument constructor lets the JSON reader instantiate the class before it fills the
     * private fields.
     */
    public LogoModel() {
    }

    protected LogoModel(Parcel in) {
        img = in.readString();
        size = in.readString();
    }

    public static final Parcelable.Creator<LogoModel> CREATOR = new Parcelable.Creator<LogoModel>() {
        @Override
        public LogoModel createFromParcel(Parcel source) {
            return new LogoModel(source);
        }

        @Override
        public LogoModel[] newArray(int size) {
            return new LogoModel[size];
        }
    };
}
