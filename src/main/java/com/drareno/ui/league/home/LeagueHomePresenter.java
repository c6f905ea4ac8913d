/*
 * Declares what the league home screen's presenter offers, grouped into header, lineup, standings,
 * tutorial and misc regions. As a BasePresenter of LeagueHomeView, it is paired with that view
 * interface. Its methods take user actions, such as opening selectors or entering screens, and
 * results handed back to it, such as refreshed league data, clock ticks and tutorials.
 */
package com.drareno.ui.league.home;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.league.headers.LeagueHeadersModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.standings.LeagueStandingsModel;
import com.drareno.api.model.settings.tutorials.Tutorials;
import com.drareno.ui.BasePresenter;

public interface LeagueHomePresenter extends BasePresenter<LeagueHomeView> {

    void exitLeagueHome();

    void refresh();

    /**
     * Receives everything from one refresh at once: league details, header data, the lineup, the
     * draft roster and the standings.
     */
    void handleRefreshedLeague(LeagueDetailsModel leagueDetails, LeagueHeadersModel headers,
            LeagueRosterModel lineup, EntryRoster draftRoster, LeagueStandingsModel standings);

    // region Headers

    void setCurrentHeaderPosition(int headerPosition);

    /**
     * The tick time is passed as seconds, as the parameter name states; the keeper timer tick
     * below takes the same unit.
     */
    void handleDraftCountdownTimerClockTick(long nowSeconds);

    void handleKeeperTimerClockTick(long nowSeconds);

    void handleDraftStarted();

    void setKeepersDeadlineTimestamp(long keeperDeadlineTimestamp);

    void startDraft();

    void enterDraftRoom();

    void viewDraftResults();

    void manageInvites();

    void enterViewKeepersOverview();

    void viewGameplayOverview();

    void viewScores();

    void setKeepers();

    // endregion


    // region Lineup

    void openLineupWeekSelector();

    void closeLineupWeekSelector();

    /**
     * The entry roster may be null, as the annotation allows, so an implementation has to handle a
     * week that has a league roster but no entry roster.
     */
    void handleLineupForSelectedWeekReceived(int seasonWeek, LeagueRosterModel draftRoster,
            @Nullable EntryRoster entryRoster);

    /**
     * Sets which week the lineup tab shows; openLineupWeekSelector and closeLineupWeekSelector
     * govern the chooser around it.
     */
    void setVisibleLineupWeek(int week);

    // endregion

    // region Standings

    void openStandingsWeekSelector();

    void closeStandingsWeekSelector();

    void openStandingsRoster(long teamId, double pointsFor);

    /**
     * The standings counterpart of setVisibleLineupWeek.
     */
    void setVisibleStandingsWeek(int week);

    // endregion

    // region Tutorials

    void handleTutorialsForSectionsReceived(Tutorials upcomingTutorials);

    void enterTutorial(int position);

    /**
     * Tutorials arrive together with the user id they belong to.
     */
    void handleTutorialsReceived(long userId, Tutorials tutorials);

    // endregion

    // region Misc

    void openPlayerProfile(long playerId);

    void handleShowSetKeepersTooltip();

    // endregion
}
