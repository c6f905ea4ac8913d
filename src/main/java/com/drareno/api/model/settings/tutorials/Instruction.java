/*
 * Gson model of one tutorial step. It is Parcelable so it can be carried inside a
 * TutorialSection's typed list. writeToParcel and the Parcel constructor move the title, the
 * description list and the image in one fixed order, so a change to either side must be made to
 * the other.
 */
package com.drareno.api.model.settings.tutorials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a tutorial: a title, its description lines and an image URL.
 */
public class Instruction implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Defaults to an empty list when the JSON lacks the key; a list read from a parcel is a new
     * ArrayList.
     */
    @Expose
    @SerializedName("description")
    private List<String> description = new ArrayList<>();

    @Expose
    @SerializedName("image")
    private String image;

    public Instruction() {
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /** Parcelable **/

    protected Instruction(Parcel in) {
        // Same order as writeToParcel.
        title = in.readString();
        // createStringArrayList returns null when a null list was written, so a null description
        // stays null through the round trip.
        description = in.createStringArrayList();
        image = in.readString();
    }

    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        @Override
        public Instruction createFromParcel(Parcel in) {
            return new Instruction(in);
        }

        @Override
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeStringList(description);
        dest.writeString(image);
    }
}
