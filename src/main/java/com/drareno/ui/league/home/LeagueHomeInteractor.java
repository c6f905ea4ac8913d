/*
 * Declares the operations a league home presenter can ask of its interactor: refreshing league and
 * weekly roster data, loading tutorials by sport, paired start/stop clock ticks for keeper and
 * draft countdowns, keeper tooltips, and starting a draft.
 */
package com.drareno.ui.league.home;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BaseInteractor;

public interface LeagueHomeInteractor extends BaseInteractor<LeagueHomePresenter>{
    void refreshLeague(LeagueDetailsModel details, int lineupWeek);

    void fetchRosterForWeek(LeagueDetailsModel details, int week);

    void fetchTutorials(String sport);

    void fetchTutorialForSections(String sport);

    void startKeeperTimerClockTick();

    void stopKeeperTimerClockTick();

    void startDraftCountdownTimerClockTick();

    void stopDraftCountdownTimerClockTick();

    void checkSetKeepersTooltips();

    void startDraft(LeagueDetailsModel details);

}
