/*
 * Holds one period's opponent, dnp and FPTS strings, which Gson fills from the JSON keys of the
 * same names. It implements Parcelable so an instance can travel inside an Intent or Bundle.
 * writeToParcel writes opponent, dnp, FPTS in that order, and the Parcel constructor reads them
 * back in the same order, so the two must change together. Null strings survive the round trip
 * through writeString and readString.
 */
package com.drareno.api.model.player.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Period implements Parcelable {

    @SerializedName("opponent")
    @Expose
    private String opponent;
    @SerializedName("dnp")
    @Expose
    private String dnp;
    @SerializedName("FPTS")
    @Expose
    private String FPTS;

    /**
     * Leaves all three fields null until setters or deserialization fill them.
     */
    public Period() {

    }

    //region Parcelable Interface
    protected Period(Parcel in) {
        // Reads must follow the write order in writeToParcel. Reordering would silently put each
        // value into the wrong field.
        this.opponent = in.readString();
        this.dnp = in.readString();
        this.FPTS = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild Period objects and arrays from a Parcel.
     */
    public static final Creator<Period> CREATOR = new Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.opponent);
        dest.writeString(this.dnp);
        dest.writeString(this.FPTS);
    }
    //endregion

    /**
     * 
     * @return
     *     The opponent
     */
    public String getOpponent() {
        return opponent;
    }

    /**
     * 
     * @param opponent
     *     The opponent
     */
    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    /**
     * 
     * @return
     *     The dnp
     */
    public String getDnp() {
        return dnp;
    }

    /**
     * 
     * @param dnp
     *     The dnp
     */
    public void setDnp(String dnp) {
        this.dnp = dnp;
    }

    /**
     * 
     * @return
     *     The FPTS
     */
    public String getFPTS() {
        return FPTS;
    }

    /**
     * 
     * @param FPTS
     *     The FPTS
     */
    public void setFPTS(String FPTS) {
        this.FPTS = FPTS;
    }

}
