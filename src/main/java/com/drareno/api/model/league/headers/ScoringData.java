/*
 * Carries the scoring header: the current period (stored as week), the player's points for that
 * period, the player's year-to-date points and rank, the leader's year-to-date points, and two
 * integer flags exposed as booleans. The parcel layout does not follow declaration order. It
 * writes rank, the three point values, week, and then the flags, and the constructor reads in that
 * same layout, so both must be edited together.
 */
package com.drareno.api.model.league.headers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScoringData implements Parcelable {
    @SerializedName("period")
    public final int week;

    @SerializedName("playerCurrentPeriodPoints")
    public final double playerCurrentPeriodPoints;

    @SerializedName("playerYTDPoints")
    public final double playerYtdPoints;

    @SerializedName("playerYTDRank")
    public final int playerYtdRank;

    @SerializedName("leaderYTDPoints")
    public final double leaderYtdPoints;

    @SerializedName("isLive")
    private final int isLive;

    @SerializedName("disableTab")
    private final int disableTab;

    public boolean isLive() {
        // Only the integer 1 means live, so 0 or any other value reads as not live.
        return isLive == 1;
    }

    public boolean isViewScoresButtonEnabled() {
        // The button is enabled only when disableTab is exactly 0, so values such as 1 or -1 both
        // disable it.
        return disableTab == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The doubles are written between ints, so swapping any read in the constructor would
        // silently misread every field after it.
        dest.writeInt(this.playerYtdRank);
        dest.writeDouble(this.playerYtdPoints);
        dest.writeDouble(this.playerCurrentPeriodPoints);
        dest.writeDouble(this.leaderYtdPoints);
        dest.writeInt(this.week);
        dest.writeInt(this.isLive);
        dest.writeInt(this.disableTab);
    }

    protected ScoringData(Parcel in) {
        this.playerYtdRank = in.readInt();
        this.playerYtdPoints = in.readDouble();
        this.playerCurrentPeriodPoints = in.readDouble();
        this.leaderYtdPoints = in.readDouble();
        this.week = in.readInt();
        this.isLive = in.readInt();
        this.disableTab = in.readInt();
    }

    public static final Parcelable.Creator<ScoringData> CREATOR = new Parcelable.Creator<ScoringData>() {
        @Override
        public ScoringData createFromParcel(Parcel source) {
            return new ScoringData(source);
        }

        @Override
        public ScoringData[] newArray(int size) {
            return new ScoringData[size];
        }
    };
}
