/*
 * Contract for loading contest details, optionally with a league, for a ContestDetailsPresenter.
 */
package com.drareno.ui.league.details;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BaseInteractor;

public interface ContestDetailsInteractor extends BaseInteractor<ContestDetailsPresenter> {
  void getContestDetails(LeagueDetailsModel leagueDetails);
}
