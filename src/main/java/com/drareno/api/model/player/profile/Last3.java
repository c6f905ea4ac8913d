/*
 * Holds a three-value summary of FPTS, rank and FPTSG that Gson fills from JSON and that travels
 * as a Parcelable nested inside DefenseVsPosition.
 */
package com.drareno.api.model.player.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the last 3 weeks Defense Vs Position.
 */

public class Last3 implements Parcelable {
    /**
     * All three values are strings, so a number such as a rank of 5 is received and parcelled as
     * text and needs parsing before arithmetic.
     */
    @Expose @SerializedName("FPTS") private String FPTS;
    @Expose @SerializedName("rank") private String rank;
    @Expose @SerializedName("FPTSG") private String FPTSG;

    /**
     * Leaves all three fields null, so the getters return null until a setter or Gson fills them.
     */
    public Last3() {

    }

    //region Parcelable Interface
    protected Last3(Parcel in) {
        // Reads FPTS, rank, FPTSG in the same order writeToParcel writes them; changing one order
        // without the other silently swaps values.
        this.FPTS = in.readString();
        this.rank = in.readString();
        this.FPTSG = in.readString();
    }

    public static final Creator<Last3> CREATOR = new Creator<Last3>() {
        @Override
        public Last3 createFromParcel(Parcel source) {
            return new Last3(source);
        }

        @Override
        public Last3[] newArray(int size) {
            return new Last3[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FPTS);
        dest.writeString(this.rank);
        dest.writeString(this.FPTSG);
    }
    //endregion

    public String getFPTSG() {
        return FPTSG;
    }

    public void setFPTSG(String FPTSG) {
        this.FPTSG = FPTSG;
    }

    public String getFPTS() {
        return FPTS;
    }

    public void setFPTS(String FPTS) {
        this.FPTS = FPTS;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
