/*
 * Loads league screen data from the API on an IO thread and hands the results to the presenter on
 * the Android main thread. It also runs two one-second clock ticks, one for the draft countdown
 * and one for the keeper timer. Every subscription is registered through addSubscription from the
 * base interactor, so the base class holds each one's lifetime. The tick subscriptions are also
 * kept in fields, so each stop method can unsubscribe, deregister and clear its own timer without
 * touching the other. Network errors go to handleError, while tick errors are ignored.
 */
package com.drareno.ui.league.home;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeagueHomeInteractorImpl extends BaseInteractorImpl<LeagueHomePresenter> implements LeagueHomeInteractor {

    private Api mApi;
    private Datastore mDatastore;
    private Subscription mCountdownClockTickSubscription;
    private Subscription mKeeperClockTickSubscription;

    public LeagueHomeInteractorImpl(Api api, Datastore datastore) {
        mApi = api;
        mDatastore = datastore;
    }

    @Override
    public void refreshLeague(LeagueDetailsModel league, int lineupWeek) {
        // zip emits only after all four requests have each emitted, combining one item from each
        // into a CombinedLeagueHomeResponse; if any request fails, the whole refresh goes to
        // handleError and no partial result reaches the presenter.
        addSubscription(Observable.zip(mApi.getLeagueDetails(league.contestId),
                mApi.getLeagueHomeHeaderContent(league.contestId),
                mApi.getLeagueRosters(league.contestId, lineupWeek),
                mApi.getLeagueStandings(league.contestId),
                CombinedLeagueHomeResponse::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The user's team is looked up in the freshly fetched details, not the
                    // passed-in league; when the stored user id matches no team, the result is
                    // null and the refresh is dropped without notifying the presenter.
                    LeagueEntryModel user = response.details.getUsersTeam(mDatastore.getDrareNoUserId());
                    if (user != null) {
                        presenter.handleRefreshedLeague(response.details, response.headers, response.roster,
                                response.roster.getRosterForTeam(user.entryId), response.standings);
                    }
                }, error -> handleError(error)));
    }

    @Override
    public void fetchRosterForWeek(LeagueDetailsModel league, int lineupWeek) {
        addSubscription(mApi.getLeagueRosters(league.contestId, lineupWeek)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike refreshLeague, team membership comes from the league object passed
                    // in, so it reflects whenever that object was loaded rather than this request.
                    LeagueEntryModel user = league.getUsersTeam(mDatastore.getDrareNoUserId());
                    if (user != null) {
                        presenter.handleLineupForSelectedWeekReceived(lineupWeek, response.roster, response.roster.getRosterForTeam(user.entryId));
                    }
                }, error -> handleError(error)));
    }

    @Override
    public void startDraft(LeagueDetailsModel league) {
        addSubscription(mApi.startDraft(league.contestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not read; only the fact that the call succeeded is
                    // passed on.
                    presenter.handleDraftStarted();
                }, error -> handleError(error)));
    }

    /**
     * This method is responsible for starting the ClockTick for the Draft Countdown Timer.
     * It triggers the presenter to UI interactions.
     */
    @Override
    public void startDraftCountdownTimerClockTick() {
        // interval first emits one second after subscribing, not immediately, and the tick count
        // is ignored; the presenter gets current wall-clock seconds instead, e.g. 12345678 ms
        // becomes 12345.
        mCountdownClockTickSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                            presenter.handleDraftCountdownTimerClockTick(System.currentTimeMillis() / 1000);
                        },
                        error -> {
                        });
        addSubscription(mCountdownClockTickSubscription);
    }

    @Override
    public void stopDraftCountdownTimerClockTick() {
        // The guard makes stopping a no-op when the timer was never started or is already stopped,
        // and nulling the field lets a later start and stop cycle work the same way.
        if (mCountdownClockTickSubscription != null && !mCountdownClockTickSubscription.isUnsubscribed()) {
            mCountdownClockTickSubscription.unsubscribe();
            removeSubscription(mCountdownClockTickSubscription);
            mCountdownClockTickSubscription = null;
        }
    }

    /**
     * This method starts the ClockTick for the Keeper Timer
     * It triggers the presenter to UI interactions.
     */
    @Override
    public void startKeeperTimerClockTick() {
        // A separate subscription from the countdown tick, so each timer can be stopped
        // independently.
        mKeeperClockTickSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                            presenter.handleKeeperTimerClockTick(System.currentTimeMillis() / 1000);
                        },
                        error -> {
                        });
        addSubscription(mKeeperClockTickSubscription);
    }

    /**
     * Stops the ClockTick for the Keeper Timer, if it is active.
     */
    @Override
    public void stopKeeperTimerClockTick() {
        if (mKeeperClockTickSubscription != null && !mKeeperClockTickSubscription.isUnsubscribed()) {
            mKeeperClockTickSubscription.unsubscribe();
            removeSubscription(mKeeperClockTickSubscription);
            mKeeperClockTickSubscription = null;
        }
    }

    /**
     * Fetches relevant tutorials
     */
    @Override
    public void fetchTutorials(String sport) {
        // Same request as fetchTutorialForSections, but this path also passes the stored user id
        // to the presenter.
        addSubscription(mApi.getTutorials(sport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    presenter.handleTutorialsReceived(mDatastore.getDrareNoUserId(), response.tutorials);
                }, error -> handleError(error)));
    }

    @Override
    public void fetchTutorialForSections(String sport) {
        addSubscription(mApi.getTutorials(sport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    presenter.handleTutorialsForSectionsReceived(response.tutorials);
                }, error -> handleError(error)));
    }

    /**
     * Checks whether the set keepers tooltip should be displayed to the user
     */
    @Override
    public void checkSetKeepersTooltips() {
        // The flag is cleared before the presenter shows the tooltip, so later calls skip it
        // unless something sets the flag back to true.
        if (mDatastore.shouldShowSetKeepersTooltips()) {
            mDatastore.setShouldShowSetKeepersTooltips(false);
            presenter.handleShowSetKeepersTooltip();
        }
    }
}
