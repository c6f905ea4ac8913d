/*
 * Holds the tutorial sections read from JSON under the key "sections" and finds one by its name,
 * such as the section-name constants declared here. Instances also pass between Android components
 * as Parcelables: writeToParcel writes the section list, and the Parcel constructor reads it back
 * through TutorialSection.CREATOR.
 */
package com.drareno.api.model.settings.tutorials;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Contains a list of tutorial sections
 */
public class Tutorials implements Parcelable {

    public static final String SECTION_DRAFT = "Draft";
    public static final String SECTION_GAMEPLAY_OVERVIEW = "Gameplay Overview";
    public static final String SECTION_LEAGUE_SETUP = "League Setup";
    public static final String SECTION_SCORING_AND_STANDINGS = "Scoring & Standings";
    public static final String SECTION_SETTING_KEEPERS = "Setting Keepers";

    /**
     * Starts as an empty list, so a default-constructed instance has no sections rather than null;
     * setTutorialSections(null) can still make it null, which the readers here check for.
     */
    @Expose
    @SerializedName("sections")
    private List<TutorialSection> tutorialSections = new ArrayList<>();

    public Tutorials() {
    }

    /**
     * Linear scan that returns the first section whose name equals sectionName exactly, so case
     * matters; it returns null when the list is null or nothing matches, and with duplicate names
     * the earliest wins.
     */
    @Nullable
    public TutorialSection getSection(@NonNull String sectionName) {
        if (tutorialSections != null) {
            Iterator<TutorialSection> iterator = tutorialSections.iterator();
            while (iterator.hasNext()) {
                TutorialSection s = iterator.next();
                if (sectionName.equals(s.getName())) {
                    return s;
                }
            }
        }
        return null;
    }

    public List<TutorialSection> getTutorialSections() {
        return tutorialSections;
    }

    public void setTutorialSections(List<TutorialSection> tutorialSections) {
        this.tutorialSections = tutorialSections;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TUTORIALS: ");
        // Each section is followed by ", ", so the text keeps a trailing separator before the
        // newline.
        if (tutorialSections != null) {
            for (TutorialSection s : tutorialSections) {
                sb.append(s.toString()).append(", ");
            }
        } else {
            sb.append("n/a");
        }
        sb.append("\n");
        return sb.toString();
    }

    /** Parcelable **/

    protected Tutorials(Parcel in) {
        tutorialSections = in.createTypedArrayList(TutorialSection.CREATOR);
    }

    public static final Creator<Tutorials> CREATOR = new Creator<Tutorials>() {
        @Override
        public Tutorials createFromParcel(Parcel in) {
            return new Tutorials(in);
        }

        @Override
        public Tutorials[] newArray(int size) {
            return new Tutorials[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(tutorialSections);
    }
}
