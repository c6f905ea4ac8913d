/*
 * Extends the draft state with the full draft picture: the team order, pick-pool time blocks,
 * per-team data, and pick results keyed by number. Updates are folded in place: mergeStateUpdate
 * overwrites the inherited status fields, and mergeFullStateDelta also adds results and merges
 * picks into teams already held. The getters turn the maps into lists; getResults filters and
 * sorts them, and getTeams stamps each team's id from its key. The Parcel form writes the parent's
 * fields first and then these, in the order the Parcel constructor reads them.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullDraftStateModel extends DraftStateModel implements Parcelable {
    @SerializedName("upcomingorder_withroundbreaks") private String upcomingOrderWithRoundBreaks;
    @SerializedName("customizedorder") private int customizedOrder;
    @SerializedName("opickindex") private int oPickIndex;
    @SerializedName("pool_pick_time_blocks") private ArrayList<DraftPickPoolTimeBlock> pickPoolTimeBlocks;
    @SerializedName("order") private String order;
    @SerializedName("teams") private final Map<Long, DraftTeamModel> teams;
    @SerializedName("results") private final Map<Integer, DraftPickResultModel> results;

    public void mergeFullStateDelta(FullDraftStateModel fullStateDelta) {
        // Status fields are replaced wholesale, not merged.
        mergeStateUpdate(fullStateDelta);

        // Results
        for (Map.Entry<Integer, DraftPickResultModel> entry: fullStateDelta.results.entrySet()) {
            this.results.put(entry.getKey(), entry.getValue());
        }

        // Teams
        for (Map.Entry<Long, DraftTeamModel> entry: fullStateDelta.teams.entrySet()) {
            if (this.teams.get(entry.getKey()) != null) {
                this.teams.get(entry.getKey()).mergeDelta(entry.getValue());
            }
        }
    }

    /**
     * Copies all sixteen inherited instance fields, so a plain DraftStateModel update also works
     * here. This class's own fields, such as order and teams, are left unchanged.
     */
    public void mergeStateUpdate(DraftStateModel stateUpdate) {
        this.upcomingOrder = stateUpdate.upcomingOrder;
        this.round = stateUpdate.round;
        this.opick = stateUpdate.opick;
        this.onClockTeamId = stateUpdate.onClockTeamId;
        this.orderType = stateUpdate.orderType;
        this.state = stateUpdate.state;
        this.currentPickClockStartedTimestamp = stateUpdate.currentPickClockStartedTimestamp;
        this.onAutoPilot = stateUpdate.onAutoPilot;
        this.currentTimestamp = stateUpdate.currentTimestamp;
        this.useRobot = stateUpdate.useRobot;
        this.deadlineTimestamp = stateUpdate.deadlineTimestamp;
        this.pick = stateUpdate.pick;
        this.onDeckTeamId = stateUpdate.onDeckTeamId;
        this.teamsPresent = stateUpdate.teamsPresent;
        this.ownersPresent = stateUpdate.ownersPresent;
        this.rounds = stateUpdate.rounds;
    }

    /**
     * Counts the team's picks whose rosterPosition exactly equals position. For example, picks at
     * QB, RB and RB give 2 for "RB".
     */
    public int getPositionSlotsFilled(long teamId, String position) {
        int filled = 0;
        for (DraftPickModel draftPickModel: this.teams.get(teamId).getDraftPicks()) {
            if (draftPickModel.rosterPosition.equals(position)) {
                filled++;
            }
        }
        return filled;
    }

    public DraftTeamModel getTeam(long teamId) {
        return this.teams.get(teamId);
    }

    /**
     * Leaves out results whose isEmpty is true and sorts the rest by DraftPickResultModel's
     * natural ordering, so the list order does not depend on the map's key order.
     */
    public List<DraftPickResultModel> getResults() {
        List<DraftPickResultModel> resultModels = new ArrayList<>();
        for (Map.Entry<Integer, DraftPickResultModel> resultModelEntry: results.entrySet()) {
            if (!resultModelEntry.getValue().isEmpty()) {
                resultModels.add(resultModelEntry.getValue());
            }
        }
        Collections.sort(resultModels);
        return resultModels;
    }

    public List<Long> getTeamOrder() {
        List<Long> teamIds = new ArrayList<>();
        // Pieces that fail to parse are skipped silently: "4,x,9" gives [4, 9], and an empty order
        // gives an empty list.
        for (String s : TextUtils.split(this.order, ",")) {
            try {
                teamIds.add(Long.parseLong(s));
            } catch (NumberFormatException ex) {}
        }

        return teamIds;
    }

    /**
     * Setting id here changes the held team objects themselves. A team fetched through getTeam
     * does not carry its map key as its id until this method has run.
     */
    public List<DraftTeamModel> getTeams() {
        List<DraftTeamModel> list = new ArrayList<>();
        for (Map.Entry<Long, DraftTeamModel> draftTeamModelEntry: teams.entrySet()) {
            // The team model from the webserver does not include an id, so manually set it here.
            draftTeamModelEntry.getValue().id = draftTeamModelEntry.getKey();
            list.add(draftTeamModelEntry.getValue());
        }
        return list;
    }

    public List<DraftPickPoolTimeBlock> getPickPoolTimeBlocks() {
        // Returns the held list itself when present, or an immutable empty list when the JSON had
        // no blocks.
        return this.pickPoolTimeBlocks != null ? this.pickPoolTimeBlocks: Collections.<DraftPickPoolTimeBlock>emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, and the super(in) call in the Parcel constructor
        // reads them back before these.
        super.writeToParcel(dest, flags);
        dest.writeString(this.upcomingOrderWithRoundBreaks);
        dest.writeInt(this.customizedOrder);
        dest.writeInt(this.oPickIndex);
        dest.writeString(this.order);
        // Pairs with createTypedArrayList in the Parcel constructor, which rebuilds the list using
        // DraftPickPoolTimeBlock.CREATOR.
        dest.writeTypedList(this.pickPoolTimeBlocks);
        // Each map is written as a count followed by key and value pairs. The constructor reads
        // teams before results, in this same order.
        dest.writeInt(teams.size());
        for (Map.Entry<Long, DraftTeamModel> entry : teams.entrySet()) {
            dest.writeLong(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }

        dest.writeInt(results.size());
        for (Map.Entry<Integer, DraftPickResultModel> result : results.entrySet()) {
            dest.writeInt(result.getKey());
            dest.writeParcelable(result.getValue(), flags);
        }
    }

    public static final Parcelable.Creator<FullDraftStateModel> CREATOR = new Parcelable.Creator<FullDraftStateModel>() {
        @Override
        public FullDraftStateModel createFromParcel(Parcel source) {
            return new FullDraftStateModel(source);
        }

        @Override
        public FullDraftStateModel[] newArray(int size) {
            return new FullDraftStateModel[size];
        }
    };

    protected FullDraftStateModel(Parcel in) {
        super(in);
        this.upcomingOrderWithRoundBreaks = in.readString();
        this.customizedOrder = in.readInt();
        this.oPickIndex = in.readInt();
        this.order = in.readString();
        this.pickPoolTimeBlocks = in.createTypedArrayList(DraftPickPoolTimeBlock.CREATOR);

        int teamsSize = in.readInt();
        this.teams = new HashMap<>();
        for (int i = 0; i < teamsSize; i++) {
            Long key = in.readLong();
            DraftTeamModel value = in.readParcelable(DraftTeamModel.class.getClassLoader());
            this.teams.put(key, value);
        }

        int resultsSize = in.readInt();
        this.results = new HashMap<>();
        for (int i = 0; i < resultsSize; i++) {
            int key = in.readInt();
            DraftPickResultModel value = in.readParcelable(DraftPickResultModel.class.getClassLoader());
            this.results.put(key, value);
        }
    }
}
