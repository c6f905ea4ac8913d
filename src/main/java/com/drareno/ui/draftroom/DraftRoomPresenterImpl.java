/*
 * Runs the client side of a live draft room: it loads league, players, queue and positions, then
 * connects to a draft server and turns the server's full state and deltas into view updates.
 * handleInitialData must run before handleSubscribeSuccessful, because the player, team and
 * position lookups it fills are what every later state merge and view model reads. Server
 * callbacks (subscribe, pick complete, queue updated, clock tick, locks, auto-pick changes) merge
 * into latestFullState, rebuild drafted and vacancy sets, then push team, clock, round and list
 * models to the view. User actions (queue, draft, filter, search, roster popup) update local lists
 * at once and send the change through the interactor.
 */
package com.drareno.ui.draftroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.api.model.DraftServer;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.response.DraftRoomInitResponse;
import com.drareno.api.ws.model.DraftPickModel;
import com.drareno.api.ws.model.DraftPickPoolTimeBlock;
import com.drareno.api.ws.model.DraftPickResultModel;
import com.drareno.api.ws.model.DraftStateModel;
import com.drareno.api.ws.model.FullDraftStateModel;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.draftroom.stats.StatsFilterViewModel;
import com.drareno.ui.draftroom.summary.results.DraftResultsHeaderViewModel;
import com.drareno.ui.draftroom.summary.results.DraftResultsPlayerViewModel;
import com.drareno.ui.draftroom.summary.team.DraftRosterEmptyViewModel;
import com.drareno.ui.draftroom.summary.team.DraftRosterPlayerViewModel;
import com.drareno.ui.draftroom.teams.TeamStateModel;
import com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterEmptySlotViewModel;
import com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterPlayerViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.LogUtils;
import com.drareno.util.TimeUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DraftRoomPresenterImpl extends BasePresenterImpl<DraftRoomInteractor, DraftRoomView> implements
        DraftRoomPresenter {

    // data
    private long contestId;
    /**
     * Passed in by the constructor, possibly null, and replaced by the league given to
     * handleInitialData.
     */
    private LeagueDetailsModel league;
    /**
     * The entry whose entryId equals the draft server's teamId. Set in handleInitialData and
     * dereferenced without a null check by most state and view-model code after that.
     */
    private LeagueEntryModel userEntry;
    /**
     * Null until handleInitialData runs; retryFromNetworkError uses that to choose between
     * reconnecting and refetching the initial data.
     */
    private DraftServer server;

    // application status
    private boolean networkError;

    // clock
    private long latestServerTimeStamp;
    /**
     * Remaining bank for the user, recomputed by calculateTimeBank from the team's timeBalance
     * minus the on-the-clock time used so far.
     */
    private long userTimeBank;
    /**
     * Upper bound from the draft config; formatTimeBankString caps the shown bank at this value.
     */
    private long maxTimeBankPool;
    /**
     * Mirrors latestFullState.isTeamOnAutoPilot for the user's entry after every merge; the
     * auto-pick toggle sends its negation.
     */
    private boolean userAutoPickStatus;
    /**
     * Set by calculateTimeBank when the elapsed pick time is still inside a block that is not
     * ON_THE_CLOCK.
     */
    private boolean offClockDeadTime;

    // position filter and team selector
    @Nullable
    private String positionFilter = null;
    /**
     * Parallel to positions: positionLimits.get(i) is the slot count for positions.get(i). Roster
     * and vacancy code rely on both lists having the same order and length.
     */
    @NonNull
    private List<Integer> positionLimits = new ArrayList<>();
    @NonNull
    private List<String> positions = new ArrayList<>();
    /**
     * Open slots left per position for the user, e.g. positions [QB, RB] with limits [1, 2] and
     * one RB drafted gives {QB=1, RB=1}. draftPlayer refuses a player whose position has fewer
     * than 1.
     */
    @NonNull
    private Map<String, Integer> userRosterPositionVacancies = new HashMap<>();
    /**
     * While the team selector roster popup is open, each team-state push also refreshes that popup
     * for teamSelectorRosterId.
     */
    private boolean teamSelectorRosterOpen;
    /**
     * Zero when the popup is closed.
     */
    private long teamSelectorRosterId;

    // stats
    private NumberFormat statsFormat = new DecimalFormat("##.#");
    /**
     * Chosen from the position-less filters by isDefaultStat in handleInitialData and replaced by
     * selectStatsFilter; drives both sort order and the formatted stat on each row.
     */
    @Nullable private DraftPlayerStatsFilter currentStatsFilter;
    /**
     * Only positions that have at least one position-specific filter get a key, so openStatsFilter
     * must check containsKey first.
     */
    private HashMap<String, List<DraftPlayerStatsFilter>> statsFiltersByPosition = new HashMap<>();
    private List<DraftPlayerStatsFilter> statsFiltersWithoutPosition = new ArrayList<>();

    // player lookups
    private HashMap<Long, DraftPlayerModel> playerMap = new HashMap<>();
    /**
     * Full player pool in server order; the visible player list is always built by filtering this
     * list, not the undrafted list.
     */
    private List<DraftPlayerModel> allPlayers = new ArrayList<>();
    /**
     * Rebuilt from the draft results on each sync, and also filled ahead of time by draftPlayer so
     * a pick disappears before the server confirms it.
     */
    private HashSet<DraftPlayerModel> draftedPlayers = new HashSet<>();
    /**
     * Players added by handlePlayersLocked; isPlayerDraftable treats them like drafted players.
     * Nothing here removes entries.
     */
    private HashSet<DraftPlayerModel> lockedPlayers = new HashSet<>();

    // team lookups
    private HashMap<Long, LeagueEntryModel> teamMap = new HashMap<>();

    // visible players
    private List<TeamStateModel> teamStates = new ArrayList<>();
    private List<DraftPlayerModel> undraftedPlayers = new ArrayList<>();
    /**
     * User's queue in order, holding shared instances from playerMap so contains and remove match
     * by reference or equals.
     */
    private List<DraftPlayerModel> draftQueue = new ArrayList<>();

    // subscription tracking
    private boolean isSubscribeSuccessful;

    // state
    @Nullable
    private FullDraftStateModel latestFullState;
    /**
     * The player sent by the last draftPlayer call; the failure handlers read it to name the
     * player and then reset it to null.
     */
    @Nullable
    private DraftPlayerModel pendingDraftPick;
    /**
     * Query and flag pairs for the two search modes. While a flag is set, the matching list is
     * filtered by name only and the position and draftable filters are dropped.
     */
    private String queueSearchQuery;
    private boolean queueSearch;
    private String playerSearchQuery;
    private boolean playerSearch;

    /**
     * league may be null here; contestId is used with it to fetch the initial data.
     */
    public DraftRoomPresenterImpl(DraftRoomInteractor interactor, DraftRoomView view,
                                  @Nullable LeagueDetailsModel league, long contestId) {
        super(interactor, view);
        this.league = league;
        this.contestId = contestId;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setViewToEmptyState();
        this.interactor.fetchInitialData(league, contestId);
        this.interactor.checkDraftRoomTooltips();
    }

    @Override
    public void handleInitialData(final LeagueDetailsModel league, DraftRoomInitResponse response) {
        this.league = league;
        server = response.draftServer;
        maxTimeBankPool = response.draftConfig.pickTimePool;

        for (DraftPlayerModel draftPlayerModel : response.playersList) {
            playerMap.put(draftPlayerModel.id, draftPlayerModel);
        }

        draftQueue.clear();
        for (Long aLong : response.queue) {
            draftQueue.add(playerMap.get(aLong));
        }

        allPlayers.clear();
        allPlayers.addAll(response.playersList);

        undraftedPlayers.clear();
        undraftedPlayers.addAll(response.playersList);

        // The user's entry is the one whose entryId matches the draft server's teamId; if none
        // matches, userEntry keeps its earlier value.
        for (LeagueEntryModel leagueEntryModel : response.entries) {
            teamMap.put(leagueEntryModel.entryId, leagueEntryModel);
            if (leagueEntryModel.entryId == response.draftServer.teamId) {
                userEntry = leagueEntryModel;
            }
        }

        positions.clear();
        positions.addAll(response.positions);

        positionLimits.clear();
        positionLimits.addAll(response.getPositionLimits());

        // stats
        statsFiltersWithoutPosition.clear();
        // Fetches position-specific filters for every known position and keeps only non-empty
        // lists, while the null key returns the filters used when no position filter is active.
        for (String position : positions) {
            if (!response.getStatsFiltersForPosition(position).isEmpty()) {
                statsFiltersByPosition.put(position, response.getStatsFiltersForPosition(position));
            }
        }
        statsFiltersWithoutPosition.clear();
        statsFiltersWithoutPosition.addAll(response.getStatsFiltersForPosition(null));
        // The first default-flagged filter wins; if none is flagged, currentStatsFilter keeps its
        // earlier value and the list stays in server order.
        for (DraftPlayerStatsFilter draftPlayerStatsFilter : statsFiltersWithoutPosition) {
            if (draftPlayerStatsFilter.isDefaultStat()) {
                currentStatsFilter = draftPlayerStatsFilter;
                break;
            }
        }

        // notify the view we got the data
        viewEvent(view1 -> {
            view1.onInitialPositionDataReceived(positions);
            view1.onLeagueNameSubtitleChanged(league.name);
        });

        // with all the positions and limits, we can subscribe now
        this.interactor.connectToDraftServer(server);
    }

    /**
     * Handles a pick-complete delta. The order matters: the merge comes first, the bank is
     * recomputed, then the drafted set and vacancies are rebuilt from the merged results before
     * any view model is built, so each model sees the new picks. Nothing happens before the first
     * subscribe has set latestFullState.
     */
    private void mergeFullStateDelta(FullDraftStateModel fullStateDelta) {
        if (latestFullState != null) {
            latestFullState.mergeFullStateDelta(fullStateDelta);
            userAutoPickStatus = latestFullState.isTeamOnAutoPilot(userEntry.entryId);

            calculateTimeBank();
            syncPlayerPoolToLatestState();
            pushTeamStatesToView();
            pushClockStateToView();
            pushRoundStateToView();
            // Only the picks in this delta get per-pick events (removal from pool and queue plus
            // the pick announcement); the whole lists are re-sent after the loop.
            for (final DraftPickResultModel draftPickResultModel : fullStateDelta.getResults()) {
                final DraftPlayerModel player = playerMap.get(draftPickResultModel.playerId);
                viewEvent(view -> {
                    view.onPlayerRemovedFromPool(player);
                    view.onPlayerRemovedFromQueue(player);
                    view.onAvailablePlayerActionsChangedInQueue(createPlayerViewModel(player));
                    view.onDraftPickMade(teamMap.get(draftPickResultModel.teamId), player, draftPickResultModel.overallPickNumber,
                            draftPickResultModel.teamId == userEntry.entryId);
                });
            }

            viewEvent(view -> {
                view.onAvailablePlayerActionsChangedInQueue(createQueueViewModels());
                view.onAvailablePlayerActionsChangedInPool(createPlayerViewModels());
                view.onLatestDraftResultsReceived(createResultsViewModels(latestFullState));
                view.onUserRosterReceived(createRosterViewModels(latestFullState, userEntry.entryId, false));
            });

            // Once the draft is complete the clock stops ticking; handleClockTick also ignores
            // ticks at that point.
            if (latestFullState.isDraftComplete()) {
                interactor.stopClockTick();
            }
        }
    }

    /**
     * Applies a partial state update onto the current full state and refreshes the user's
     * auto-pick flag; it pushes nothing to the view itself.
     */
    private void mergeDraftStateUpdate(DraftStateModel stateUpdate) {
        if (latestFullState != null) {
            latestFullState.mergeStateUpdate(stateUpdate);
            userAutoPickStatus = latestFullState.isTeamOnAutoPilot(userEntry.entryId);
        }
    }

    /**
     * Rebuilds draftedPlayers and undraftedPlayers from the server's results, dropping any
     * optimistic pick that the server has not recorded, and also strips drafted players from the
     * queue.
     */
    private void syncPlayerPoolToLatestState() {
        if (latestFullState != null) {
            draftedPlayers.clear();
            undraftedPlayers.clear();
            undraftedPlayers.addAll(allPlayers);

            for (DraftPickResultModel model : latestFullState.getResults()) {
                DraftPlayerModel player = playerMap.get(model.playerId);
                draftedPlayers.add(player);
                undraftedPlayers.remove(player);
                draftQueue.remove(player);
            }

            // update roster vacancies
            userRosterPositionVacancies.clear();
            // Vacancies start at each position's limit and go down by one per user pick at that
            // roster position. A pick whose roster position is not in the map is logged and ends
            // the method, so later picks are not subtracted.
            for (int i = 0; i < positions.size(); i++) {
                userRosterPositionVacancies.put(positions.get(i), positionLimits.get(i));
            }
            for (DraftPickModel draftPickModel : latestFullState.getTeam(userEntry.entryId).getDraftPicks()) {
                if (!userRosterPositionVacancies.containsKey(draftPickModel.rosterPosition)) {
                    LogUtils.log("Player's position in user's roster is not a valid position");
                    return;
                }
                userRosterPositionVacancies.put(draftPickModel.rosterPosition, userRosterPositionVacancies.get(draftPickModel.rosterPosition) - 1);
            }
        }
    }

    /**
     * Re-sends everything the view shows from the current state; used after subscribing, after a
     * lock and when the view is reattached.
     */
    private void pushFullStateToView() {
        pushTeamStatesToView();
        pushClockStateToView();
        pushRoundStateToView();
        viewEvent(view -> {
            view.onLatestDraftResultsReceived(createResultsViewModels(latestFullState));
            view.onUserRosterReceived(createRosterViewModels(latestFullState, userEntry.entryId, false));
            view.onVisiblePlayersReceived(createPlayerViewModels());
            view.onVisibleQueueReceived(createQueueViewModels());
            view.onStatsFilterChanged(currentStatsFilter);
        });
    }

    private void pushRoundStateToView() {
        viewEvent(view -> {
            if (latestFullState.isDraftComplete()) {
                view.onDraftComplete(league.week);
            } else {
                view.onRoundReceived(latestFullState.getRound());
                // getPicksUntilUser gives -1 when the user's entry is not in the upcoming order,
                // and then no count is sent. An index of 2 means two entries come before the user
                // in that order.
                if (getPicksUntilUser(latestFullState) != -1) {
                    view.onPicksUntilUserReceived(getPicksUntilUser(latestFullState), latestFullState.isPicking());
                }
            }
        });
    }

    /**
     * When the draft is complete the bank is shown but marked inactive and switched off; otherwise
     * the bank is active only while the user is on the clock, and the pick clock shows the time
     * left to the deadline and the fraction elapsed.
     */
    public void pushClockStateToView() {
        viewEvent(v -> {
            if (latestFullState.isDraftComplete()) {
                v.onTimeBankUpdated(formatTimeBankString(userTimeBank), userTimeBank, maxTimeBankPool);
                v.onTimeBankActive(false);
                v.onTimeBankOff();
            } else {
                v.onTimeBankUpdated(formatTimeBankString(userTimeBank), userTimeBank, maxTimeBankPool);
                v.onTimeBankActive(isUserOnTheClock());
                v.onCurrentTeamClockUpdated(formatClockString(latestServerTimeStamp, latestFullState.getDeadlineTimestamp()),
                        getClockFraction(latestFullState.getDeadlineTimestamp(), latestFullState.getCurrentPickClockStartedTimestamp(), latestServerTimeStamp));
            }
        });
    }

    /**
     * Starts from the team's stored balance and, only while the user is on the clock, walks the
     * pick-pool blocks in order using up the elapsed time. Example: 40 elapsed, blocks [off 10, on
     * 30]: the first sets offClockDeadTime false and leaves 30; the second takes 30 from the bank;
     * later blocks are skipped because nothing is left. With 5 elapsed, the off block sets
     * offClockDeadTime true and the bank is untouched.
     */
    private void calculateTimeBank() {
        long userBalance = latestFullState.getTeam(userEntry.entryId).timeBalance;
        offClockDeadTime = false;

        if (isUserOnTheClock()) {
            long onTheClockTime = latestServerTimeStamp - latestFullState.getCurrentPickClockStartedTimestamp();
            for (DraftPickPoolTimeBlock timeBlock : latestFullState.getPickPoolTimeBlocks()) {
                if (onTheClockTime > 0) {
                    if (timeBlock.state == DraftPickPoolTimeBlock.State.ON_THE_CLOCK) {
                        // An ON_THE_CLOCK block charges the bank the smaller of what is left of
                        // the elapsed time and the block length.
                        if (onTheClockTime < timeBlock.seconds)
                            userBalance -= onTheClockTime;
                        else
                            userBalance -= timeBlock.seconds;
                    } else {
                        // Only the last non-clock block reached decides this flag, true when the
                        // elapsed time ends inside it.
                        offClockDeadTime = onTheClockTime < timeBlock.seconds;
                    }
                    onTheClockTime -= timeBlock.seconds;
                }
            }
        }

        userTimeBank = userBalance;
    }

    /**
     * Team ids in the draft order with no entry in teamMap are left out of the column. The
     * on-the-clock team is looked up before the lambda so the view event uses the team that was on
     * the clock when the push happened.
     */
    private void pushTeamStatesToView() {
        final LeagueEntryModel onTheClockTeam = teamMap.get(latestFullState.getOnClockTeamId());

        teamStates.clear();
        for (Long teamId : latestFullState.getTeamOrder()) {
            if (teamMap.get(teamId) != null) {
                teamStates.add(createTeamState(teamMap.get(teamId), latestFullState.isTeamOnAutoPilot(teamId)));
            }
        }

        viewEvent(view -> {
            view.onTeamColumnUpdated(teamStates, positionFilter, latestFullState.isDraftSnakingUp());

            if (onTheClockTeam != null) {
                view.onOnTheClockTeamReceived(onTheClockTeam, latestFullState.getOverallPickNumber(), latestFullState.isPicking());

                // The user counts as on the clock only while the draft is not complete; otherwise
                // the off-clock state is shown with the current auto-pick flag.
                if (latestFullState.getOnClockTeamId() == userEntry.entryId && !latestFullState.isDraftComplete()) {
                    view.onUserOnTheClock(userAutoPickStatus);
                } else {
                    view.onUserOffClock(userAutoPickStatus);
                }
            }

            if (teamSelectorRosterOpen) {
                view.onShowTeamRoster(teamSelectorRosterId, createRosterViewModels(latestFullState, teamSelectorRosterId, true));
                view.onTeamRosterHeaderUpdated(teamMap.get(teamSelectorRosterId), league.isUserCommissioner(),
                        latestFullState.isTeamOnAutoPilot(teamSelectorRosterId));
            }
        });
    }

    /**
     * Builds filled-slot counts in positions order, so slotsFilled, positions and positionLimits
     * line up by index in the model.
     */
    private TeamStateModel createTeamState(LeagueEntryModel team, boolean autoDraft) {
        List<Integer> slotsFilled = new ArrayList<>();
        for (String position : positions) {
            slotsFilled.add(latestFullState.getPositionSlotsFilled(team.entryId, position));
        }
        return new TeamStateModel(team.entryId, team.teamShortName, userEntry != null && team.entryId == userEntry.entryId, autoDraft,
                latestFullState.getOnClockTeamId() == team.entryId, latestFullState.isTeamSkippingRound(team), positions, slotsFilled, positionLimits);
    }

    /**
     * Flags passed to DraftActions: queued; queueable when not queued and draftable; a constant
     * true; and draftable while the user is the on-the-clock team. rosterFilled here is true
     * whenever isPlayerDraftable is false, which also covers drafted and locked players.
     */
    private DraftActions createDraftActionsForPlayer(DraftPlayerModel player) {
        boolean rosterFilled = !isPlayerDraftable(player);
        boolean queued = draftQueue.contains(player);

        return new DraftActions(queued, !queued && !rosterFilled, true,
                        !rosterFilled && latestFullState.getOnClockTeamId() == userEntry.entryId);
    }

    /**
     * Sorts in place: players without the stat go after those with it, the rest compare by value,
     * negated for descending filters. Example: values 5, none, 9 with a descending filter give 9,
     * 5, none.
     */
    private List<DraftPlayerModel> sortPlayerListByStat(List<DraftPlayerModel> players, @Nullable final DraftPlayerStatsFilter filter) {
        if (filter != null) {
            Collections.sort(players, (lhs, rhs) ->
                            lhs.getStatOrNull(filter) == null && rhs.getStatOrNull(filter) != null ? 1 :
                            lhs.getStatOrNull(filter) != null && rhs.getStatOrNull(filter) == null ? -1 :
                                    lhs.getStatOrNull(filter) == null ? 0 :
                                            Double.compare(lhs.getStatOrNull(filter), rhs.getStatOrNull(filter)) *
                                                    (filter.isAscending() ? 1 : -1));
        }
        return players;
    }

    private DraftPlayerFilter getPlayerSearchQueryFilter(final String query) {
        // An empty or null query matches no one, so entering search shows an empty list until text
        // is typed; matching is case-insensitive on the full name.
        return player -> !TextUtils.isEmpty(query) && player.getFullName().toLowerCase().contains(query.toLowerCase());
    }

    private DraftPlayerFilter getPlayerDraftableFilter() {
        return this::isPlayerDraftable;
    }

    /**
     * A player is draftable only if the model allows it and the player is neither in
     * draftedPlayers nor locked.
     */
    boolean isPlayerDraftable(DraftPlayerModel player) {
        return player.isDraftable() &&
               !draftedPlayers.contains(player) &&
               !lockedPlayers.contains(player);
    }

    private DraftPlayerFilter getPlayerPositionFilter(final String position) {
        // A null or empty position lets every player through; otherwise the position must be one
        // of the player's eligible positions.
        return player -> TextUtils.isEmpty(position) || player.eligiblePositions.contains(position);
    }

    private DraftPlayerViewModel createPlayerViewModel(DraftPlayerModel player) {
        return new DraftPlayerViewModel(
                player,
                !isPlayerDraftable(player),
                draftQueue.contains(player),
                createDraftActionsForPlayer(player),
                player.getFormattedStatValue(currentStatsFilter, statsFormat)
        );
    }

    /**
     * Search mode filters by name only, so drafted or locked players can appear in results;
     * otherwise the position and draftable filters both have to pass. The stat sort is applied
     * after filtering.
     */
    private List<BaseRecyclerViewModel> createPlayerViewModels() {
        List<DraftPlayerFilter> filters = new ArrayList<>();
        List<DraftPlayerModel> filteredList = new ArrayList<>();
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();

        if (playerSearch) {
            filters.add(getPlayerSearchQueryFilter(playerSearchQuery));
        } else {
            filters.add(getPlayerPositionFilter(positionFilter));
            filters.add(getPlayerDraftableFilter());
        }

        // add players matching the filters
        for (DraftPlayerModel player : allPlayers) {
            boolean add = true;
            for (DraftPlayerFilter filter : filters) {
                add &= filter.filterPlayer(player);
            }
            if (add) {
                filteredList.add(player);
            }
        }

        // sort the list and generate view models
        if (currentStatsFilter != null) {
            sortPlayerListByStat(filteredList, currentStatsFilter);
        }
        for (DraftPlayerModel player : filteredList) {
            viewModels.add(createPlayerViewModel(player));
        }

        return viewModels;
    }

    /**
     * Same filter choice as the player list but over the queue, and the queue keeps the user's
     * order with no stat sort.
     */
    private List<BaseRecyclerViewModel> createQueueViewModels() {
        List<DraftPlayerFilter> filters = new ArrayList<>();
        List<DraftPlayerModel> filteredList = new ArrayList<>();
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();

        if (queueSearch) {
            filters.add(getPlayerSearchQueryFilter(queueSearchQuery));
        } else {
            filters.add(getPlayerPositionFilter(positionFilter));
            filters.add(getPlayerDraftableFilter());
        }

        // add players matching the filters
        for (DraftPlayerModel player : draftQueue) {
            boolean add = true;
            for (DraftPlayerFilter filter : filters) {
                add &= filter.filterPlayer(player);
            }
            if (add) {
                filteredList.add(player);
            }
        }

        // generate view models
        for (DraftPlayerModel player : filteredList) {
            viewModels.add(createPlayerViewModel(player));
        }

        return viewModels;
    }

    @Override
    public void handleSubscribeSuccessful(SubscribeResponsePayload payload) {
        latestFullState = payload.fullDraftStateModel;
        mergeDraftStateUpdate(payload.draftStateModel);

        // rebuild team states
        teamStates.clear();
        for (Long teamId : latestFullState.getTeamOrder()) {
            LeagueEntryModel team = teamMap.get(teamId);
            // Team ids in the draft order that have no matching entry are skipped here,
            // as they are in pushTeamStatesToView.
            if (team != null) {
                teamStates.add(createTeamState(teamMap.get(teamId), latestFullState.isTeamOnAutoPilot(teamId)));
            }
        }

        viewEvent(view -> view.onTeamColumnUpdated(teamStates, positionFilter, latestFullState.isDraftSnakingUp()));
        latestServerTimeStamp = latestFullState.getCurrentTimestamp();
        syncPlayerPoolToLatestState();
        calculateTimeBank();

        viewEvent(view -> {
            view.onWaiting(false);
            view.onHideErrors();
            view.onEnableAutoPickButton(true);
            view.onEnableCommissionerAutoPickButton(true);
        });

        pushFullStateToView();

        // The clock tick only runs for a draft still in progress, while the alive ping starts
        // either way.
        if (!latestFullState.isDraftComplete()) {
            interactor.startClockTick();
        }
        interactor.startAlivePing();
        // Passed to the interactor in resumeDraftRoom so it knows whether a subscription already
        // succeeded.
        isSubscribeSuccessful = true;
    }

    /**
     * Walks the results newest first and adds a round header whenever the round drops.
     * currentRound starts one above the current round so the newest pick's round always gets a
     * header. Example: round 3 with picks from rounds 3, 3, 2 gives header 3, two picks, header 2,
     * one pick.
     */
    private List<BaseRecyclerViewModel> createResultsViewModels(FullDraftStateModel latestFullState) {
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        int currentRound = latestFullState.getRound() + 1;
        List<DraftPickResultModel> draftResults = new ArrayList<>(latestFullState.getResults());
        Collections.reverse(draftResults);
        for (DraftPickResultModel draftPickResultModel : draftResults) {
            if (draftPickResultModel.round < currentRound) {
                currentRound = draftPickResultModel.round;
                viewModels.add(new DraftResultsHeaderViewModel(draftPickResultModel.round));
            }

            DraftPlayerModel player = playerMap.get(draftPickResultModel.playerId);
            boolean isKeeper = draftPickResultModel.isKeeper();
            viewModels.add(new DraftResultsPlayerViewModel(player.getAbbreviatedName(), player.id, player.position,
                    player.proTeam, isKeeper, teamMap.get(draftPickResultModel.teamId), draftPickResultModel.round,
                    draftPickResultModel.overallPickNumber, draftPickResultModel.teamId == userEntry.entryId));
        }
        return viewModels;
    }

    /**
     * Builds one row per roster slot, positions in order and limits.get(i) slots each; nothing is
     * built if the two lists differ in length. Slot names are the bare position in the team
     * selector popup and numbered ("RB 1", "RB 2") in the user's summary.
     */
    private List<BaseRecyclerViewModel> createRosterViewModels(FullDraftStateModel fullDraftState, long teamId, boolean teamSelectorPopup) {
        List<BaseRecyclerViewModel> rosterViewModels = new ArrayList<>();

        if (positionLimits.size() == positions.size()) {
            List<DraftPickModel> draftPicks = fullDraftState.getTeam(teamId).getDraftPicks();

            for (int i = 0; i < positions.size(); i++) {
                for (int j = 0; j < positionLimits.get(i); j++) {
                    String slotName = teamSelectorPopup ? positions.get(i) :
                            String.format(Locale.getDefault(),"%s %d", positions.get(i), j + 1);

                    boolean filled = false;
                    for (DraftPickModel draftPickModel : draftPicks) {
                        // Each slot takes the first remaining pick at that roster position, and
                        // that pick is removed from draftPicks so the next slot of the same
                        // position takes the next pick. The break right after the removal keeps
                        // the loop from going on over the changed list.
                        if (draftPickModel.rosterPosition.equals(positions.get(i))) {
                            DraftPlayerModel player = playerMap.get(draftPickModel.id);
                            boolean isKeeper = draftPickModel.isKeeper();
                            if (teamSelectorPopup) {
                                rosterViewModels.add(new TeamSelectorRosterPlayerViewModel(player, isKeeper, slotName));
                            } else {
                                rosterViewModels.add(new DraftRosterPlayerViewModel(player, isKeeper, slotName,
                                        player.getFormattedStatValue(currentStatsFilter, statsFormat)));
                            }
                            draftPicks.remove(draftPickModel);
                            filled = true;
                            break;
                        }
                    }

                    if (!filled) {
                        if (teamSelectorPopup) {
                            rosterViewModels.add(new TeamSelectorRosterEmptySlotViewModel(slotName));
                        } else {
                            rosterViewModels.add(new DraftRosterEmptyViewModel(slotName));
                        }
                    }
                }
            }
        }

        return rosterViewModels;
    }

    /**
     * Position of the user's entry in the upcoming order, or -1 when it is not there.
     */
    private int getPicksUntilUser(DraftStateModel stateUpdate) {
        List<Long> remainingTeams = stateUpdate.getUpcomingOrder();
        return remainingTeams.indexOf(userEntry.entryId);
    }

    private boolean isUserOnTheClock() {
        return latestFullState != null && userEntry != null && userEntry.entryId == latestFullState.getOnClockTeamId();
    }

    /**
     * Fraction of the pick clock used, floored at 0 when the current time is before the start.
     * Example: start 100, deadline 160, now 130 gives 30 / 60 = 0.5.
     */
    private float getClockFraction(long deadlineTimestamp, long startTimeStamp, long currentTimeStamp) {
        return Math.max(0.0f, ((float) (currentTimeStamp - startTimeStamp))
                / (deadlineTimestamp - startTimeStamp));
    }

    private String formatClockString(long currentTimeStamp, long deadlineTimestamp) {
        return TimeUtils.formatTimeRemaining((deadlineTimestamp - currentTimeStamp));
    }

    /**
     * Caps the shown bank at maxTimeBankPool and floors it at 0; with a pool of 120, a bank of 150
     * shows as 120 and -5 shows as 0.
     */
    private String formatTimeBankString(long userTimeBank) {
        userTimeBank = userTimeBank > maxTimeBankPool ? maxTimeBankPool : userTimeBank;
        return TimeUtils.formatTimeRemaining(userTimeBank < 0 ? 0 : userTimeBank);
    }

    @Override
    public void handleQueueUpdated(QueueUpdateSuccessResponsePayload payload) {
        List<Long> queue = payload.getQueue();
        boolean changed = queue.size() != draftQueue.size();

        if (!changed) {
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i) != draftQueue.get(i).id) {
                    changed = true;
                    break;
                }
            }
        }

        if (changed) {
            draftQueue.clear();
            for (Long aLong : queue) {
                draftQueue.add(playerMap.get(aLong));
            }
            viewEvent(view -> view.onVisibleQueueReceived(createQueueViewModels()));
        }
    }

    @Override
    public void handleClockTick(long newTimestamp) {
        if (latestFullState != null && !latestFullState.isDraftComplete()) {
            latestServerTimeStamp = newTimestamp;
            calculateTimeBank();
            pushClockStateToView();
        }
    }

    @Override
    public void handleDraftPickComplete(DraftPicksCompleteResponsePayload payload) {
        mergeFullStateDelta(payload.fullStateDelta);
    }

    @Override
    public void handleDraftPickFailedBecausePositionFull() {
        syncPlayerPoolToLatestState();
        final DraftPlayerModel pick = pendingDraftPick;
        pendingDraftPick = null;
        viewEvent(view -> {
            view.onVisiblePlayersReceived(createPlayerViewModels());
            view.onVisibleQueueReceived(createQueueViewModels());
            if (pick != null) {
                view.onCannotDraftPlayerBecausePositionFull(pick);
            }
        });
    }

    @Override
    public void handleDraftPickFailed() {
        syncPlayerPoolToLatestState();
        final DraftPlayerModel pick = pendingDraftPick;
        pendingDraftPick = null;
        viewEvent(view -> {
            view.onVisiblePlayersReceived(createPlayerViewModels());
            view.onVisibleQueueReceived(createQueueViewModels());
            if (pick != null) {
                view.onCannotDraftPlayer(pick);
            }
        });
    }

    @Override
    public void handlePlayersLocked(String description, List<Long> players) {
        for (Long lockedPlayerId : players) {
            lockedPlayers.add(playerMap.get(lockedPlayerId));
        }
        pushFullStateToView();
        viewEvent((view) -> {
            view.onPlayersLocked(description);
        });
    }

    @Override
    public void changeAutoPickStatus() {
        if (league != null && latestFullState != null && !networkError) {
            viewEvent(view -> {
                if (teamSelectorRosterOpen && teamSelectorRosterId == userEntry.entryId) {
                    view.onTeamRosterHeaderUpdated(userEntry, league.isUserCommissioner(), !userAutoPickStatus);
                }
                if (latestFullState.getOnClockTeamId() == userEntry.entryId) {
                    view.onUserOnTheClock(!userAutoPickStatus);
                } else {
                    view.onUserOffClock(!userAutoPickStatus);
                }
                view.onIndividualTeamStateUpdated(createTeamState(userEntry, !userAutoPickStatus), positionFilter, latestFullState.isDraftSnakingUp());
                view.onEnableAutoPickButton(false);
                view.onEnableCommissionerAutoPickButton(false);
            });
            interactor.changeAutoPickStatus(!userAutoPickStatus);
        }
    }

    @Override
    public void changeAutoPickStatusAsCommissioner(long teamId) {
        if (league != null && latestFullState != null && !networkError) {
            if (teamId == userEntry.entryId) {
                changeAutoPickStatus();
            } else {
                final boolean currentlyOnAutoPick = latestFullState.isTeamOnAutoPilot(teamId);
                viewEvent(view -> {
                    if (teamSelectorRosterOpen && teamSelectorRosterId == teamId) {
                        view.onTeamRosterHeaderUpdated(teamMap.get(teamId), league.isUserCommissioner(), !currentlyOnAutoPick);
                    }
                    view.onIndividualTeamStateUpdated(createTeamState(teamMap.get(teamId), !currentlyOnAutoPick), positionFilter, latestFullState.isDraftSnakingUp());
                    view.onEnableCommissionerAutoPickButton(false);
                });
                interactor.changeAutoPickStatusAsCommissioner(teamId, !currentlyOnAutoPick);
            }
        }
    }

    @Override
    public void queuePlayer(final DraftPlayerModel player) {
        if (!draftedPlayers.contains(player)) {
            draftQueue.add(playerMap.get(player.id));
            interactor.queuePlayer(player.id);

            viewEvent(view -> {
                DraftPlayerViewModel vm = createPlayerViewModel(player);
                view.onAvailablePlayerActionsChangedInPool(vm);
                view.onPlayerAddedToQueue(vm);
            });
        }
    }

    @Override
    public void reorderQueue(int oldPosition, int newPosition) {
        // The indices refer to the list as it is shown. The dragged player takes the place in the
        // full queue of the player shown at its new index, and the server is sent the complete
        // new order.
        List<BaseRecyclerViewModel> visibleQueue = createQueueViewModels();
        int fromIndex = draftQueue.indexOf(visibleQueue.get(oldPosition).data);
        int toIndex = draftQueue.indexOf(visibleQueue.get(newPosition).data);
        // Example: queue [A, B, C, D] shown filtered as [B, D]; moving from 0 to 1 gives fromIndex
        // 1 and toIndex 3; removing B leaves [A, C, D] and adding at 3 gives [A, C, D, B].
        draftQueue.add(toIndex, draftQueue.remove(fromIndex));
        List<Long> newOrder = new ArrayList<>();
        for (DraftPlayerModel draftPlayerModel : draftQueue) {
            newOrder.add(draftPlayerModel.id);
        }
        interactor.reorderQueue(newOrder);
    }

    @Override
    public void draftPlayer(final DraftPlayerModel player) {
        if (!draftedPlayers.contains(player)) {
            if (userRosterPositionVacancies.containsKey(player.position) && userRosterPositionVacancies.get(player.position) >= 1) {
                interactor.draftPlayer(player.id);
                draftedPlayers.add(player);
                undraftedPlayers.remove(player);
                draftQueue.remove(player);
                pendingDraftPick = player;

                viewEvent(view -> {
                    view.onPlayerRemovedFromQueue(player);
                    view.onPlayerRemovedFromPool(player);
                });
            } else {
                viewEvent(view -> view.onCannotDraftPlayerBecausePositionFull(player));
            }
        }
    }

    @Override
    public void removePlayerFromQueue(final DraftPlayerModel player) {
        draftQueue.remove(playerMap.get(player.id));
        interactor.removePlayerFromQueue(player.id);

        viewEvent(view -> {
            DraftPlayerViewModel vm = createPlayerViewModel(player);
            view.onAvailablePlayerActionsChangedInPool(vm);
            view.onPlayerRemovedFromQueue(player);
        });
    }

    @Override
    public void togglePositionFilter(final String position) {
        if (latestFullState != null) {
            if (position.equals(positionFilter)) {
                positionFilter = null;
                viewEvent(view -> {
                    view.onPositionFilterButtonsUnselected();
                    view.onVisiblePlayersReceived(createPlayerViewModels());
                    view.onVisibleQueueReceived(createQueueViewModels());
                    view.onTeamColumnUpdated(teamStates, positionFilter, latestFullState.isDraftSnakingUp());
                });
            } else {
                positionFilter = position;
                viewEvent(view -> {
                    view.onPositionFilterButtonsSelected(position);
                    view.onVisiblePlayersReceived(createPlayerViewModels());
                    view.onVisibleQueueReceived(createQueueViewModels());
                    view.onTeamColumnUpdated(teamStates, positionFilter, latestFullState.isDraftSnakingUp());
                });
            }
        }
    }

    @Override
    public void openStatsFilter() {
        if (latestFullState != null) {
            List<BaseRecyclerViewModel> filterViewModels = new ArrayList<>();
            if (positionFilter == null) {
                for (DraftPlayerStatsFilter statsFilter : statsFiltersWithoutPosition) {
                    filterViewModels.add(new StatsFilterViewModel(statsFilter, statsFilter.equals(currentStatsFilter)));
                }
            } else if (statsFiltersByPosition.containsKey(positionFilter)) {
                for (DraftPlayerStatsFilter statsFilter : statsFiltersByPosition.get(positionFilter)) {
                    filterViewModels.add(new StatsFilterViewModel(statsFilter, statsFilter.equals(currentStatsFilter)));
                }
            }
            viewEvent(view -> view.onShowStatsFilterList(filterViewModels));
        }
    }

    @Override
    public void closeStatsFilter() {
        viewEvent(DraftRoomView::onCloseStatsFilterList);
    }

    @Override
    public void selectStatsFilter(DraftPlayerStatsFilter statsFilter) {
        currentStatsFilter = statsFilter;
        viewEvent(view -> {
            view.onStatsFilterChanged(statsFilter);
            view.onVisiblePlayersReceived(createPlayerViewModels());
            view.onVisibleQueueReceived(createQueueViewModels());
            view.onUserRosterReceived(createRosterViewModels(latestFullState, userEntry.entryId, false));
            view.onCloseStatsFilterList();
        });
    }

    @Override
    public void enterPlayerSearch() {
        playerSearch = true;
        viewEvent(view -> view.onVisiblePlayersReceived(Collections.emptyList()));
    }

    @Override
    public void exitPlayerSearch() {
        playerSearch = false;
        playerSearchQuery = null;
        viewEvent(view -> view.onVisiblePlayersReceived(createPlayerViewModels()));
    }

    @Override
    public void searchPlayers(String query) {
        this.playerSearchQuery = query;
        viewEvent(view -> view.onVisiblePlayersReceived(createPlayerViewModels()));
    }

    @Override
    public void enterQueueSearch() {
        queueSearch = true;
        viewEvent(view -> view.onVisibleQueueReceived(Collections.emptyList()));
    }

    @Override
    public void exitQueueSearch() {
        queueSearch = false;
        queueSearchQuery = null;
        viewEvent(view -> view.onVisibleQueueReceived(createQueueViewModels()));
    }

    @Override
    public void searchQueue(String query) {
        this.queueSearchQuery = query;
        viewEvent(view -> view.onVisibleQueueReceived(createQueueViewModels()));
    }

    @Override
    public void showTeamRoster(long teamId) {
        if (latestFullState != null) {
            teamSelectorRosterOpen = true;
            teamSelectorRosterId = teamId;
            viewEvent(view -> {
                view.onShowTeamRoster(teamId, createRosterViewModels(latestFullState, teamId, true));
                view.onTeamRosterHeaderUpdated(teamMap.get(teamId), league.isUserCommissioner(), latestFullState.isTeamOnAutoPilot(teamId));
            });
        }
    }

    @Override
    public void hideTeamRoster() {
        if (latestFullState != null) {
            teamSelectorRosterOpen = false;
            teamSelectorRosterId = 0;
            viewEvent(DraftRoomView::onHideTeamRoster);
        }
    }

    @Override
    public void handleGlobalAutoPickStatusChanged(GlobalAutoPickStatusChangedPayload payload, boolean enabled) {
        mergeDraftStateUpdate(payload.newState);
        pushTeamStatesToView();
    }

    @Override
    public void handleUserAutoPickChangeSuccess() {
        viewEvent(view -> {
            view.onEnableAutoPickButton(true);
            view.onEnableCommissionerAutoPickButton(true);
        });
    }

    @Override
    public void handleUserAutoPickChangeFailure() {
        pushTeamStatesToView();
        viewEvent(view -> {
            view.onEnableAutoPickButton(true);
            view.onEnableCommissionerAutoPickButton(true);
        });
    }

    @Override
    public void retryFromNetworkError() {
        networkError = false;
        viewEvent(DraftRoomView::onRetryingFromNetworkError);

        if (server != null) {
            interactor.connectToDraftServer(server);
        } else {
            interactor.fetchInitialData(league, contestId);
        }
    }

    @Override
    public void autoConnectFromNetworkError() {
        viewEvent(DraftRoomView::onHideErrors);
        retryFromNetworkError();
    }

    /**
     * Waiting state used at start and after network errors: clock and bank off and auto-pick
     * controls disabled.
     */
    private void setViewToEmptyState() {
        viewEvent(view -> {
            view.onWaiting(true);
            view.onTimeBankOff();
            view.onTimeBankActive(false);
            view.onEnableCommissionerAutoPickButton(false);
            view.onEnableAutoPickButton(false);
            view.onUserOffClock(false);
        });
    }

    @Override
    public void pauseDraftRoom() {
        saveViewEvents(false);
        detachView();
    }

    @Override
    public void resumeDraftRoom(DraftRoomView v) {
        saveViewEvents(true);
        reattachView(v);

        if (latestFullState != null) {
            pushFullStateToView();
        }

        if (networkError) {
            handleNetworkError();
        }

        boolean isDraftComplete = true;
        if (latestFullState != null) {
            isDraftComplete = latestFullState.isDraftComplete();
        }
        interactor.resumeDraft(isSubscribeSuccessful, isDraftComplete);
    }

    @Override
    public void handleNetworkError() {
        super.handleNetworkError();
        networkError = true;
        interactor.stopClockTick();
        interactor.stopAlivePing();
        setViewToEmptyState();
    }

    @Override
    public void exitDraftRoom() {
        interactor.stopAlivePing();
        viewEvent(DraftRoomView::onShouldExit);
    }

    @Override
    public void viewPlayerProfile(long playerId) {
        LogUtils.log("view player profile - contest Id: "+league.contestId+" playerId: "+playerId);
        final DraftPlayerModel player = playerMap.get(playerId);
        if (player != null) {
            viewEvent(view -> view.onViewPlayerProfile(player, createDraftActionsForPlayer(player)));
        }
    }

    @Override
    public void showDraftRoomTooltips() {
        viewEvent(view -> view.showToolTips(true));
    }
}
