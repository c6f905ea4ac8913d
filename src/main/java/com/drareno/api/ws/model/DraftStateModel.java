/*
 * Holds the draft status fields, which Gson maps from the JSON keys, and reads them through
 * getters and small checks. Several fields arrive as comma-separated strings, and the list getters
 * parse these into team ids on every call without caching. The class is Parcelable, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 * FullDraftStateModel extends this class, appends its own fields after these in the Parcel, and
 * copies these fields in mergeStateUpdate.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drareno.api.model.LeagueEntryModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DraftStateModel implements Parcelable {
    public static final int TEAM_ID_NONE = 0;

    @SerializedName("upcomingorder") protected String upcomingOrder;
    @SerializedName("round") protected int round;
    @SerializedName("opick") protected int opick;
    @SerializedName("onclockteamid") protected long onClockTeamId;
    @SerializedName("order_type") protected String orderType;
    @SerializedName("state") protected String state;
    @SerializedName("timestamp_current_pick_clock_was_started") protected long currentPickClockStartedTimestamp;
    /**
     * Entries look like id:number separated by commas, and getTeamsOnAutoPilot uses only the part
     * before each colon.
     */
    @SerializedName("onautopilot") protected String onAutoPilot;
    @SerializedName("currenttime") protected long currentTimestamp;
    @SerializedName("use_robot") protected int useRobot;
    @SerializedName("deadline") protected long deadlineTimestamp;
    @SerializedName("pick") protected int pick;
    @SerializedName("ondeckteamid") protected long onDeckTeamId;
    @SerializedName("teamspresent") protected String teamsPresent;
    @SerializedName("ownerspresent") protected String ownersPresent;
    @SerializedName("rounds") protected int rounds;

    public boolean isSnakeDraft() {
        return "snake".equals(orderType);
    }

    /**
     * True only for snake drafts in even rounds: round 2 or 4 gives true and round 3 gives false.
     * A non-snake order type gives false in every round.
     */
    public boolean isDraftSnakingUp() {
        return isSnakeDraft() && round % 2 == 0;
    }

    public boolean isPicking() {
        // Case-insensitive, so the state "Picking" also matches. A null state gives false because
        // equalsIgnoreCase is called on the literal.
        return "picking".equalsIgnoreCase(state);
    }

    public boolean isDraftComplete() {
        return "completed".equalsIgnoreCase(state);
    }

    public long getOnClockTeamId() {
        return onClockTeamId;
    }

    public int getNumberOfRounds() {
        return rounds;
    }

    public int getRound() {
        return round;
    }

    public int getRoundPickNumber() {
        return pick;
    }

    public int getOverallPickNumber() {
        return opick;
    }

    public long getDeadlineTimestamp() {
        return deadlineTimestamp;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public long getCurrentPickClockStartedTimestamp() {
        return currentPickClockStartedTimestamp;
    }

    /**
     * Builds a new list on each call. Null or empty input gives an empty list, and "12,7,3" gives
     * [12, 7, 3]. A piece that is not a plain number, such as one with a space, makes
     * Long.parseLong throw NumberFormatException.
     */
    public List<Long> getUpcomingOrder() {
        List<Long> teamIds = new ArrayList<>();
        if (!TextUtils.isEmpty(upcomingOrder)) {
            String[] teamIdStrings = upcomingOrder.split(",");
            for (String teamIdString: teamIdStrings) {
                teamIds.add(Long.parseLong(teamIdString));
            }
        }
        return teamIds;
    }

    public List<Long> getTeamsPresent() {
        List<Long> teamIds = new ArrayList<>();
        if (!TextUtils.isEmpty(teamsPresent)) {
            String[] teamIdStrings = teamsPresent.split(",");
            for (String teamIdString: teamIdStrings) {
                teamIds.add(Long.parseLong(teamIdString));
            }
        }
        return teamIds;
    }

    /**
     * A team with numKeepers of 2 skips rounds 1 and 2 and drafts from round 3. A null team is
     * never treated as skipping.
     */
    public boolean isTeamSkippingRound(LeagueEntryModel team) {
        if (team == null) {
            return false;
        } else {
            return team.numKeepers >= getRound();
        }
    }

    /**
     * Reparses onAutoPilot on every call, so checking many teams repeats the split and parse each
     * time.
     */
    public boolean isTeamOnAutoPilot(long teamId) {
        return getTeamsOnAutoPilot().contains(teamId);
    }

    public List<Long> getTeamsOnAutoPilot() {
        List<Long> teamIds = new ArrayList<>();
        // Splitting "" yields one empty piece, which the isEmpty check below skips, so empty input
        // gives an empty list. The input "5:1,9:0" gives [5, 9].
        String[] teamIdStrings = onAutoPilot.split(",");
        for (String teamIdString: teamIdStrings) {
            if (!teamIdString.isEmpty()) {
                // This string is in the format "{team_id}:{some other int value}"
                // But we only want the team id
                teamIds.add(Long.parseLong(teamIdString.split(":")[0]));
            }
        }
        return teamIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in the same order they are written here. Adding or
        // moving a field in only one of the two places shifts every later value.
        dest.writeString(upcomingOrder);
        dest.writeInt(round);
        dest.writeInt(opick);
        dest.writeLong(onClockTeamId);
        dest.writeString(orderType);
        dest.writeString(state);
        dest.writeLong(currentPickClockStartedTimestamp);
        dest.writeString(onAutoPilot);
        dest.writeLong(currentTimestamp);
        dest.writeInt(useRobot);
        dest.writeLong(deadlineTimestamp);
        dest.writeInt(pick);
        dest.writeLong(onDeckTeamId);
        dest.writeString(teamsPresent);
        dest.writeString(ownersPresent);
        dest.writeInt(rounds);
    }

    public static final Parcelable.Creator<DraftStateModel> CREATOR = new Parcelable.Creator<DraftStateModel>() {
        @Override
        public DraftStateModel createFromParcel(Parcel in) {
            return new DraftStateModel(in);
        }

        @Override
        public DraftStateModel[] newArray(int size) {
            return new DraftStateModel[size];
        }
    };

    /**
     * FullDraftStateModel's Parcel constructor calls this first, before it reads its own fields.
     */
    protected DraftStateModel(Parcel in) {
        upcomingOrder = in.readString();
        round = in.readInt();
        opick = in.readInt();
        onClockTeamId = in.readLong();
        orderType = in.readString();
        state = in.readString();
        currentPickClockStartedTimestamp = in.readLong();
        onAutoPilot = in.readString();
        currentTimestamp = in.readLong();
        useRobot = in.readInt();
        deadlineTimestamp = in.readLong();
        pick = in.readInt();
        onDeckTeamId = in.readLong();
        teamsPresent = in.readString();
        ownersPresent = in.readString();
        rounds = in.readInt();
    }
}
