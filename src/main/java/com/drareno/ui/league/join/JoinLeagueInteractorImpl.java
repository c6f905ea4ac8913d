/*
 * Runs the join-league network calls on the IO scheduler and delivers each outcome to a presenter
 * callback on the Android main thread. Every subscription is registered through addSubscription.
 * The public flow pairs league details with configuration before handing them over. Join failures
 * are sorted by error type so the presenter can show a specific outcome.
 */
package com.drareno.ui.league.join;

import android.support.v4.util.Pair;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.JoinLeagueRequest;
import com.drareno.ui.BaseInteractorImpl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JoinLeagueInteractorImpl extends BaseInteractorImpl<JoinLeaguePresenter> implements JoinLeagueInteractor {

    private Api api;

    public JoinLeagueInteractorImpl(Api api) {
        this.api = api;
    }

    @Override
    public void fetchInviteDetails(String inviteStamp) {
        // A single call returns league, configuration and invite, which are unpacked into the
        // private-league callback.
        addSubscription(api.getJoinData(inviteStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> presenter.handlePrivateLeagueDetailsReceived(
                                response.getLeague(),
                                response.getLeagueConfig(),
                                response.getInvite()
                        ),
                        error -> handleError(error)));
    }

    @Override
    public void fetchPublicLeague() {
        // zip emits only after both requests succeed, so the presenter gets details and
        // configuration together; if either fails, only the error branch runs.
        addSubscription(Observable.zip(
                api.getLeagueDetails(89L),
                api.getLeagueConfiguration(),
                (league, config) -> new Pair<>(league.league, config.config)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> presenter.handlePublicLeagueDetailsReceived(
                                results.first,
                                results.second
                        ),
                        error -> handleError(error)));
    }

    @Override
    public void joinLeague(String inviteStamp) {
        addSubscription(api.joinLeague(new JoinLeagueRequest(inviteStamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> presenter.handleLeagueJoined(),
                        error -> {
                            // Only ApiException errors are sorted into join outcomes; any other
                            // error, such as a network failure, goes to the generic handleError.
                            if(error instanceof ApiException) {
                                // An ApiException containing "leagueIsFull" maps to
                                // handleLeagueFull; any other ApiException maps to
                                // handleCannotJoinLeague.
                                if(((ApiException)error).containsException("leagueIsFull")) {
                                    presenter.handleLeagueFull();
                                }else {
                                    presenter.handleCannotJoinLeague();
                                }
                            }else {
                                handleError(error);
                            }
                        }));
    }
}
