/*
 * Presenter contract for draft results: reload on demand, receive fetched results with the user's
 * possibly null entry, and open a player's profile.
 */
package com.drareno.ui.league.home.results;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.response.DraftResultsResponse;
import com.drareno.ui.BasePresenter;

public interface DraftResultsPresenter extends BasePresenter<DraftResultsView> {

	void refresh();
	void handleDraftResultsReceived(DraftResultsResponse response, @Nullable LeagueEntryModel entry);
    void openPlayerProfile(long playerId);

}
