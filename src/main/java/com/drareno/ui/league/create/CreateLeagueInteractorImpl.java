/*
 * Sends a create-league request through Api and reports the outcome to the presenter.
 */
package com.drareno.ui.league.create;

import com.drareno.api.Api;
import com.drareno.api.model.request.CreateLeagueRequest;
import com.drareno.api.model.response.LeagueDetailsResponse;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateLeagueInteractorImpl extends BaseInteractorImpl<CreateLeaguePresenter> implements CreateLeagueInteractor {
    private Api api;

    public CreateLeagueInteractorImpl(Api api) {
        this.api = api;
    }

    @Override
    public void createLeague(CreateLeagueRequest request) {
        // The call runs on the io scheduler and its result is delivered on the Android main
        // thread. Success passes response.league to the presenter, any error goes to the inherited
        // handleError, and the subscription is handed to addSubscription.
        addSubscription(api.createLeague(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (LeagueDetailsResponse response) -> presenter.handleLeagueCreatedSuccessfully(response.league),
                        error -> handleError(error)
                ));
    }
}
