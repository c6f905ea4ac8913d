/*
 * Holds two comma-separated strings from the "proteams" and "playerids" keys and derives display
 * text and an id list from them on every call, with no caching. Only those two strings, in that
 * order, make up its parcel.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RollingLocksPayload implements Parcelable  {

    @SerializedName("proteams")
    private final String proTeams;

    @SerializedName("playerids")
    private final String playerIdsString;

    /**
     * Builds a fresh list per call; tokens that Long.valueOf rejects are dropped, so "5,x,7" gives
     * [5, 7], and a null or empty string gives an empty list.
     */
    public List<Long> getPlayerIds() {
        List<Long> playerIds = new ArrayList<>();
        if (!TextUtils.isEmpty(playerIdsString)) {
            String[] trimmedPlayerIds = playerIdsString.split(",");
            for (String playerId : trimmedPlayerIds) {
                try {
                    playerIds.add(Long.valueOf(playerId));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return playerIds;
    }

    public String getProTeams() {
        if (!TextUtils.isEmpty(proTeams)) {
            final String[] individualCodes = proTeams.split(",");
            // Only exactly two codes give text: "AB,CD" becomes "AB - CD", and "AB,CD," does too
            // because split drops trailing empty tokens, while "AB" or "AB,CD,EF" give "".
            return (individualCodes.length == 2) ? String.format("%s - %s", individualCodes[0], individualCodes[1]) : "";
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.proTeams);
        dest.writeString(this.playerIdsString);
    }

    protected RollingLocksPayload(Parcel in) {
        this.proTeams = in.readString();
        this.playerIdsString = in.readString();
    }

    public static final Parcelable.Creator<RollingLocksPayload> CREATOR = new Parcelable.Creator<RollingLocksPayload>() {
        @Override
        public RollingLocksPayload createFromParcel(Parcel source) {
            return new RollingLocksPayload(source);
        }

        @Override
        public RollingLocksPayload[] newArray(int size) {
            return new RollingLocksPayload[size];
        }
    };
}
