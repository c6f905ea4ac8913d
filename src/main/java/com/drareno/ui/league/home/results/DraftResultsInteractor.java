/*
 * Contract for loading a league's draft results on behalf of the presenter.
 */
package com.drareno.ui.league.home.results;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BaseInteractor;

public interface DraftResultsInteractor extends BaseInteractor<DraftResultsPresenter> {

	void fetchDraftResults(LeagueDetailsModel league);
}
