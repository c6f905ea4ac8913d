/*
 * Gson model of a tutorial's Android icon URL. It is also Parcelable and writes and reads its
 * single string, so it can travel inside a parcelled TutorialSection.
 */
package com.drareno.api.model.settings.tutorials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tutorial section's icon URL for Android.
 */
public class Images implements Parcelable {

    @Expose
    @SerializedName("android")
    private String android;

    /**
     * Gson and callers use this no-argument constructor; the URL stays null until Gson sets it.
     */
    public Images() {
    }

    public String getAndroid() {
        return android;
    }

    /** Parcelable **/

    protected Images(Parcel in) {
        // Reads the one string that writeToParcel wrote; a null URL comes back as null.
        android = in.readString();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(android);
    }
}
