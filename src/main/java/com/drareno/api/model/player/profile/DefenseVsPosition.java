/*
 * Holds a defense-versus-position record: a fantasy-point total, a rank, the opponent, a Last3
 * summary and a list of Period entries. Gson fills it from JSON keys such as FPTS and rank, and it
 * travels as a Parcelable, nested inside GameForPeriod.
 */
package com.drareno.api.model.player.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Defense Vs Position.
 */

public class DefenseVsPosition implements Parcelable {
    @Expose @SerializedName("opponent") private String opponent;
    /**
     * last3 and periods default to empty objects, so a JSON body missing those keys leaves them
     * non-null.
     */
    @Expose @SerializedName("last3") private Last3 last3 = new Last3();
    @Expose @SerializedName("periods") private List<Period> periods = new ArrayList<>();

    /**
     * Mapped from the JSON key FPTS and held as a double, so a total such as 12.5 keeps its
     * fraction.
     */
    @Expose
    @SerializedName("FPTS")
    private double fantasyPoints;

    @Expose
    @SerializedName("rank")
    private long rank;

    public DefenseVsPosition() {

    }

    /**
     * Private, so instances come from a Parcel only through CREATOR. The read order is
     * fantasyPoints, rank, opponent, last3, periods, matching writeToParcel.
     */
    private DefenseVsPosition(Parcel in) {
        fantasyPoints = in.readDouble();
        rank = in.readLong();
        opponent = in.readString();
        last3 = in.readParcelable(Last3.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and builds each entry with
        // Period.CREATOR.
        periods = in.createTypedArrayList(Period.CREATOR);
    }

    //region Getters and Setters
    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public Last3 getLast3() {
        return last3;
    }

    public void setLast3(Last3 last3) {
        this.last3 = last3;
    }

    public List<Period> getPeriods() {
        return periods;
    }

    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    public double getFantasyPoints() {
        return fantasyPoints;
    }

    public void setFantasyPoints(double fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }
    //endregion

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor.
        dest.writeDouble(this.fantasyPoints);
        dest.writeLong(this.rank);
        dest.writeString(this.opponent);
        dest.writeParcelable(this.last3, flags);
        dest.writeTypedList(this.periods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefenseVsPosition> CREATOR = new Creator<DefenseVsPosition>() {
        @Override
        public DefenseVsPosition createFromParcel(Parcel source) {
            return new DefenseVsPosition(source);
        }

        @Override
        public DefenseVsPosition[] newArray(int size) {
            return new DefenseVsPosition[size];
        }
    };
}
