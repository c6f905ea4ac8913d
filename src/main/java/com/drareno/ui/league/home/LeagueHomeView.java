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

/**
 * Callbacks the presenter uses to drive the league home screen: header carousel, the two tabs and
 * navigation.
 */
public interface LeagueHomeView extends BaseView {

    // region Header

    void onMoveToHeaderPosition(int headerPosition);

    void onWaitingToStartDraft(boolean localDraftWaitingToStart);

    void onShowHeaders(List<LeagueHeaderViewModel> headerViewModels);

    /**
     * localDraftPosition is passed along so the header can reflect the local user's place in the
     * draft order.
     */
    void onDraftInProgressHeaderTitleChanged(String imageUrl, String title, int localDraftPosition);

    void onDraftCompleteHeaderTitleChanged(String imageUrl, String title);

    void onDraftCompleteHeaderTimerUpdated(long timeRemaining);

    void onDraftCompleteHeaderTimerReset();

    void onInvitesHeaderTitleChanged(String imageUrl, int inviteCount, boolean clickable);

    void onKeepersHeaderTitleChanged(String title, int keepersCountRemaining,
            boolean clickable, String imageUrl);

    void onHideDraftTooltip();

    void onShowDraftTooltip(boolean localDraftInProgress);

    // endregion


    // region Tabs
    void onShowPreseasonLineup(int preseasonWeekNum);

    void onShowLineup(List<BaseRecyclerViewModel> viewModels);

    /**
     * The two flags say whether stepping to the previous or next week is possible from seasonWeek.
     */
    void onLineupHeaderWeekUpdated(int seasonWeek, boolean canGoToPreviousWeek,
            boolean canGoToNextWeek);

    void onShowStandings(List<BaseRecyclerViewModel> viewModels);

    void onStandingsHeaderWeekUpdated(int seasonWeek,
            boolean canGoToPreviousWeek,
            boolean canGoToNextWeek);

    void onShowPreseasonStandingsLabel();

    void onShowSetKeepersToolTip();

    void onLineupLoading();

    @SuppressWarnings("unused")
    void onScoringHeaderTitleChanged(String imagePath, int week, boolean clickable);

    void onEnableGameplayOverviewButton(boolean animate);

    void onEnableViewScoresButton(boolean animate);

    // endregion

    // region Navigation

    void onOpenSetKeepers(LeagueDetailsModel leagueDetailsModel, @Nullable LeagueRosterModel leagueRosterModel);

    /**
     * The channel and event name are handed to the draft room so it can subscribe to draft
     * updates.
     */
    void onShouldGoToDraftRoom(LeagueDetailsModel leagueDetailsModel, String pusherChannel,
            String eventName, int localDraftPosition);

    void onShouldOpenLineupWeekSelector(List<BaseRecyclerViewModel> viewModels);

    void onShouldCloseLineupWeekSelector();

    void onShouldOpenStandingsWeekSelector(List<BaseRecyclerViewModel> viewModels);

    void onShouldCloseStandingsWeekSelector();

    void onShouldExit();

    void onShouldGoToGameplayOverview(long draftResultsId, String imagePath, String description,
            @NonNull TutorialSection section);

    void onShouldGoToManageInvites(LeagueDetailsModel leagueDetailsModel);

    void onShouldGoToPlayerProfile(long sportsDataId, long sportId);

    void onShouldGoToDraftResults(LeagueDetailsModel leagueDetailsModel);

    void onShouldGoToTutorialsTab(long tutorialsId, String imagePath, String description);

    void onGoToTutorial(TutorialSection section);

    void shouldEnterViewKeepersOverview(LeagueDetailsModel league, int keepersRemaining);

    void onViewScores(LeagueDetailsModel leagueDetails);

    /**
     * viewModels may be null; the week is included so the roster can be labelled with it.
     */
    void onShowStandingsRoster(@Nullable List<BaseRecyclerViewModel> viewModels,
            LeagueDetailsModel league, LeagueEntryModel entry, double fptsFor, int selectedWeek);

    // endregion
}
