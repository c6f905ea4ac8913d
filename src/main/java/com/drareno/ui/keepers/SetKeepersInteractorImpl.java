/*
 * Runs the keeper screen's two network calls. Each builds an Api call, runs it on the io
 * scheduler, delivers on the main thread, and hands the result to the presenter or to handleError.
 * Each subscription is registered through addSubscription in the base class.
 */
package com.drareno.ui.keepers;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.request.PostKeepersRequest;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetKeepersInteractorImpl extends BaseInteractorImpl<SetKeepersPresenter> implements SetKeepersInteractor {

    private final Api mApi;

    public SetKeepersInteractorImpl(Api api) {
        mApi = api;
    }

    /**
     * The user's own roster is picked out of the full response by entryId; the presenter gets both
     * the whole roster and that team's roster.
     */
    @Override
    public void fetchLineup(LeagueDetailsModel league, long entryId) {
        // The all-teams roster call carries the DvsPos and average FPTS the keeper rows show.
        addSubscription(mApi.getLeagueRosters(league.contestId, league.week)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> presenter.handleLineupReceived(response.roster,
                        response.roster.getRosterForTeam(entryId)),
                        this::handleError));
    }

    @Override
    public void setKeepers(PostKeepersRequest request) {
        // The post uses the same threading as fetchLineup, so the presenter hears of success or
        // failure on the main thread. The response body is not read.
        addSubscription(mApi.postKeepers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> presenter.handleKeepersSetSuccessfully(),
                        this::handleError));
    }
}
