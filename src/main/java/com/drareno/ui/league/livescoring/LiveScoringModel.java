package com.drareno.ui.league.livescoring;

import android.text.TextUtils;

import com.drareno.api.model.livescoring.ConnectionInfo;
import com.drareno.api.model.livescoring.ContestEntry;
import com.drareno.api.model.livescoring.LiveScoringData;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.livescoring.ProGame;
import com.drareno.api.model.livescoring.RosterEntry;
import com.drareno.api.model.livescoring.Rule;
import com.drareno.api.ws.model.livescoring.LiveScoringEvent;
import com.drareno.api.ws.model.livescoring.LiveScoringGameUpdate;
import com.drareno.api.ws.model.livescoring.LiveScoringPlayerUpdate;
import com.drareno.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Encapsulates the current state of data from the live scoring websocket. This
 * model must maintain the state of the lineup/standings. The data received over
 * the websocket is only the deltas and the client must have the full state.
 */
public class LiveScoringModel {

    private static final String TAG = LiveScoringModel.class.getSimpleName();

    // list of team objects representing the current entries in the league along
    // with the running tallies of total points and weekly points
    private List<ContestEntry> mTeams = new ArrayList<ContestEntry>();

    // ordered list of players on the user's team
    private List<LiveScoringPlayer> mUserRoster = new ArrayList<LiveScoringPlayer>();

    // map of all players in the contest against their player id
    private Map<Long, LiveScoringPlayer> mAllPlayers = new HashMap<Long, LiveScoringPlayer>();

    // map of all rosters in the league
    private Map<Long, RosterOptimalLineupData> mRosterData = new HashMap<Long, RosterOptimalLineupData>();

    private long mUserId;
    private LiveScoringData mLiveScoringData;
    private long mUserEntryId;
    private ContestEntry mUserContestEntry;
    private RosterOptimalLineupData mUserRosterOptimalLineupData;
    private List<RosterEntry> mRosterEntries;
    private RosterEntry mUserRosterEntry;

    // key is the total fpts. value is the count of how many rosters have that
    // same total number of fpts. used for ties
    private Map<Double, Long> mTotalFPTSCount = new HashMap<Double, Long>();
    private List<Double> mTotalFPTSKey = new ArrayList<Double>();

    // top section data
    private double mMyTotal; // total fpts
    private double mLeaderTotal; // top total fpts
    private double weekActualScore; // fpts from optimal lineup
    private int mRank; // rank in league
    private long mYTP; // yet to play
    private long mPMR; // player minutes remaining
    private double mWeekProjectedScore; // projected optimal

    /**
     * Builds the full client-side state once from the initial snapshot; later websocket deltas
     * only mutate objects reached through mAllPlayers and the pro game map, so those must stay the
     * same instances held by the rosters.
     */
    public LiveScoringModel(long userId, LiveScoringData lsd) {
        this.mUserId = userId;
        this.mLiveScoringData = lsd;

        mTeams.clear();

        // build the optimal lineups and save the user team data
        Set<String> rosterPositions = lsd.getRosters().getRules().keySet();
        // create the roster data containers
        for (ContestEntry entry : lsd.getContest().getEntries()) {
            RosterOptimalLineupData data = new RosterOptimalLineupData(
                    entry.getEntryId(), rosterPositions);
            // The user's entry is matched by user id; if several entries share it, the last one in
            // contest order wins.
            if (entry.getUserId() == userId) {
                mUserEntryId = entry.getEntryId();
                mUserContestEntry = entry;
                mUserRosterOptimalLineupData = data;
            }
            this.mRosterData.put(entry.getEntryId(), data);

            // add to the team list
            mTeams.add(entry);
        }

        // save the rosters
        this.mRosterEntries = lsd.getRosters().getEntries();
        for (RosterEntry r : lsd.getRosters().getEntries()) {
            // Runs after the contest loop so mUserEntryId is already known; if the user has no
            // entry it stays 0 and matches only a roster whose entry id is 0.
            if (r.getEntryId() == mUserEntryId) {
                mUserRosterEntry = r;
            }

            // A player id that appears on more than one roster keeps only the last instance in
            // mAllPlayers, so deltas reach only that object.
            for (LiveScoringPlayer player : r.getPlayers().values()) {
                this.mAllPlayers.put(player.getId(), player);
                // Starter flags are reset here and recomputed in calcLineupAndStandings from the
                // optimal lineups.
                player.setIsStarter(false);
            }
        }

        // always ensure a user roster entry
        if (mUserRosterEntry == null) {
            mUserRosterEntry = new RosterEntry();
        }

        // the user has no entry in this contest
        if (mUserEntryId == 0) {
            mUserContestEntry = new ContestEntry();
            mUserRosterOptimalLineupData = new RosterOptimalLineupData();
        }

        // Must run last, after every container above is filled, because it reads the user entry,
        // roster data and all players.
        rebuildStatsAndRoster();
    }

    /**
     * Update the model with the event.
     * 
     * @param lse the LiveScoringEvent received from the websocket.
     * @return boolean indicating if any known game or player was changed.
     */
    public boolean update(LiveScoringEvent lse) {
        boolean sortAndUpdate = false;

        // Only set-state and update events carry deltas; any other event type leaves the model
        // untouched and returns false.
        if (lse.isSetState() || lse.isUpdate()) {
            sortAndUpdate = false;
            // update all of the games
            Map<String, LiveScoringGameUpdate> gameUpdates = lse
                    .getLiveScoringEventBody().getGames();
            String gameId;
            LiveScoringGameUpdate update;
            if (gameUpdates != null && !gameUpdates.isEmpty()) {
                Map<String, ProGame> games = mLiveScoringData.getProGames();
                for (Map.Entry<String, LiveScoringGameUpdate> e : gameUpdates
                        .entrySet()) {
                    gameId = e.getKey();
                    // Updates for games not in the initial snapshot are ignored rather than added.
                    ProGame g = games.get(gameId);
                    if (g != null) {
                        update = e.getValue();

                        g.setStatus(update.getStatus());
                        g.setFieldPosition(update.getFieldPosition());
                        g.setQuarter(update.getQuarter());
                        g.setScheduleTime(update.getScheduleTime());
                        g.setYardsToGo(update.getYardsToGo());
                        g.setPosessionTeam(update.getPosessionTeam());
                        // Minutes remaining arrives as a string; a non-numeric value throws
                        // NumberFormatException and aborts the rest of this event.
                        g.setMinutesRemaining(Long.parseLong(update
                                .getMinutesRemaining()));
                        g.setStartTimestamp(update.getStartTimestamp());
                        g.setId(update.getId());
                        g.setDown(update.getDown());
                        g.setHasGameCenter(update.getHasGamecenter());
                        g.setWeek(update.getWeek());
                        g.setTimeRemaining(update.getTimeRemaining());
                        g.setHomeScore(update.getHomeScore());
                        g.setAwayScore(update.getAwayScore());
                        g.setPreview(update.getPreview());
                        sortAndUpdate = true;

                        // Logging assumes the game id has at least three underscore-separated
                        // parts; fewer throws ArrayIndexOutOfBoundsException.
                        String[] pieces = update.getId().split("_");
                        LogUtils.log("lsupdate", pieces[2] + " -> " + update.toString());
                    }
                }
            }

            // update all of the players
            Map<String, LiveScoringPlayerUpdate> playerUpdates = lse
                    .getLiveScoringEventBody().getPlayers();
            String key;
            if (playerUpdates != null && !playerUpdates.isEmpty()) {
                for (Map.Entry<String, LiveScoringPlayerUpdate> e : playerUpdates
                        .entrySet()) {
                    key = e.getKey();
                    // Player keys must be numeric ids; a non-numeric key throws and stops
                    // processing of the remaining players.
                    long playerId = Long.parseLong(key);
                    LiveScoringPlayer p = mAllPlayers.get(playerId);
                    if (p != null) {
                        LiveScoringPlayerUpdate lspu = e.getValue();
                        p.setFPTS(lspu.getFPTS());
                        p.setStatsString(lspu.getStatsString());
                        sortAndUpdate = true;
                    }
                }
            }

            // The full rebuild runs once per event, after all games and players are applied, not
            // once per changed item.
            if (sortAndUpdate) {
                rebuildStatsAndRoster();
            }
        }

        return sortAndUpdate;
    }

    /**
     * Rebuild the optimal lineup stats, the header data, and sort/re-update the
     * entire roster.
     */
    private void rebuildStatsAndRoster() {
        calcLineupAndStandings();
        calculateHeaderData();
        rebuildUserRoster();
    }

    /**
     * Build a map of the players to their respective positions.
     */
    public void calcLineupAndStandings() {
        // for each roster position, get the players for it and set the players
        // into buckets of actual (fpts) and prepare the projected ordering
        for (Long rosterId : mRosterData.keySet()) {
            // Buckets are emptied but keep their position keys, so the per-position lookups below
            // always find a set.
            mRosterData.get(rosterId).clear();
        }

        // update the projected fpts of the players
        if (mLiveScoringData.getProGames() != null) {
            for (Map.Entry<String, ProGame> entry : mLiveScoringData
                    .getProGames().entrySet()) {
                // get the players in this pro game
                List<Long> playerIds = mLiveScoringData.getProGameToPlayers()
                        .get(entry.getKey());
                if (playerIds != null) {
                    // Every player in the game shares its minutes remaining, which drives each
                    // player's live projection.
                    long pmr = entry.getValue().getMinutesRemaining();

                    // update the players projected fpts
                    for (Long playerId : playerIds) {
                        LiveScoringPlayer player = mAllPlayers.get(playerId);
                        if (player != null) {
                            player.updateLiveProjectedFPTS(pmr);
                        }
                    }
                }
            }
        }

        Map<String, Rule> rules = mLiveScoringData.getRosters().getRules();
        // bucket the players into their positions for all of the rosters
        for (RosterEntry roster : mLiveScoringData.getRosters().getEntries()) {
            long entryId = roster.getEntryId();
            // Assumes every roster entry has a matching contest entry; otherwise data is null and
            // this throws.
            RosterOptimalLineupData data = mRosterData.get(entryId);

            for (Map.Entry<String, LiveScoringPlayer> player : roster
                    .getPlayers().entrySet()) {
                // get the rule and slot counter for this position
                LiveScoringPlayer p = player.getValue();
                String position = p.getPosition();

                // only positions with a rule are bucketed
                Rule r = rules.get(position);
                // Players whose position has no rule are never bucketed, so they can never be
                // starters.
                if (r != null) {
                    // These are TreeSets with custom comparators: two players that compare equal
                    // are treated as duplicates and only the first is kept.
                    data.mOptimalLineupMap.get(position).add(p);
                    data.mPotentialOptimalLineupMap.get(position).add(p);
                }
            }

            // determine each optimal lineup based on the players in the buckets
            data.mOptimalLineup.clear();
            data.mPotentialOptimalLineup.clear();
            // get the top N(roster pos limit) players for the given position
            for (Map.Entry<String, Rule> e : rules.entrySet()) {
                String key = e.getKey();
                long rosterPosLimit = e.getValue().getMaxActive();

                Iterator<LiveScoringPlayer> iterByFPTS = data.mOptimalLineupMap
                        .get(key).iterator();
                Iterator<LiveScoringPlayer> iterByProjFPTS = data.mPotentialOptimalLineupMap
                        .get(key).iterator();
                long i = 0;
                // Takes the first maxActive players per position, e.g. a limit of 2 with three RBs
                // keeps the top two. A limit of 0 or below never equals i, so all players are
                // taken.
                while (iterByFPTS.hasNext() && i != rosterPosLimit) {
                    data.mOptimalLineup.add(iterByFPTS.next());
                    // Advances the projected iterator in step with the actual one; both sets hold
                    // the same players, so it has as many elements.
                    data.mPotentialOptimalLineup.add(iterByProjFPTS.next());
                    i++;
                }
            }
        }

        // clear the player starter flag
        for (LiveScoringPlayer p : mAllPlayers.values()) {
            // Cleared for everyone before re-marking, so players who dropped out of an optimal
            // lineup lose the flag.
            p.setIsStarter(false);
        }

        // mark a starter if in the optimal lineup
        for (ContestEntry entry : mTeams) {
            RosterOptimalLineupData data = mRosterData.get(entry
                    .getEntryId());
            double sum = 0;
            for (LiveScoringPlayer p : data.mOptimalLineup) {
                p.setIsStarter(true);
                sum += p.getFPTS();
            }
            // Weekly points are the sum of the actual-points optimal lineup, not the whole roster.
            entry.setWeeklyFPTS(sum);
        }

        // sort the teams based on the running total points
        Collections.sort(mTeams, new Comparator<ContestEntry>() {

            @Override
            public int compare(ContestEntry lhs, ContestEntry rhs) {
                if (lhs.getTotalFPTS() < rhs.getTotalFPTS()) {
                    return 1;
                } else if (lhs.getTotalFPTS() > rhs.getTotalFPTS()) {
                    return -1;
                } else {
                    return 0;
                }
            }

        });

        // determine if there are entries with identical total number counts and
        // the ranks
        mTotalFPTSCount.clear();
        mTotalFPTSKey.clear();
        for (ContestEntry entry : mTeams) {
            entry.setRank(0);
            entry.setTied(false);

            double totalFPTS = entry.getTotalFPTS();
            // Counts how many teams share each exact total, compared by double equality.
            if (mTotalFPTSCount.containsKey(totalFPTS)) {
                mTotalFPTSCount
                        .put(totalFPTS, mTotalFPTSCount.get(totalFPTS) + 1);
            } else {
                mTotalFPTSCount.put(totalFPTS, 1L);
            }
        }

        mTotalFPTSKey.addAll(mTotalFPTSCount.keySet());
        // Sort then reverse yields distinct totals in descending order.
        Collections.sort(mTotalFPTSKey);
        Collections.reverse(mTotalFPTSKey);

        for (ContestEntry e : mTeams) {
            double totalFPTS = e.getTotalFPTS();
            int index = mTotalFPTSKey.indexOf(totalFPTS);

            // Rank is the position among distinct totals, so ties share a rank and the next rank
            // is not skipped: totals 100, 100, 90 give ranks 1, 1, 2.
            e.setRank(index + 1);
            // assign the tied count to each
            if (mTotalFPTSCount.get(totalFPTS) > 1) {
                e.setTied(true);
            }
        }
    }

    /**
     * Calculate the top section header information. To be called after
     * calcLineupAndStandings() is called.
     */
    public void calculateHeaderData() {
        // my total
        mMyTotal = mUserContestEntry.getTotalFPTS();

        // week actual score from optimal lineup
        weekActualScore = mUserContestEntry.getWeeklyFPTS();

        // leader total
        ContestEntry leader = mTeams.get(0);
        if (leader != null) {
            mLeaderTotal = leader.getTotalFPTS();
        } else {
            mLeaderTotal = 0;
        }

        // yet to play and player minutes remaining
        mYTP = 0;
        mPMR = 0;
        for (LiveScoringPlayer p : mUserRosterEntry.getPlayers().values()) {
            // Players on bye add neither minutes remaining nor yet-to-play counts.
            if (p.isOnBye()) {
                continue;
            }

            mPMR += p.getPmr();
            // A player whose game id is not in the pro game map still adds minutes but is not
            // counted as yet to play.
            ProGame game = mLiveScoringData.getProGames().get(p.getGameId());
            if (game != null && game.isScheduled()) {
                mYTP++;
            }
        }

        // week projected score
        mWeekProjectedScore = 0;
        // Projected score sums live projections of the lineup chosen by projected points, which
        // may differ from the actual-points lineup.
        for (LiveScoringPlayer p : mUserRosterOptimalLineupData.mPotentialOptimalLineup) {
            mWeekProjectedScore += p.getLiveProjectedFPTS();
        }

        // rank
        mRank = mUserContestEntry.getRank();
    }

    /**
     * Rebuild the user's roster list.
     */
    private void rebuildUserRoster() {
        mUserRoster.clear();

        // Empty slots get a placeholder player stored back into the user roster entry, so later
        // rebuilds reuse that same object.
        for (String rosterSlot : mLiveScoringData.getRosterSlots()) {
            LiveScoringPlayer p = mUserRosterEntry.getPlayerBySlot(rosterSlot);
            if (p == null) {
                p = new LiveScoringPlayer();
                // rosterSlot is ie WR1 so after removing all digits just have WR
                String pos = rosterSlot.replaceAll("\\d", "");
                p.setPosition(pos);
                mUserRosterEntry.setPlayerBySlot(rosterSlot, p);
            }

            mUserRoster.add(p);
        }

        // sort the roster
        Collections.sort(mUserRoster, (lhs, rhs) -> {
            int result = 0;

            if (!TextUtils.isEmpty(lhs.getPosition())
                && !TextUtils.isEmpty(rhs.getPosition())
                && lhs.getPosition().equalsIgnoreCase(rhs.getPosition())) {

                if (lhs.isStarter() && !rhs.isStarter()) {
                    result = -1;
                } else if (!lhs.isStarter() && rhs.isStarter()) {
                    result = 1;
                } else {
                    result = 0;
                }
            }

            return result;
        });
    }

    /**
     * Get the ordered (by rosterSlot; ie. QB, RB1, RB2) roster for a team in
     * the contest entry. Guaranteed to not be null.
     * 
     * @param entryId the entry id to search for
     * @return the non-null list of players
     */
    public List<LiveScoringPlayer> getRosterByEntryId(long entryId) {
        List<LiveScoringPlayer> roster = new ArrayList<LiveScoringPlayer>();

        RosterEntry re = this.mLiveScoringData.getRosterEntry(entryId);
        if (re != null) {
            for (String rosterSlot : this.mLiveScoringData.getRosterSlots()) {
                LiveScoringPlayer p = re.getPlayerBySlot(rosterSlot);
                if (p == null) {
                    p = new LiveScoringPlayer();
                    // rosterSlot is ie WR1 so after removing all digits just
                    // have WR
                    String pos = rosterSlot.replaceAll("\\d", "");
                    p.setPosition(pos);
                }

                roster.add(p);
            }
        }

        return roster;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("=======================\n");
        sb.append("[LiveScoringModel]:\n");

        // header data
        sb.append("<HEADER>\n");
        sb.append("mMyTotal: ").append(mMyTotal).append("\n");
        sb.append("mLeaderTotal: ").append(mLeaderTotal).append("\n");
        sb.append("mRank: ").append(mRank).append("\n");
        sb.append("mYTP: ").append(mYTP).append("\n");
        sb.append("weekActualScore: ").append(weekActualScore).append("\n");
        sb.append("mWeekProjectedScore: ").append(mWeekProjectedScore).append("\n");
        sb.append("mPMR: ").append(mPMR).append("\n\n");

        // The per-roster sections need a real entry id; with none, the lookup would return null.
        if (mUserEntryId != 0) { // the user has an entry in this contest

            // optimal lineup
            sb.append("<OPTIMAL LINEUP>\n");
            for (LiveScoringPlayer model : mRosterData.get(mUserEntryId).mOptimalLineup) {
                sb.append(model.toString()).append("\n");
            }
            sb.append("\n");

            // optimal lineup map
            sb.append("<OPTIMAL LINEUP MAP>\n");
            for (Map.Entry<String, SortedSet<LiveScoringPlayer>> e : mRosterData.get(mUserEntryId).mOptimalLineupMap.entrySet()) {
                sb.append("pos: ").append(e.getKey()).append("\n");
                Iterator<LiveScoringPlayer> iter = e.getValue().iterator();
                while (iter.hasNext()) {
                    LiveScoringPlayer model = iter.next();
                    sb.append("\tname: ").append(model.getLastName())
                            .append(" pid: ").append(model.getId())
                            .append(" | PMR: ").append(model.getPmr())
                            .append(" | FPTS: ").append(model.getFPTS())
                            .append(" | projFPTS: ").append(model.getProjectedFPTS())
                            .append(" | liveProjFPTS: ").append(model.getLiveProjectedFPTS())
                            .append("\n");
                }
            }
            sb.append("\n");

            // potential optimal lineup
            sb.append("<POTENTAIL OPTIMAL LINEUP>\n");
            for (LiveScoringPlayer model : mRosterData.get(mUserEntryId).mPotentialOptimalLineup) {
                sb.append(model.toString()).append("\n");
            }
            sb.append("\n");

            // potential optimal lineup map
            sb.append("<POTENTIAL OPTIMAL LINEUP MAP>\n");
            for (Map.Entry<String, SortedSet<LiveScoringPlayer>> e : mRosterData.get(mUserEntryId).mPotentialOptimalLineupMap
                    .entrySet()) {
                sb.append("pos: ").append(e.getKey()).append("\n");
                Iterator<LiveScoringPlayer> iter = e.getValue().iterator();
                while (iter.hasNext()) {
                    LiveScoringPlayer model = iter.next();
                    sb.append("\tname: ").append(model.getLastName())
                            .append(" pid: ").append(model.getId())
                            .append(" | PMR: ").append(model.getPmr())
                            .append(" | FPTS: ").append(model.getFPTS())
                            .append(" | projFPTS: ").append(model.getProjectedFPTS())
                            .append(" | liveProjFPTS: ").append(model.getLiveProjectedFPTS())
                            .append("\n");
                }
            }
            sb.append("\n");
        }

        // standings
        sb.append("<STANDINGS>\n");
        for (ContestEntry model : mTeams) {
            sb.append(model.toString()).append("\n");
        }
        sb.append("\n");

        sb.append("=======================");
        return sb.toString();
    }

    public long getContestId() {
        if (null != this.mLiveScoringData && null != this.mLiveScoringData.getContest()) {
            return this.mLiveScoringData.getContest().getContestId();
        }
        return 0;
    }

    public int getCurrentWeek() {
        if (null != this.mLiveScoringData && null != this.mLiveScoringData.getContest()) {
            return mLiveScoringData.getContest().getEffectivePeriod();
        }
        return 0;
    }

    public ProGame getProGame(String gameId) {
        if (mLiveScoringData != null) {
            return mLiveScoringData.getProGames().get(gameId);
        }
        return null;
    }

    public List<LiveScoringPlayer> getUserOptimalLineup() {
        return mUserRosterOptimalLineupData.mOptimalLineup;
    }

    public List<LiveScoringPlayer> getUserPotentialOptimalLineup() {
        return mUserRosterOptimalLineupData.mPotentialOptimalLineup;
    }

    public List<ContestEntry> getTeams() {
        return mTeams;
    }

    public ContestEntry getUserTeam() {
        return mUserContestEntry;
    }

    public List<LiveScoringPlayer> getUserRoster() {
        return mUserRoster;
    }

    public long getYTP() {
        return mYTP;
    }

    public long getPMR() {
        return mPMR;
    }

    public int getRank() {
        return mRank;
    }

    public int getEntryCount() {
        return mLiveScoringData != null && mLiveScoringData.getContest() != null ? mLiveScoringData
                .getContest().getEntryCount()
                : 0;
    }

    public double getLeaderTotal() {
        return mLeaderTotal;
    }

    public double getMyTotal() {
        return mMyTotal;
    }

    public double getWeekActualScore() {
        return weekActualScore;
    }

    public double getWeekProjectedScore() {
        return mWeekProjectedScore;
    }

    public Map<Long, LiveScoringPlayer> getAllPlayers() {
        return mAllPlayers;
    }

    public Map<Long, RosterOptimalLineupData> getRosterOptimalLineupData() {
        return mRosterData;
    }

    /**
     * Polling is the default whenever connection info is absent.
     */
    public boolean doFallbackToPolling() {
		return mLiveScoringData != null && mLiveScoringData.getConnectionInfo() != null ? mLiveScoringData
				.getConnectionInfo().isPoll() : true;
    }
    
    public long getPollFrequency() {
    	return mLiveScoringData != null && mLiveScoringData.getConnectionInfo() != null ? mLiveScoringData
				.getConnectionInfo().getPollFrequency() : ConnectionInfo.DEFAULT_POLL_FREQUENCY;
    }

    /**
     * Comparator for sorting the player using by these rules in order.
     * <li>fpts descending - highest scores at the top
     * <li>projected fpts descending - highest projections at the top
     */
    private static class OptimalLineupComparator implements
            Comparator<LiveScoringPlayer> {

        @Override
        public int compare(LiveScoringPlayer lhs, LiveScoringPlayer rhs) {
            // order by fpts desc then projected fpts desc
            if (lhs.getFPTS() == rhs.getFPTS()) {
                if (lhs.getLiveProjectedFPTS() < rhs.getLiveProjectedFPTS()) {
                    return 1;
                } else if (lhs.getLiveProjectedFPTS() > rhs.getLiveProjectedFPTS()) {
                    return -1;
                } else {
                    // Identical actual and projected points fall back to the player id, so
                    // distinct players are both kept in a bucket.
                    return Long.compare(lhs.getId(), rhs.getId());
                }
            } else {
                if (lhs.getFPTS() < rhs.getFPTS()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }

    }

    /**
     * Comparator for sorting the player by live projected fpts descending -
     * highest projections at the top.
     */
    private static class ProjectedOptimalLineupComparator implements
            Comparator<LiveScoringPlayer> {

        @Override
        public int compare(LiveScoringPlayer lhs, LiveScoringPlayer rhs) {
            // Descending by live projection; equal projections are ordered by player id.
            int result = 0 - Double.compare(lhs.getLiveProjectedFPTS(),
                    rhs.getLiveProjectedFPTS());
            return result != 0 ? result : Long.compare(lhs.getId(), rhs.getId());
        }
    }

    /**
     * Used for keeping an organized view of the optimal lineups and player
     * buckets.
     */
    public static class RosterOptimalLineupData {

        public List<LiveScoringPlayer> mOptimalLineup = new ArrayList<LiveScoringPlayer>();
        public List<LiveScoringPlayer> mPotentialOptimalLineup = new ArrayList<LiveScoringPlayer>(); // using
                                                                                                     // the
                                                                                                     // projected
                                                                                                     // fpts

        // bucket of players based on their positions
        public Map<String, SortedSet<LiveScoringPlayer>> mOptimalLineupMap = new HashMap<String, SortedSet<LiveScoringPlayer>>();

        // bucket of players by their position but ordered by projected fpts
        public Map<String, SortedSet<LiveScoringPlayer>> mPotentialOptimalLineupMap = new HashMap<String, SortedSet<LiveScoringPlayer>>();

        public long mEntryId;

        /**
         * Creates one pair of sorted buckets per rule position; the buckets must exist before
         * calcLineupAndStandings adds to them.
         */
        public RosterOptimalLineupData(long entryId, Set<String> rosterPositions) {
            mEntryId = entryId;

            for (String rosterPos : rosterPositions) {
                mOptimalLineupMap.put(rosterPos,
                        new TreeSet<LiveScoringPlayer>(
                                new OptimalLineupComparator()));
                mPotentialOptimalLineupMap.put(rosterPos,
                        new TreeSet<LiveScoringPlayer>(
                                new ProjectedOptimalLineupComparator()));
            }
        }

        /**
         * Placeholder with no buckets, used when the user has no entry; its lineups stay empty.
         */
        public RosterOptimalLineupData() {
        }

        public void clear() {
            for (String key : mOptimalLineupMap.keySet()) {
                mOptimalLineupMap.get(key).clear();
                mPotentialOptimalLineupMap.get(key).clear();
            }
        }

    }

}
