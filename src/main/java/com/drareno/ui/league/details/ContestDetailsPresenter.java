/*
 * Contract for the contest details presenter. handleContestDetails receives the loaded contest
 * details, with a null league when none was requested. It also exposes refresh and
 * retryFromNetworkError.
 */
package com.drareno.ui.league.details;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.contestdetails.ContestDetails;
import com.drareno.ui.BasePresenter;

public interface ContestDetailsPresenter extends BasePresenter<ContestDetailsView> {
  void handleContestDetails(ContestDetails contestDetails, @Nullable LeagueDetailsModel leagueModel);

  void refresh();

  void retryFromNetworkError();
}
