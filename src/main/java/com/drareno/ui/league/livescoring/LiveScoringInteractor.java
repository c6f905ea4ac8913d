/*
 * Lists the data operations the live scoring presenter relies on: service connection, score and
 * tweet fetching, polling in seconds, contest selection and tooltip checks.
 */
package com.drareno.ui.league.livescoring;

import com.drareno.ui.BaseInteractor;

public interface LiveScoringInteractor extends BaseInteractor<LiveScoringPresenter> {

    void connectToLiveScoresService();

    long getDrareNoUserId();

    void fetchLiveScores();

    void startLiveScoresPolling(long seconds);

    void setContestId(long contestId);

    void stopLiveSccoresPolling();

    void fetchTweets();

    void checkLiveScoringTooltips();

    void disconnectFromLiveScoresService();
}
