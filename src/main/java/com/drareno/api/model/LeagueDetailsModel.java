/*
 * Holds one league's details: size limits, entry and invite lists, user permissions, season state
 * and period range, filled from JSON through Gson or from a Parcel. getTeam and getUsersTeam scan
 * the entry list in order, while getEntries and getInvites hand out copies. removeEntry and
 * removeInvite change the held lists in place, and removeEntry also lowers entryCount so the count
 * keeps pace with the list. Integer flags use 1 for true, and the state checks compare fixed
 * strings with the overall state.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeagueDetailsModel implements Parcelable {
    private static final String STATE_PRESEASON = "preSeason";
    private static final String STATE_INSEASON = "inSeason";
    private static final String STATE_POSTSEASON = "postSeason";

    @SerializedName("entryLimit")
    public final int entryLimit;
    @SerializedName("contestId")
    public final long contestId;
    @SerializedName("name")
    public final String name;
    @SerializedName("openInvite")
    private final String openInvite;
    /**
     * Not final, because removeEntry lowers it when an entry is removed.
     */
    @SerializedName("entryCount")
    public int entryCount;
    @SerializedName("sport")
    private final String sport;
    @SerializedName("entries")
    private final ArrayList<LeagueEntryModel> entries;
    @SerializedName("inviteList")
    private final ArrayList<LeagueInviteModel> invites;
    @SerializedName("canUserInvite")
    private final int canUserInvite;
    @SerializedName("isUserCommissioner")
    private final int isUserCommissioner;
    @SerializedName("effectivePeriod")
    public final int week;
    @SerializedName("seasonStart")
    public final int startWeek;
    @SerializedName("overallState")
    private final String overallStateString;
    @SerializedName("subState")
    public final String subState;
    @SerializedName("seasonEnd")
    public final int seasonEnd;
    @SerializedName("minEntryCountForDraft")
    public int minEntryCountForDraft;
    @SerializedName("initialDraftStarted")
    public int initialDraftStarted;

    /**
     * Matches on entryId and returns the first hit or null; getUsersTeam does the same with
     * userId.
     */
    @Nullable
    public LeagueEntryModel getTeam(long teamId) {
        for(LeagueEntryModel team: entries) {
            if(team.entryId == teamId) {
                return team;
            }
        }
        return null;
    }

    @Nullable
    public LeagueEntryModel getUsersTeam(long userId) {
        for(LeagueEntryModel team: entries) {
            if(team.userId == userId) {
                return team;
            }
        }
        return null;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public int getMinEntryCountForDraft() {
        return this.minEntryCountForDraft;
    }

    public int getEntryLimit() {
        return entryLimit;
    }

    /**
     * Each state check is a case-sensitive match, so at most one of the three is true, and all are
     * false for an unknown or null state.
     */
    public boolean isPreSeason() {
        return STATE_PRESEASON.equals(this.overallStateString);
    }

    public boolean isInSeason() {
        return STATE_INSEASON.equals(this.overallStateString);
    }

    public boolean isPostSeason() {
        return STATE_POSTSEASON.equals(this.overallStateString);
    }

    /**
     * Full once entryCount reaches the limit, e.g. 10 of 10; a limit of 0 counts as full from the
     * start.
     */
    public boolean isFull() {
        return this.entryCount >= this.entryLimit;
    }

    /**
     * For example, 4 entries with a minimum of 4 is enough, and 3 is not.
     */
    public boolean hasMinEntriesToStartDraft() {
        return this.entryCount >= this.minEntryCountForDraft;
    }

    /**
     * Only the exact string "Y" means open; "y" or "N" do not.
     */
    public boolean isOpenInvite() {
        return this.openInvite.equals("Y");
    }

    public boolean canUserInvite() {
        return this.canUserInvite == 1;
    }

    public boolean isUserCommissioner() {
        return this.isUserCommissioner == 1;
    }

    public boolean hasInitialDraftStarted() {
        return this.initialDraftStarted == 1;
    }

    /**
     * Counts both ends, e.g. start 1 and week 4 gives 4, and start 4 and week 4 gives 1. Returns 0
     * when the week is before the start.
     */
    public int getTotalAvailablePeriods() {
        return this.startWeek <= this.week ? this.week - this.startWeek + 1 : 0;
    }

    /**
     * Built from getEntries, so a null entry list gives an empty id list.
     */
    public List<Long> getEntryIds() {
        List<Long> entryIds = new ArrayList<>();
        for (LeagueEntryModel entry : getEntries()) {
            entryIds.add(entry.entryId);
        }
        return entryIds;
    }

    public List<LeagueEntryModel> getEntries() {
        // Returns a new list on each call, so callers can change it without touching this model; a
        // null list gives an empty one.
        return this.entries == null ? new ArrayList<LeagueEntryModel>() : new ArrayList<>(this.entries);
    }

    public List<LeagueInviteModel> getInvites() {
        return this.invites == null ? new ArrayList<LeagueInviteModel>() : new ArrayList<>(this.invites);
    }

    /**
     * entryCount drops only when remove finds the model by LeagueEntryModel's equals; removing an
     * absent entry leaves the count unchanged.
     */
    public void removeEntry(LeagueEntryModel model) {
        if(this.entries.remove(model)){
            this.entryCount--;
        }
    }

    public void removeInvite(LeagueInviteModel model) {
        this.invites.remove(model);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof LeagueDetailsModel) {
            LeagueDetailsModel league = (LeagueDetailsModel)o;
            // Equal when contestId and name both match; hashCode uses the same two fields, so
            // equal leagues hash alike.
            return league.contestId == this.contestId && league.name.equals(this.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.contestId, this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entryLimit);
        dest.writeLong(this.contestId);
        dest.writeString(this.name);
        dest.writeString(this.openInvite);
        dest.writeInt(this.entryCount);
        dest.writeString(this.sport);
        // writeTypedList accepts null lists, and createTypedArrayList reads them back in the same
        // position; every field must keep the same order in both methods.
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.invites);
        dest.writeInt(this.canUserInvite);
        dest.writeInt(this.isUserCommissioner);
        dest.writeInt(this.week);
        dest.writeInt(this.startWeek);
        dest.writeString(this.overallStateString);
        dest.writeString(this.subState);
        dest.writeInt(this.seasonEnd);
        dest.writeInt(this.minEntryCountForDraft);
        dest.writeInt(this.initialDraftStarted);
    }

    protected LeagueDetailsModel(Parcel in) {
        this.entryLimit = in.readInt();
        this.contestId = in.readLong();
        this.name = in.readString();
        this.openInvite = in.readString();
        this.entryCount = in.readInt();
        this.sport = in.readString();
        this.entries = in.createTypedArrayList(LeagueEntryModel.CREATOR);
        this.invites = in.createTypedArrayList(LeagueInviteModel.CREATOR);
        this.canUserInvite = in.readInt();
        this.isUserCommissioner = in.readInt();
        this.week = in.readInt();
        this.startWeek = in.readInt();
        this.overallStateString = in.readString();
        this.subState = in.readString();
        this.seasonEnd = in.readInt();
        this.minEntryCountForDraft = in.readInt();
        this.initialDraftStarted = in.readInt();
    }

    public static final Parcelable.Creator<LeagueDetailsModel> CREATOR = new Parcelable.Creator<LeagueDetailsModel>() {
        @Override
        public LeagueDetailsModel createFromParcel(Parcel source) {
            return new LeagueDetailsModel(source);
        }

        @Override
        public LeagueDetailsModel[] newArray(int size) {
            return new LeagueDetailsModel[size];
        }
    };
}
