/*
 * Fetches a league's draft results from the Api on an io thread and passes the response, together
 * with the current user's team in that league, to the presenter on the main thread.
 */
package com.drareno.ui.league.home.results;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.response.DraftResultsResponse;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DraftResultsInteractorImpl extends BaseInteractorImpl<DraftResultsPresenter> implements DraftResultsInteractor {

	// ===========================================================
	// Member Variables
	// ===========================================================

	private Api mApi;
	private Datastore mDatastore;

	// ===========================================================
	// Public Interface
	// ===========================================================

	public DraftResultsInteractorImpl(Api api, Datastore datastore) {
		mApi = api;
		mDatastore = datastore;
	}

	// ===========================================================
	// DraftResultsInteractor Implementation
	// ===========================================================

	@Override
	public void fetchDraftResults(LeagueDetailsModel league) {
		// The subscription is registered through addSubscription from the base class, and failures
		// go to handleError rather than to the presenter's success handler.
		addSubscription(mApi.getDraftResults(league.contestId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe((DraftResultsResponse response) -> {
							// The user's entry is looked up only when the response arrives, using
							// the stored user id; the presenter's handler accepts a null entry.
							LeagueEntryModel userEntry = league.getUsersTeam(mDatastore.getDrareNoUserId());
							presenter.handleDraftResultsReceived(response, userEntry);
						},
						error -> handleError(error)));
	}

}
