package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.response.DraftRoomInitResponse;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;
import com.drareno.ui.BasePresenter;

import java.util.List;

/**
 * Presenter interface for the Draft Room screen.
 */
public interface DraftRoomPresenter extends BasePresenter<DraftRoomView> {

    // ==================== LIFECYCLE ====================

    /** Resume the presenter with the given view. */
    void resumeDraftRoom(DraftRoomView view);

    /** Leave the draft room. */
    void exitDraftRoom();

    /** Pause the presenter. */
    void pauseDraftRoom();

    /**
     * Called once the draft-room subscription is confirmed, with the server's subscribe response;
     * implementations receive the payload as delivered and may act on it before the initial data
     * arrives.
     */
    void handleSubscribeSuccessful(SubscribeResponsePayload response);

    /**
     * Delivers the league details together with the draft-room init payload so both can be applied
     * as one consistent starting state; neither is passed separately through this interface.
     */
    void handleInitialData(LeagueDetailsModel leagueDetailsModel, DraftRoomInitResponse payload);

    /** Handle a clock tick. */
    void handleClockTick(long newTimestamp);

    /** Handle completed draft picks. */
    void handleDraftPickComplete(DraftPicksCompleteResponsePayload payload);

    /** Handle draft pick failure. */
    void handleDraftPickFailed();

    /**
     * Distinct from handleDraftPickFailed so the view can report that the pick was refused because
     * the roster slot for that position is already full, rather than showing a generic failure.
     */
    void handleDraftPickFailedBecausePositionFull();

    /** Handle queue update confirmation. */
    void handleQueueUpdated(QueueUpdateSuccessResponsePayload payload);

    /** Handle players being locked. */
    void handlePlayersLocked(String message, List<Long> lockedIds);

    /** Handle global auto-pick status changed. */
    void handleGlobalAutoPickStatusChanged(GlobalAutoPickStatusChangedPayload payload, boolean enabled);

    /** Auto-retry connection after network error. */
    void autoConnectFromNetworkError();

    // ==================== DRAFTING ====================

    /** Draft a player. */
    void draftPlayer(DraftPlayerModel player);

    // ==================== QUEUE ====================

    /** Add a player to the user's queue. */
    void queuePlayer(DraftPlayerModel player);

    /** Remove a player from the queue. */
    void removePlayerFromQueue(DraftPlayerModel player);

    /** Reorder the queue by moving an entry from one position to another. */
    void reorderQueue(int fromPosition, int toPosition);

    /** Search within the queue. */
    void searchQueue(String query);

    /** Enter queue search mode. */
    void enterQueueSearch();

    /** Exit queue search mode. */
    void exitQueueSearch();

    // ==================== AUTO-PICK ====================

    /** Change user's auto-pick status. */
    void changeAutoPickStatus();

    /** Commissioner changes auto-pick for another team. */
    void changeAutoPickStatusAsCommissioner(long teamId);

    /** Handle auto-pick status change success. */
    void handleUserAutoPickChangeSuccess();

    /** Handle auto-pick status change failure. */
    void handleUserAutoPickChangeFailure();

    // ==================== SEARCH ====================

    /** Search for players. */
    void searchPlayers(String query);

    /** Toggle position filter on/off. */
    void togglePositionFilter(String position);

    /** Enter player search mode. */
    void enterPlayerSearch();

    /** Exit player search mode. */
    void exitPlayerSearch();

    // ==================== STATS FILTER ====================

    /** Open the stats filter. */
    void openStatsFilter();

    /** Close the stats filter. */
    void closeStatsFilter();

    /** Select a new stats filter. */
    void selectStatsFilter(DraftPlayerStatsFilter filter);

    // ==================== TEAM ROSTER ====================

    /** Show team roster. */
    void showTeamRoster(long teamId);

    /** Hide team roster. */
    void hideTeamRoster();

    // ==================== PLAYER PROFILE ====================

    /** View player profile. */
    void viewPlayerProfile(long playerId);

    // ==================== TOOLTIP ====================

    /** Show draft room tooltips. */
    void showDraftRoomTooltips();

    // ==================== RETRY ====================

    /** Retry after a network error. */
    void retryFromNetworkError();
}
