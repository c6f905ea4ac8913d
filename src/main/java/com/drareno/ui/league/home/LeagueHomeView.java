/*
 * Callbacks through which the league home presenter drives the screen. They cover header pager
 * content and titles, the lineup and standings tabs with their week headers, tooltips, button
 * enablement, and moves to other screens. Each method returns nothing, so state flows one way,
 * from presenter to view, through the arguments. Header title methods take the league name plus
 * values for that header's state, and navigation methods pass the models the destination needs.
 */
package com.drareno.ui.league.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BaseView;
import com.drareno.ui.league.home.headers.LeagueHeaderViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface LeagueHomeView extends BaseView {

    // region Header

    void onMoveToHeaderPosition(int headerPosition);

    void onWaitingToStartDraft(boolean localDraftWaitingToStart);

    void onShowHeaders(List<LeagueHeaderViewModel> headerViewModels);

    /**
     * picksUntilUser is passed along so the header can reflect the local user's place in the
     * draft order.
     */
    void onDraftInProgressHeaderTitleChanged(String leagueName, String onTheClockTeamShortName, int picksUntilUser);

    void onDraftCompleteHeaderTitleChanged(String leagueName, String draftDay);

    void onDraftCompleteHeaderTimerUpdated(long timeRemaining);

    void onDraftCompleteHeaderTimerReset();

    /**
     * hasMinEntries lets the header show whether the league has reached minEntriesForDraft
     * entries.
     */
    void onInvitesHeaderTitleChanged(String leagueName, int minEntriesForDraft, boolean hasMinEntries);

    /**
     * Here the remaining time arrives as an already formatted String, unlike the long passed to
     * onDraftCompleteHeaderTimerUpdated.
     */
    void onKeepersHeaderTitleChanged(String leagueName, int week,
            boolean keepersClosed, String timeRemaining);

    void onHideDraftTooltip();

    /**
     * The flag lets the tooltip differ depending on whether the draft can be started.
     */
    void onShowDraftTooltip(boolean canStartDraft);

    // endregion


    // region Tabs
    void onShowPreseasonLineup(int positionSlotCount);

    void onShowLineup(List<BaseRecyclerViewModel> viewModels);

    /**
     * The two flags say whether seasonWeek is the league's current week and whether the week can
     * be changed at all.
     */
    void onLineupHeaderWeekUpdated(int seasonWeek, boolean isCurrentWeek,
            boolean canChangeWeek);

    void onShowStandings(List<BaseRecyclerViewModel> viewModels);

    void onStandingsHeaderWeekUpdated(int seasonWeek,
            boolean isCurrentWeek,
            boolean canChangeWeek);

    void onShowPreseasonStandingsLabel();

    void onShowSetKeepersToolTip();

    void onLineupLoading();

    @SuppressWarnings("unused")
    void onScoringHeaderTitleChanged(String leagueName, int week, boolean clickable);

    void onEnableGameplayOverviewButton(boolean enabled);

    void onEnableViewScoresButton(boolean enabled);

    // endregion

    // region Navigation

    void onOpenSetKeepers(LeagueDetailsModel leagueDetailsModel, @Nullable LeagueRosterModel leagueRosterModel);

    /**
     * Besides the league, the draft's start time, the team on the clock and the picks until the
     * user are passed.
     */
    void onShouldGoToDraftRoom(LeagueDetailsModel leagueDetailsModel, String draftStartTime,
            String onTheClockTeamShortName, int picksUntilUser);

    /**
     * Opening and closing are separate calls, so the selector stays open until
     * onShouldCloseLineupWeekSelector arrives; the list supplies the rows it shows.
     */
    void onShouldOpenLineupWeekSelector(List<BaseRecyclerViewModel> viewModels);

    void onShouldCloseLineupWeekSelector();

    void onShouldOpenStandingsWeekSelector(List<BaseRecyclerViewModel> viewModels);

    void onShouldCloseStandingsWeekSelector();

    void onShouldExit();

    /**
     * The tutorial section must not be null; user id, team name and logo go along with it.
     */
    void onShouldGoToGameplayOverview(long userId, String teamName, String teamLogo,
            @NonNull TutorialSection section);

    void onShouldGoToManageInvites(LeagueDetailsModel leagueDetailsModel);

    /**
     * Opening a player profile takes both a contest id and the player id.
     */
    void onShouldGoToPlayerProfile(long contestId, long playerId);

    void onShouldGoToDraftResults(LeagueDetailsModel leagueDetailsModel);

    void onShouldGoToTutorialsTab(long userId, String teamName, String teamLogo);

    void onGoToTutorial(TutorialSection section);

    void shouldEnterViewKeepersOverview(LeagueDetailsModel league, int week);

    void onViewScores(LeagueDetailsModel leagueDetails);

    /**
     * The view models may be null, while the league, the entry, the points for and the selected
     * week are always passed.
     */
    void onShowStandingsRoster(@Nullable List<BaseRecyclerViewModel> viewModels,
            LeagueDetailsModel league, LeagueEntryModel entry, double fptsFor, int selectedWeek);

    // endregion
}
