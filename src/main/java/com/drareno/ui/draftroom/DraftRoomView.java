/*
 * Declares the callbacks a draft-room screen must implement, extending BaseView, through which
 * draft state is pushed to the UI. Callbacks cover team columns and rosters, the player pool and
 * queue, position and stats filters, the pick clock and time bank, auto-pick controls, tooltips
 * and completion or exit. List payloads arrive as BaseRecyclerViewModel items ready for recycler
 * adapters, while single-player changes use DraftPlayerViewModel or DraftPlayerModel.
 */
package com.drareno.ui.draftroom;

import android.support.annotation.Nullable;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.BaseView;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.draftroom.teams.TeamStateModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface DraftRoomView extends BaseView {
    /**
     * setFilter may be null; isSnakingUp travels with team state here and in onTeamColumnUpdated.
     */
    void onIndividualTeamStateUpdated(TeamStateModel newState, @Nullable String setFilter, boolean isSnakingUp);

    void onShowTeamRoster(long teamId, List<BaseRecyclerViewModel> roster);

    /**
     * Two overloads per list: one passes a single player whose actions changed, the other a whole
     * list of available actions.
     */
    void onAvailablePlayerActionsChangedInPool(DraftPlayerViewModel player);

    void onAvailablePlayerActionsChangedInPool(List<BaseRecyclerViewModel> availableActions);

    void onAvailablePlayerActionsChangedInQueue(DraftPlayerViewModel player);

    void onAvailablePlayerActionsChangedInQueue(List<BaseRecyclerViewModel> availableActions);

    void onTeamRosterHeaderUpdated(LeagueEntryModel team, boolean isCommissioner, boolean isOnAutoPick);

    void onTeamColumnUpdated(List<TeamStateModel> teams, @Nullable String currentFilter, boolean isSnakingUp);

    void onLatestDraftResultsReceived(List<BaseRecyclerViewModel> draftResults);

    void onVisibleQueueReceived(List<BaseRecyclerViewModel> queue);

    void onVisiblePlayersReceived(List<BaseRecyclerViewModel> players);

    void onUserRosterReceived(List<BaseRecyclerViewModel> roster);

    void onShouldExit();

    void onPositionFilterButtonsSelected(String selectedPosition);

    void onPositionFilterButtonsUnselected();

    void onLeagueNameSubtitleChanged(String leagueName);

    void onInitialPositionDataReceived(List<String> positions);

    /**
     * isPicking also accompanies onPicksUntilUserReceived, so both callbacks carry the same
     * picking flag.
     */
    void onOnTheClockTeamReceived(LeagueEntryModel leagueEntryModel, int pickNumber, boolean isPicking);

    void onRoundReceived(int round);

    void onPicksUntilUserReceived(int picksUntilUser, boolean isPicking);

    void onTimeBankActive(boolean isUserTeam);

    void onTimeBankOff();

    /**
     * The clock arrives as preformatted text plus a float fraction for a progress display.
     */
    void onCurrentTeamClockUpdated(String clockText, float clockFraction);

    /**
     * Passes the display text together with the raw current and maximum time bank values.
     */
    void onTimeBankUpdated(String timeBankText, long timeBank, long maxTimeBank);

    void onUserOnTheClock(boolean isOnAutoPick);

    void onUserOffClock(boolean isOnAutoPick);

    void onDraftComplete(int season);

    void onCannotDraftPlayer(DraftPlayerModel player);

    void onCannotDraftPlayerBecausePositionFull(DraftPlayerModel player);

    void onDraftPickMade(LeagueEntryModel leagueEntry, DraftPlayerModel player, int pickOrder, boolean isUserTeam);

    /**
     * A null statsFilter is allowed.
     */
    void onStatsFilterChanged(@Nullable DraftPlayerStatsFilter statsFilter);

    void onEnableAutoPickButton(boolean enable);

    void onEnableCommissionerAutoPickButton(boolean enable);

    void showToolTips(boolean canSelectMock);

    /**
     * Pairs the player with the DraftActions available for them.
     */
    void onViewPlayerProfile(DraftPlayerModel player, DraftActions draftActions);

    void onHideTeamRoster();

    void onPlayerAddedToQueue(DraftPlayerViewModel player);

    void onPlayerRemovedFromQueue(DraftPlayerModel player);

    void onPlayerRemovedFromPool(DraftPlayerModel player);

    void onPlayersLocked(String msg);

    void onRetryingFromNetworkError();

    void onShowStatsFilterList(List<BaseRecyclerViewModel> statsFilterOptions);

    void onCloseStatsFilterList();
}
