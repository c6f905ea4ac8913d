/*
 * Drives the live scoring screen: it loads the initial scores, then either starts polling or
 * connects to the live scores service, and it fetches the tweets list. refresh() and
 * retryFromNetworkError() both go through fetchInitialLiveScores(), which shows the waiting state,
 * drops any service connection and asks the interactor for scores and tweets. The interactor
 * reports back through handleInitialLiveScores, handleLiveScoresUpdate and handleTweets.
 * mFetchingTweets and mTweetsTtl are saved with the instance state. Together they stop a tweets
 * tab click from refetching while a fetch is pending or within two minutes of the last result.
 */
package com.drareno.ui.league.livescoring;

import android.os.Bundle;

import com.drareno.api.model.Tweet;
import com.drareno.ui.BasePresenterImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveScoringPresenterImpl extends BasePresenterImpl<LiveScoringInteractor, LiveScoringView>
    implements LiveScoringPresenter {

  private static final String STATE_TWEETS_TTL = "state_last_tweets_refresh";
  private static final String STATE_FETCHING_TWEETS = "state_fetching_tweets";

  /**
   * Two minutes, 120000 ms, compared against the time since tweets last arrived.
   */
  private final long MAX_TWEETS_TTL = TimeUnit.MINUTES.toMillis(2);

  /**
   * Despite the name, this is the wall-clock time when tweets last arrived, not a duration. Zero
   * means none yet, so the first tab click always passes the age check.
   */
  private long mTweetsTtl;
  private boolean mFetchingTweets;

  public LiveScoringPresenterImpl(final LiveScoringInteractor interactor, final LiveScoringView view) {

    super(interactor, view);
  }

  @Override
  public void onCreate(final Bundle savedState) {

    super.onCreate(savedState);

    // fetch the initial live scores
    refresh();

    interactor.checkLiveScoringTooltips();
  }

  @Override
  public void onSaveInstanceState(final Bundle state) {

    super.onSaveInstanceState(state);

    state.putBoolean(STATE_FETCHING_TWEETS, mFetchingTweets);
    state.putLong(STATE_TWEETS_TTL, mTweetsTtl);
  }

  @Override
  public void onRestoreInstanceState(final Bundle state) {

    super.onRestoreInstanceState(state);

    mFetchingTweets = state.getBoolean(STATE_FETCHING_TWEETS);
    mTweetsTtl = state.getLong(STATE_TWEETS_TTL, 0);
  }

  @Override
  // handles the initial live scoring model
  public void handleInitialLiveScores(final LiveScoringModel model) {

    viewEvent(view -> {
      view.onHideErrors();
      view.onWaiting(false);
      view.onLiveScoringModelUpdate(model);
    });

    // The model decides the update channel: polling at the model's frequency, or the push service
    // otherwise.
    if (model.doFallbackToPolling()) {
      interactor.startLiveScoresPolling(model.getPollFrequency());
    } else {
      interactor.connectToLiveScoresService();
    }
  }

  @Override
  // handles all future live score model updates
  public void handleLiveScoresUpdate(final LiveScoringModel model) {

    viewEvent(view -> view.onLiveScoringModelUpdate(model));
  }

  @Override
  public void handleTweets(final List<Tweet> tweets) {

    mTweetsTtl = System.currentTimeMillis();
    mFetchingTweets = false;

    viewEvent(view -> view.onTweets(tweets));
  }

  @Override
  public void retryFromNetworkError() {

    fetchInitialLiveScores();
  }

  @Override
  public void loadContestId(final long contestId) {

    interactor.setContestId(contestId);
    refresh();
  }

  @Override
  public void handleShowTooltip() {

    viewEvent(LiveScoringView::onShowTooltip);
  }

  @Override
  public void onTweetsTabClicked() {

    // Example: tweets arrived 90000 ms ago, so 90000 < 120000 and nothing is fetched. At 120000 ms
    // or more, and with no fetch pending, the tab triggers a new fetch.
    long diff = System.currentTimeMillis() - mTweetsTtl;

    if (!mFetchingTweets && diff >= MAX_TWEETS_TTL) {
      mFetchingTweets = true;
      interactor.fetchTweets();
    }
  }

  @Override
  public void refresh() {

    fetchInitialLiveScores();
  }

  private void fetchInitialLiveScores() {

    // Marks tweets as in flight so a tab click during this load does not issue a second
    // fetchTweets().
    mFetchingTweets = true;

    viewEvent(view -> view.onWaiting(true));

    // Disconnects before refetching because handleInitialLiveScores reconnects or starts polling
    // once the new scores arrive.
    interactor.disconnectFromLiveScoresService();
    interactor.fetchLiveScores();
    interactor.fetchTweets();
  }
}
