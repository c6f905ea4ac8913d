/*
 * Callbacks the live scoring presenter uses to push score models, tweets and the tooltip prompt to
 * the screen.
 */
package com.drareno.ui.league.livescoring;

import com.drareno.api.model.Tweet;
import com.drareno.ui.BaseView;

import java.util.List;

public interface LiveScoringView extends BaseView {

  void onLiveScoringModelUpdate(final LiveScoringModel scoringModel);

  void onTweets(final List<Tweet> tweets);

  void onShowTooltip();
}
