/*
 * Gson model of one tutorial, with its name, icon URLs and steps, made Parcelable so it can be
 * saved or passed whole. Parcelling nests the Images object and the Instruction list through their
 * own Parcelable code. The fields go out in the order name, images, instructions, and the Parcel
 * constructor reads them back in that same order.
 */
package com.drareno.api.model.settings.tutorials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tutorial: its name (see Tutorials.SECTION_*), its icon and its instructions.
 */
public class TutorialSection implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("images")
    private Images images = new Images();

    /**
     * Null when the JSON has no instructions.
     */
    @Expose
    @SerializedName("instructions")
    private List<Instruction> instructions;

    public TutorialSection() {
    }

    public String getName() {
        return name;
    }

    public Images getImages() {
        return images;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    /** Parcelable **/

    protected TutorialSection(Parcel in) {
        // Same order as writeToParcel.
        name = in.readString();
        // readParcelable needs a class loader that can find Images; an images value written as
        // null by writeParcelable reads back as null.
        images = in.readParcelable(Images.class.getClassLoader());
        // A list written as null reads back as null, so a tutorial with no instructions still has
        // null instructions after a round trip.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
    }

    public static final Creator<TutorialSection> CREATOR = new Creator<TutorialSection>() {
        @Override
        public TutorialSection createFromParcel(Parcel in) {
            return new TutorialSection(in);
        }

        @Override
        public TutorialSection[] newArray(int size) {
            return new TutorialSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(images, flags);
        dest.writeTypedList(instructions);
    }
}
