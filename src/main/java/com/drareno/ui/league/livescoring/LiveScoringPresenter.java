/*
 * Declares the live scoring screen's presenter contract, bound to a LiveScoringView, which
 * receives LiveScoringModel snapshots for the initial load and later updates, plus tweets, contest
 * ids and user actions such as retry and refresh.
 */
package com.drareno.ui.league.livescoring;

import com.drareno.api.model.Tweet;
import com.drareno.ui.BasePresenter;

import java.util.List;

public interface LiveScoringPresenter extends BasePresenter<LiveScoringView> {

    void onTweetsTabClicked();

    void handleShowTooltip();

    void handleInitialLiveScores(LiveScoringModel model);

    void handleLiveScoresUpdate(LiveScoringModel model);

    void handleTweets(List<Tweet> tweets);

    void retryFromNetworkError();

    void refresh();

    void loadContestId(long contestId);

}
