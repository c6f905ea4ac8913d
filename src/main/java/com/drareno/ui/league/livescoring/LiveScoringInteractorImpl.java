/*
 * Supplies the live scoring screen with contest data: an initial score snapshot and tweets over
 * HTTP, optional re-polling of the snapshot at a fixed interval, and push events from a websocket
 * held by a bound background service. Network work runs on the io scheduler and every result
 * reaches the presenter on the Android main thread. The current LiveScoringModel is shared state:
 * the fetch and each poll replace it, while websocket events change it in place. The socket
 * handshake runs in order: on connect a login message is sent, and an authorized reply triggers a
 * subscribe message. destroy stops polling, unbinds and then stops the service.
 */
package com.drareno.ui.league.livescoring;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.drareno.api.Api;
import com.drareno.api.model.response.LiveScoringResponse;
import com.drareno.api.model.response.TweetsResponse;
import com.drareno.api.ws.WebSocketConnectionCallbacks;
import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.drareno.api.ws.livescoring.LiveScoresServerResponseListener;
import com.drareno.api.ws.livescoring.LiveScoresService;
import com.drareno.api.ws.model.livescoring.LiveScoringEvent;
import com.drareno.api.ws.model.livescoring.TorqueMessage;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;
import com.drareno.util.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveScoringInteractorImpl
        extends BaseInteractorImpl<LiveScoringPresenter>
        implements LiveScoringInteractor, WebSocketConnectionCallbacks, LiveScoresServerResponseListener {
    /**
     * Default websocket address; connectToLiveScoresService uses it unless the system property
     * "drareno.liveScoresUrl" is set.
     */
    private static final String PROD_SERVER_URL = "wss://live.scores.example/torq/handler/websocket";
    private static final String QA_SERVER_URL = "ws://qa.scores.example:8882/torq/handler/websocket";

    private Context mAppContext;

    private Api mApi;
    private Datastore mDatastore;
    /**
     * Read afresh by every fetch and every poll tick, so setContestId also redirects a poll that
     * is already running.
     */
    private long mContestId;

    private ServiceConnection mServiceConnection;
    private LiveScoresService mService;
    /**
     * Set and cleared by the ServiceConnection callbacks; guards every use of mService so messages
     * and closeSocket go only to a bound service.
     */
    private boolean mIsBoundToService;

    private LiveScoresServerRequestFactory mRequestFactory;

    /**
     * Events need this set first by fetchLiveScores or polling, since updateLiveScoringData calls
     * update on it directly.
     */
    private LiveScoringModel mLiveScoringModel;

    /**
     * Kept apart from the base subscriptions so stopLiveSccoresPolling can end and remove just the
     * poll.
     */
    Subscription mLiveScoringPollSubscription;

    public LiveScoringInteractorImpl(Context appContext, Api api, Datastore datastore, long contestId, LiveScoresServerRequestFactory factory) {
        mAppContext = appContext;
        mApi = api;
        mDatastore = datastore;
        mContestId = contestId;
        mRequestFactory = factory;
    }

    @Override
    public void setContestId(long contestId) {
        mContestId = contestId;
    }

    @Override
    public void fetchLiveScores() {
        // map sits before observeOn, so the log call and the datastore read run on the io thread.
        // The model is stored before the presenter is told, so later socket events update this
        // same snapshot.
        addSubscription(mApi.getLiveScoring(mContestId)
                .map(new Func1<LiveScoringResponse, LiveScoringModel>() {
                    @Override
                    public LiveScoringModel call(LiveScoringResponse liveScoringResponse) {
                        LogUtils.log("livescoring", liveScoringResponse.liveScoringData.toString());
                        return new LiveScoringModel(mDatastore.getDrareNoUserId(), liveScoringResponse.liveScoringData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiveScoringModel>() {
                    @Override
                    public void call(LiveScoringModel liveScoringModel) {
                        mLiveScoringModel = liveScoringModel;

                        presenter.handleInitialLiveScores(mLiveScoringModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        presenter.handleNetworkError();
                    }
                })
        );
    }

    @Override
    public void fetchTweets() {
        // Tweets are passed straight through; failure is reported like any other network error,
        // with no retry.
        addSubscription(mApi.getTweets(mContestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TweetsResponse>() {
                    @Override
                    public void call(TweetsResponse tweetsResponse) {
                        presenter.handleTweets(tweetsResponse.tweets);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        presenter.handleNetworkError();
                    }
                })
        );
    }

    @Override
    public void connectToLiveScoresService() {
        // The bound flag turns true only when the system delivers the binder, not when the bind is
        // requested.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                mIsBoundToService = true;
                mService = ((LiveScoresService.LiveScoresServiceBinder) iBinder).getService();
                // This instance is passed in both callback roles, so socket state changes and
                // server messages both come back here.
                mService.connectToServer(System.getProperty("drareno.liveScoresUrl", PROD_SERVER_URL), LiveScoringInteractorImpl.this, LiveScoringInteractorImpl.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // mServiceConnection is kept, so a later disconnectFromLiveScoresService still
                // unbinds.
                mIsBoundToService = false;
            }
        };
        LiveScoresService.bindService(mAppContext, mServiceConnection);
    }

    @Override
    public void disconnectFromLiveScoresService() {
        // Only unbinds when a bind was requested; unbinding a connection that was never bound
        // would throw.
        if (mServiceConnection != null) {
            // mService is null until the first onServiceConnected, so the socket is closed only
            // while bound.
            if (mIsBoundToService) {
                mService.closeSocket();
            }
            mAppContext.unbindService(mServiceConnection);
            // Clearing the connection makes repeated calls no-ops.
            mServiceConnection = null;
            mIsBoundToService = false;
        }
    }

    private void stopLiveScoresService() {
        // mService is not cleared on disconnect, so this still runs in destroy after unbinding, as
        // long as a bind once completed.
        if (mService != null && mAppContext != null) {
            Intent stopLiveScoresServiceIntent = new Intent(mAppContext, LiveScoresService.class);
            mAppContext.stopService(stopLiveScoresServiceIntent);
        }
    }

    @Override
    public long getDrareNoUserId() {
        return mDatastore.getDrareNoUserId();
    }

    @Override
    public void checkLiveScoringTooltips() {
        // The flag is cleared before the presenter is told, so later calls do nothing while it
        // stays false.
        if (mDatastore.shouldShowLiveScoringTooltips()) {
            mDatastore.setShouldShowLiveScoringTooltips(false);
            presenter.handleShowTooltip();
        }
    }

    @Override
    public void startLiveScoresPolling(long pollingFrequency) {
        // interval emits its first tick after one full period, not at once: with pollingFrequency
        // 30 requests go out at 30 s, 60 s, 90 s. flatMap lets a slow request overlap the next
        // tick's request.
        mLiveScoringPollSubscription = Observable.interval(pollingFrequency, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<LiveScoringModel>>() {
                    @Override
                    public Observable<LiveScoringModel> call(Long tick) {
                        return mApi.getLiveScoring(mContestId)
                                .flatMap(new Func1<LiveScoringResponse, Observable<LiveScoringModel>>() {
                                    @Override
                                    public Observable<LiveScoringModel> call(LiveScoringResponse liveScoringResponse) {
                                        return processLiveScoringResponse(liveScoringResponse);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiveScoringModel>() {
                    @Override
                    public void call(LiveScoringModel liveScoringModel) {
                        mLiveScoringModel = liveScoringModel;
                        presenter.handleLiveScoresUpdate(mLiveScoringModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // One failed request ends the whole stream, so the poll is torn down here;
                        // polling resumes only on a new startLiveScoresPolling call.
                        stopLiveSccoresPolling();
                        presenter.handleNetworkError();
                    }
                });

        // Registered with the base as well, so the base's own cleanup also covers it.
        addSubscription(mLiveScoringPollSubscription);
    }

    @Override
    public void stopLiveSccoresPolling() {
        // The checks make repeated or late calls no-ops.
        if (mLiveScoringPollSubscription != null && !mLiveScoringPollSubscription.isUnsubscribed()) {
            mLiveScoringPollSubscription.unsubscribe();
            removeSubscription(mLiveScoringPollSubscription);
            mLiveScoringPollSubscription = null;
        }
    }

// websocket interface
    @Override
    public void onConnected() {
        // First step of the handshake: log in as soon as the socket is up.
        if (mIsBoundToService && mService != null) {
            mService.sendTorqueMessage(mRequestFactory.createRequest(TorqueMessage.login()));
        }
    }

    @Override
    public void onConnectionFailed() {
        // Socket failures reach the presenter the same way HTTP errors do.
        presenter.handleNetworkError();
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void destroy() {
        // stopLiveScoresService runs last because it needs mService, which the disconnect before
        // it leaves set.
        super.destroy();
        stopLiveSccoresPolling();
        disconnectFromLiveScoresService();
        stopLiveScoresService();
    }

// service listener interface
    @Override
    public void onTorqueMessage(TorqueMessage torqueMessage) {
        // An authorized reply means the login was accepted, so the next step is to subscribe;
        // other message kinds lead to no sends.
        if (torqueMessage.isAuthorized()) {
            if (mIsBoundToService && mService != null) {
                mService.sendTorqueMessage(mRequestFactory.createRequest(TorqueMessage.subscribe()));
            }
        } else if (torqueMessage.isSubscribed()) {

        }
    }

    @Override
    public void onEvent(LiveScoringEvent liveScoringEvent) {
        // A true result means the model changed; the presenter then gets the same model object
        // that fetch or polling stored. Errors are dropped, so one bad event does not stop later
        // ones.
        addSubscription(processLiveScoringEvent(liveScoringEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isUpdateSuccessful) {
                        if (isUpdateSuccessful) {
                            presenter.handleLiveScoresUpdate(mLiveScoringModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failed event updates are ignored
                    }
                }));


    }

    private Observable<Boolean> processLiveScoringEvent(final LiveScoringEvent liveScoringEvent) {
        // defer delays the update until subscription, so it runs on the io scheduler;
        // Observable.just alone would run it at once on the thread that called onEvent.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(updateLiveScoringData(liveScoringEvent));
            }
        });
    }

    private boolean updateLiveScoringData(LiveScoringEvent liveScoringEvent) {
        // Returns the model's own report of whether the event changed anything.
        return mLiveScoringModel.update(liveScoringEvent);
    }

    private Observable<LiveScoringModel> processLiveScoringResponse(final LiveScoringResponse liveScoringResponse) {
        // Deferred for the same reason; each poll response builds a whole new model rather than
        // merging into the old one.
        return Observable.defer(new Func0<Observable<LiveScoringModel>>() {
            @Override
            public Observable<LiveScoringModel> call() {
                return Observable.just(new LiveScoringModel(mDatastore.getDrareNoUserId(), liveScoringResponse.liveScoringData));
            }
        });
    }

}
