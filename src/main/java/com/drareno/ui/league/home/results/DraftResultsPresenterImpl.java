/*
 * Drives the draft-results screen for one league. refresh sets the loading flag and asks the
 * interactor for results, and handleDraftResultsReceived or one of the error handlers later clears
 * that flag. Received picks are turned into a flat list of round headers and pick rows for the
 * view. The loading, results and network-error fields are written to and read back from a Bundle,
 * and onCreate uses them to decide whether to fetch again or redraw the stored results.
 */
package com.drareno.ui.league.home.results;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.results.DraftResultsModel;
import com.drareno.api.model.league.results.DraftResultsPick;
import com.drareno.api.model.response.DraftResultsResponse;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.draftroom.summary.results.DraftResultsHeaderViewModel;
import com.drareno.ui.draftroom.summary.results.DraftResultsPlayerViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DraftResultsPresenterImpl extends BasePresenterImpl<DraftResultsInteractor, DraftResultsView> implements DraftResultsPresenter {
    public static final String STATE_LEAGUE = "state_league";
    public static final String STATE_USER_ENTRY = "state_user_entry";
    public static final String STATE_RESULTS = "state_results";
    public static final String STATE_LOADING = "state_loading";
    public static final String STATE_NETWORK_ERROR = "state_network_error";

    private LeagueDetailsModel mLeague;
    private LeagueEntryModel mUserEntry;

    private boolean mLoading;
    private DraftResultsModel mResults;
    private boolean mNetworkError;

    public DraftResultsPresenterImpl(DraftResultsInteractor interactor, DraftResultsView view, LeagueDetailsModel league) {
        super(interactor, view);
        mLeague = league;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fetches again when a request was still in flight, no results are stored yet, or the last
        // attempt hit a network error. Otherwise the stored results are redrawn, but only when a
        // saved Bundle was passed in.
        if (mLoading || mResults == null || mNetworkError) {
            refresh();
        } else if (savedState != null) {
            viewEvent(v -> v.onDraftResultsReceived(createResultsViewModels(mResults)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putParcelable(STATE_LEAGUE, mLeague);
        // mUserEntry may be null here, because handleDraftResultsReceived accepts a null entry.
        state.putParcelable(STATE_USER_ENTRY, mUserEntry);
        state.putParcelable(STATE_RESULTS, mResults);
        state.putBoolean(STATE_LOADING, mLoading);
        state.putBoolean(STATE_NETWORK_ERROR, mNetworkError);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        mLeague = state.getParcelable(STATE_LEAGUE);
        mUserEntry = state.getParcelable(STATE_USER_ENTRY);
        mResults = state.getParcelable(STATE_RESULTS);
        mLoading = state.getBoolean(STATE_LOADING);
        mNetworkError = state.getBoolean(STATE_NETWORK_ERROR);
    }

    @Override
    public void refresh() {
        // The loading flag stays set until a result or error handler clears it, so a restore while
        // the request is pending makes onCreate fetch again.
        mLoading = true;
        mNetworkError = false;
        viewEvent(v -> v.onWaiting(true));
        interactor.fetchDraftResults(mLeague);
    }

    @Override
    public void handleDraftResultsReceived(DraftResultsResponse response, @Nullable LeagueEntryModel userEntry) {
        mLoading = false;
        mResults = response.results;
        mUserEntry = userEntry;
        viewEvent(v -> {
            v.onHideErrors();
            v.onWaiting(false);
            v.onDraftResultsReceived(createResultsViewModels(mResults));
        });
    }

    @Override
    public void openPlayerProfile(long playerId) {
        viewEvent(v -> v.onShouldGoToPlayerProfile(playerId, mLeague.contestId));
    }

    @Override
    public void handleNetworkError() {
        super.handleNetworkError();
        // Only a network error sets mNetworkError. Server and generic errors just end loading, so
        // after them onCreate refetches only if no results were stored.
        mLoading = false;
        mNetworkError = true;
    }

    @Override
    public void handleServerError(String serverMessage) {
        super.handleServerError(serverMessage);
        mLoading = false;
    }

    @Override
    public void handleGenericError() {
        super.handleGenericError();
        mLoading = false;
    }

    private List<BaseRecyclerViewModel> createResultsViewModels(DraftResultsModel results) {
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        int currentRound = 0;
        // Sorts the model's own pick list in place. The header logic below needs picks grouped by
        // ascending round: picks in rounds 1, 1, 2 give header 1, pick, pick, header 2, pick. A
        // later pick with a lower round than one already seen would get no header.
        Collections.sort(results.getPicks());
        for (DraftResultsPick pick : results.getPicks()) {
            if (pick.round > currentRound) {
                currentRound = pick.round;
                viewModels.add(new DraftResultsHeaderViewModel(currentRound));
            }
            // The last argument marks picks made by the user's own entry. With no user entry,
            // every row gets false.
            viewModels.add(new DraftResultsPlayerViewModel(pick.getAbbreviatedName(), pick.getId(), pick.getPosition(),
                    pick.getProTeam(), pick.isKeeper(), mLeague.getTeam(pick.entryId), pick.round, pick.overallPick,
                    mUserEntry != null && pick.entryId == mUserEntry.entryId));
        }
        return viewModels;
    }
}
