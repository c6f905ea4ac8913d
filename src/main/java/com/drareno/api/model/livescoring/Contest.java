/*
 * Holds a contest as it arrives in live scoring JSON: its entries, invite list, id, name, sport,
 * states, season bounds, entry limit and count, and several numeric flags. Each field is mapped by
 * name through @SerializedName and marked @Expose, so a Gson instance set to read only exposed
 * fields still fills them all. The two lists start out empty, so a response that lacks them leaves
 * an empty list rather than null. An explicit JSON null, or a null passed to a setter, still
 * stores null. Everything else is plain getters and setters with no validation.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Contest {

    @SerializedName("entries")
    @Expose
    private List<ContestEntry> entries = new ArrayList<>();

    @Expose
    @SerializedName("effectivePeriod")
    private int effectivePeriod;

    @Expose
    @SerializedName("subState")
    private String subState;

    /**
     * seasonStart and seasonEnd are stored as raw numbers. Nothing in this class converts them or
     * checks that the start comes before the end.
     */
    @Expose
    @SerializedName("seasonStart")
    private long seasonStart;

    @Expose
    @SerializedName("seasonEnd")
    private long seasonEnd;

    /**
     * Stored as a long rather than a boolean, so Gson expects a number for this key. The same
     * holds for isPrivate and canUserInvite. This class gives no meaning to any particular value.
     */
    @Expose
    @SerializedName("isUserCommissioner")
    private long isUserCommissioner;

    @Expose
    @SerializedName("inviteList")
    private List<InviteList> inviteList = new ArrayList<>();

    @Expose
    @SerializedName("contestId")
    private long contestId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isPrivate")
    private long isPrivate;

    @Expose
    @SerializedName("openInvite")
    private String openInvite;

    @Expose
    @SerializedName("entryLimit")
    private long entryLimit;

    /**
     * entryCount is read separately from the entries list, and nothing here keeps the two
     * consistent with each other or with entryLimit.
     */
    @Expose
    @SerializedName("entryCount")
    private int entryCount;

    @Expose
    @SerializedName("sport")
    private String sport;

    @Expose
    @SerializedName("canUserInvite")
    private long canUserInvite;

    @Expose
    @SerializedName("overallState")
    private String overallState;

    public Contest() {}

    public List<ContestEntry> getEntries() {
        // Returns the stored list itself, so changes made through it change this contest.
        return entries;
    }

    public void setEntries(List<ContestEntry> entries) {
        // Keeps the caller's list by reference, so later changes the caller makes to that list
        // show through getEntries.
        this.entries = entries;
    }

    public int getEffectivePeriod() {
        return effectivePeriod;
    }

    public void setEffectivePeriod(int effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public String getSubState() {
        return subState;
    }

    public void setSubState(String subState) {
        this.subState = subState;
    }

    public long getSeasonStart() {
        return seasonStart;
    }

    public void setSeasonStart(long seasonStart) {
        this.seasonStart = seasonStart;
    }

    public long getSeasonEnd() {
        return seasonEnd;
    }

    public void setSeasonEnd(long seasonEnd) {
        this.seasonEnd = seasonEnd;
    }

    public long getIsUserCommissioner() {
        return isUserCommissioner;
    }

    public void setIsUserCommissioner(long isUserCommissioner) {
        this.isUserCommissioner = isUserCommissioner;
    }

    public List<InviteList> getInviteList() {
        return inviteList;
    }

    public void setInviteList(List<InviteList> inviteList) {
        this.inviteList = inviteList;
    }

    public long getContestId() {
        return contestId;
    }

    public void setContestId(long contestId) {
        this.contestId = contestId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(long isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getOpenInvite() {
        return openInvite;
    }

    public void setOpenInvite(String openInvite) {
        this.openInvite = openInvite;
    }

    public long getEntryLimit() {
        return entryLimit;
    }

    public void setEntryLimit(long entryLimit) {
        this.entryLimit = entryLimit;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public long getCanUserInvite() {
        return canUserInvite;
    }

    public void setCanUserInvite(long canUserInvite) {
        this.canUserInvite = canUserInvite;
    }

    public String getOverallState() {
        return overallState;
    }

    public void setOverallState(String overallState) {
        this.overallState = overallState;
    }
}
