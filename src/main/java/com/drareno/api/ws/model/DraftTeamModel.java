/*
 * Holds one team's draft data: a roster summary, a banked pick-time balance, and its picks keyed
 * by string. Picks are always reached through getPicks, which creates the map when Gson left it
 * null. mergeDelta folds in the picks from a partial update. The id is not part of the JSON, so
 * FullDraftStateModel.getTeams fills it in from its map key, and the Parcel form carries it along.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftTeamModel implements Parcelable {
    /**
     * Starts at -1, the same value as NO_ID, and is replaced by the Parcel constructor or by
     * FullDraftStateModel.getTeams.
     */
    public long id = -1;
    @SerializedName("roster") public final DraftTeamRosterModel roster;
    @SerializedName("players") private Map<String, DraftPickModel> picks;
    @SerializedName("pick_time_pool_balance") public final int timeBalance; // Basically the amount of time banked

    protected DraftTeamModel(Parcel in) {
        this.id = in.readLong();
        this.roster = in.readParcelable(DraftTeamRosterModel.class.getClassLoader());

        int teamsSize = in.readInt();
        for (int i = 0; i < teamsSize; i++) {
            String key = in.readString();
            DraftPickModel value = in.readParcelable(DraftPickModel.class.getClassLoader());
            // getPicks creates the map on the first pass, because the constructor never assigns
            // picks directly.
            getPicks().put(key, value);
        }

        this.timeBalance = in.readInt();
    }

    private Map<String, DraftPickModel> getPicks() {
        if (picks == null) {
            picks = new HashMap<>();
        }
        return picks;
    }

    /**
     * When both maps hold the same key, the delta's pick replaces ours. Picks missing from the
     * delta are kept, so a delta can add or replace picks but never remove them.
     */
    public void mergeDelta(DraftTeamModel teamDelta) {
        // Put each pick from the delta into our picks, replacing any existing version
        // with the delta one.
        for (Map.Entry<String, DraftPickModel> pick : teamDelta.getPicks().entrySet()) {
            getPicks().put(pick.getKey(), pick.getValue());
        }
    }

    /**
     * The list follows the map's iteration order and is not sorted.
     */
    public List<DraftPickModel> getDraftPicks() {
        List<DraftPickModel> draftPicks = new ArrayList<>();
        for (Map.Entry<String, DraftPickModel> pickEntry: getPicks().entrySet()) {
            draftPicks.add(pickEntry.getValue());
        }
        return draftPicks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.roster, flags);

        // Writes a count and then key and pick pairs, which the Parcel constructor reads back in
        // the same sequence.
        dest.writeInt(getPicks().size());
        for (Map.Entry<String, DraftPickModel> entry : getPicks().entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }

        dest.writeInt(this.timeBalance);
    }

    public static final long NO_ID = -1;

    public static final Parcelable.Creator<DraftTeamModel> CREATOR = new Parcelable.Creator<DraftTeamModel>() {
        @Override
        public DraftTeamModel createFromParcel(Parcel source) {
            return new DraftTeamModel(source);
        }

        @Override
        public DraftTeamModel[] newArray(int size) {
            return new DraftTeamModel[size];
        }
    };
}
