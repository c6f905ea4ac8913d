/*
 * Holds the top-level live scoring response: the contest, the rosters, the pro games keyed by
 * string, the player ids in each pro game, a map from player to entry, and the connection
 * settings. The three maps start empty, while contest, rosters and connectionInfo stay null until
 * Gson or a setter fills them. The lookup methods scan lists linearly and return null when nothing
 * matches or the list is absent.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveScoringData {

    @Expose
    @SerializedName("contest")
    private Contest contest;

    @Expose
    @SerializedName("playerToEntry")
    private Map<String, Long> playerToEntry = new HashMap<>();

    @Expose
    @SerializedName("rosters")
    private Rosters rosters;

    @Expose
    @SerializedName("proGameToPlayers")
    private Map<String, List<Long>> proGameToPlayers = new HashMap<>();

    @Expose
    @SerializedName("proGames")
    private Map<String, ProGame> proGames = new HashMap<>();

    @Expose
    @SerializedName("connectionInfo")
    private ConnectionInfo connectionInfo;

    public LiveScoringData() {}

    public Contest getContest() {
        return contest;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    public Rosters getRosters() {
        return rosters;
    }

    public List<String> getRosterSlots() {
        // Falls back to Collections.emptyList when rosters is null. That list is immutable, so
        // callers must not add to it.
        return rosters == null ? Collections.<String>emptyList() : rosters.getSlots();
    }

    public void setRosters(Rosters rosters) {
        this.rosters = rosters;
    }

    public Map<String, ProGame> getProGames() {
        return proGames;
    }

    public Map<String, List<Long>> getProGameToPlayers() {
        return proGameToPlayers;
    }

    /**
     * Returns the first entry whose userId matches. The loop breaks at that match, so any later
     * entries with the same userId are never seen.
     */
    public ContestEntry getContestEntryByUserId(long userId) {
        ContestEntry contestEntry = null;
        // The guard handles a null contest and a null or empty entry list, and in each of those
        // cases the method returns null.
        if (getContest() != null && getContest().getEntries() != null && !getContest().getEntries().isEmpty()) {
            for (ContestEntry entry : getContest().getEntries()) {
                if (entry.getUserId() == userId) {
                    contestEntry = entry;
                    break;
                }
            }
        }
        return contestEntry;
    }

    /**
     * Returns the last roster entry whose entryId matches. The loop has no break, so when entry
     * ids repeat, a later match replaces an earlier one.
     */
    public RosterEntry getRosterEntry(long entryId) {
        RosterEntry rosterEntry = null;
        if (getRosters() != null && getRosters().getEntries() != null && !getRosters().getEntries().isEmpty()) {
            for (RosterEntry entry : getRosters().getEntries()) {
                if (entry.getEntryId() == entryId) {
                    rosterEntry = entry;
                }
            }
        }
        return rosterEntry;
    }

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    @Override
    public String toString() {
        // Precondition: contest and rosters must be non-null and have non-null entry lists,
        // because they are dereferenced here without checks. Only connectionInfo is tested for
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("{ LiveScoringData: ");
        builder.append("num playerToEntry: ").append(playerToEntry.size()).append(" | ");
        builder.append("contest: ").append("contest id: ").append(contest.getContestId()).append(", ").append("num entries: ").append(contest.getEntries().size()).append(" | ");
        builder.append("proGamesToPlayers: ").append(proGameToPlayers.size()).append(" | ");
        builder.append("rosters: ").append("num entries: ").append(rosters.getEntries().size()).append(" | ");
        builder.append("proGames: ").append("num proGames: ").append(proGames.size()).append(" | ");
        if (connectionInfo == null) {
            builder.append("connctionInfo: NONE }");
        }
        else {
            builder.append("connectionInfo: ").append(connectionInfo.toString()).append(" } ");
        }
        return builder.toString();
    }
}
