/*
 * Connects a draft room presenter to the REST API and to a bound websocket service, and turns
 * server events into presenter calls. fetchInitialData loads the starting data over HTTP.
 * connectToDraftServer binds the service, and once it is bound opens the socket with this object
 * as both connection and message listener. onConnected then sends a subscribe request, and the
 * subscribe reply sets the clock offset used by the tick stream. The outgoing draft, queue and
 * auto-pick actions rely on server and websocketService having been set by that sequence.
 */
package com.drareno.ui.draftroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.DraftServer;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.response.DraftRoomInitResponse;
import com.drareno.api.ws.WebSocketConnectionCallbacks;
import com.drareno.api.ws.draftroom.DraftRoomWebSocketService;
import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.drareno.api.ws.draftroom.DraftServerResponseListener;
import com.drareno.api.ws.model.response.BaseDraftServerResponsePayload;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAttendanceChangeResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.GlobalQueueUpdated;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.QueueUpdatedPayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;
import com.drareno.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DraftRoomInteractorImpl extends BaseInteractorImpl<DraftRoomPresenter> implements DraftRoomInteractor,
        DraftServerResponseListener, WebSocketConnectionCallbacks
{

    private static final String TAG = "DraftRoomInteractor";

    /**
     * Collaborators supplied by the constructor; appContext is also used to unbind the service in
     * destroy.
     */
    private Context appContext;
    private Api api;
    private Datastore datastore;
    private DraftServerRequestFactory requestFactory;

    /**
     * Target draft server set by connectToDraftServer. Every request built by requestFactory, the
     * alive ping included, reads it, so it stays null until a connection is requested.
     */
    private DraftServer server;

    /**
     * Non-null once connectToDraftServer has run; destroy uses this to decide whether an unbind is
     * needed.
     */
    private ServiceConnection websocketServiceConnection;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, together with
     * isBoundToService.
     */
    private DraftRoomWebSocketService websocketService;
    private boolean isBoundToService;

    /**
     * Held so a later start call or a stop call can replace or cancel the running interval.
     */
    private Subscription clockTickSubscription;
    private Subscription alivePingSubscription;
    /**
     * Seconds to add to device time to get server time; it stays zero until the first subscribe
     * reply arrives.
     */
    private long serverTimeOffset;

    public DraftRoomInteractorImpl(Context appContext,
                                   Api api,
                                   Datastore datastore,
                                   DraftServerRequestFactory requestFactory)
    {
        this.appContext = appContext;
        this.api = api;
        this.datastore = datastore;
        this.requestFactory = requestFactory;
    }

    private void syncClock(long serverTimeInSeconds)
    {
        // Integer division drops the milliseconds. Example: server time 1000010 and device millis
        // 1000000500 give device seconds 1000000 and an offset of 10.
        serverTimeOffset = serverTimeInSeconds - (System.currentTimeMillis() / 1000);
    }

    @Override
    public void onCreate(DraftRoomPresenter presenter)
    {
        super.onCreate(presenter);
    }

    @Override
    public void fetchInitialData(@Nullable LeagueDetailsModel league, long contestId)
    {
        // With a known league only the draft room data is fetched; otherwise league details and
        // draft room data are both requested and combined.
        if (league != null)
        {
            // Work runs on the io scheduler and the result reaches the presenter on the main
            // thread, where UI updates are allowed.
            addSubscription(
                    api.getDraftRoomInitData(contestId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(draftRoomInitResponse -> presenter.handleInitialData
                                            (league, draftRoomInitResponse),
                                       throwable -> handleError(throwable))
            );
        }
        else
        {
            // zip emits only after both responses arrive, pairing the league from the details
            // response with the init response. An error from either request goes to handleError
            // instead.
            addSubscription(
                    Observable.zip(api.getLeagueDetails(contestId),
                                   api.getDraftRoomInitData(contestId),
                                   (leagueDetailsResponse, draftRoomInitResponse) -> new CombinedDraftRoomInitResponse
                                           (leagueDetailsResponse.league,
                                            draftRoomInitResponse))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> presenter.handleInitialData(response.league, response.initResponse),
                                       throwable -> handleError(throwable))
            );
        }

    }

    @Override
    public void connectToDraftServer(DraftServer server)
    {
        LogUtils.log(TAG, "connectToDraftServer - current thread on: " + Thread.currentThread().getName());
        this.server = server;

        websocketServiceConnection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder)
            {
                // The flag is set before connecting, so closeConnectionToDraftServer and the alive
                // ping can act from here on.
                isBoundToService = true;
                DraftRoomWebSocketService.DraftRoomServiceBinder binder =
                        ((DraftRoomWebSocketService.DraftRoomServiceBinder) iBinder);
                websocketService = binder.getService();

                // The address is built as host:port. This interactor receives both connection
                // events and parsed draft server messages.
                websocketService.connectToServer(server.host + ":" + server.port,
                                                 DraftRoomInteractorImpl.this,
                                                 DraftRoomInteractorImpl.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                isBoundToService = false;
                websocketService = null;
                // Losing the service is reported to the user as a network error.
                presenter.handleNetworkError();
            }
        };

        // The socket is opened only later, from onServiceConnected, so no message can be sent
        // before the bind completes.
        DraftRoomWebSocketService.bindService(appContext, websocketServiceConnection);
    }

    @Override
    public void closeConnectionToDraftServer()
    {
        // Skipped while the service is not yet bound, because websocketService is still null then.
        if (isBoundToService)
        {
            websocketService.closeSocket();
        }
    }

    @Override
    public void startClockTick()
    {
        // A repeated start drops the previous tick subscription from the base class tracking
        // before a new one is created.
        if (clockTickSubscription != null)
        {
            removeSubscription(clockTickSubscription);
        }

        // Errors of the tick stream are ignored
        clockTickSubscription =
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong ->
                                           presenter.handleClockTick((System.currentTimeMillis() / 1000)
                                                                             + serverTimeOffset),
                                   throwable -> {});

        addSubscription(clockTickSubscription);
    }

    @Override
    public void stopClockTick()
    {
        // The isUnsubscribed check keeps a second stop from repeating the work. Clearing the field
        // afterwards lets startClockTick build a fresh stream.
        if (clockTickSubscription != null && !clockTickSubscription.isUnsubscribed())
        {
            clockTickSubscription.unsubscribe();

            removeSubscription(clockTickSubscription);

            clockTickSubscription = null;
        }
    }

    @Override
    public void startAlivePing()
    {
        if (alivePingSubscription != null)
        {
            removeSubscription(alivePingSubscription);
        }

        // Errors of the ping stream are ignored
        alivePingSubscription =
                Observable.interval(45, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                                       // Ticks that arrive while the service is unbound or
                                       // disconnected send nothing, and the stream keeps running.
                                       if (isBoundToService && websocketService != null)
                                       {
                                           websocketService.sendMessage(requestFactory.createAlivePingRequest(server));
                                       }
                                   },
                                   throwable -> {});

        addSubscription(alivePingSubscription);
    }

    @Override
    public void stopAlivePing()
    {
        if (alivePingSubscription != null && !alivePingSubscription.isUnsubscribed())
        {
            alivePingSubscription.unsubscribe();

            removeSubscription(alivePingSubscription);

            alivePingSubscription = null;
        }
    }

    @Override
    public void draftPlayer(long playerId)
    {
        // Like the other send methods below, this assumes the service is bound and server is set.
        websocketService.sendMessage(requestFactory.createDraftPickRequest(server, playerId));
    }

    @Override
    public void changeAutoPickStatus(boolean enable)
    {
        // The user's own team id comes from the server model. The commissioner variant below takes
        // any team id instead.
        websocketService.sendMessage(requestFactory.createAutoPickStatusChangeRequest(server, server.teamId, enable));
    }

    @Override
    public void changeAutoPickStatusAsCommissioner(long teamId, boolean enable)
    {
        websocketService.sendMessage(requestFactory.createAutoPickStatusChangeRequest(server, teamId, enable));
    }

    @Override
    public void queuePlayer(long playerId)
    {
        websocketService.sendMessage(requestFactory.createQueuePlayerRequest(server, playerId));
    }

    @Override
    public void removePlayerFromQueue(long playerId)
    {
        websocketService.sendMessage(requestFactory.createRemovePlayerFromQueueRequest(server, playerId));
    }

    @Override
    public void reorderQueue(List<Long> newQueueOrder)
    {
        websocketService.sendMessage(requestFactory.createReorderQueueRequest(server, newQueueOrder));
    }

    @Override
    public void checkDraftRoomTooltips()
    {
        // The flag is cleared before the tooltips are shown, so they appear only on the first call
        // that finds it set.
        if (datastore.shouldShowDraftTooltips())
        {
            datastore.setShouldShowDraftTooltips(false);
            presenter.showDraftRoomTooltips();
        }
    }

    @Override
    public void resumeDraft(boolean shouldResume, boolean isDraftComplete)
    {
        // On resume the alive ping always restarts, but the clock only restarts if the draft is
        // not yet complete.
        if (shouldResume)
        {
            if (!isDraftComplete)
            {
                startClockTick();
            }

            startAlivePing();
        }
    }

    @Override
    public void destroy()
    {
        // Subscriptions are released first; then the socket is closed, only if still bound, and
        // the service unbound, once a bind was requested.
        super.destroy();

        // A non-null connection means a bind was requested, which is when unbinding applies; the
        // socket is closed only if the bind actually finished.
        if (websocketServiceConnection != null)
        {
            if (isBoundToService)
            {
                websocketService.closeSocket();
            }
            appContext.unbindService(websocketServiceConnection);
        }
    }

    /*
     * WebSocketConnectionCallbacks
     */

    @Override
    public void onConnected()
    {
        LogUtils.log(TAG, "onConnected - current thread on: " + Thread.currentThread().getName());
        // The subscribe request is sent only after the socket reports it is open, and its reply
        // arrives in onSubscribeResponse.
        websocketService.sendMessage(requestFactory.createSubscribeRequest(server));
    }

    @Override
    public void onConnectionFailed()
    {
        // The socket is closed first and the presenter is then told about the network failure.
        websocketService.closeSocket();
        presenter.handleNetworkError();
    }

    @Override
    public void onClosed()
    {

    }

    /*
     * DraftServerResponseListener
     */

    @Override
    public void onSubscribeResponse(SubscribeResponsePayload subscribeResponsePayload)
    {
        LogUtils.log(TAG, "Subscribe Successful");

        // The clock is synced before the presenter is notified, so ticks started in response
        // already use the server-based offset.
        syncClock(subscribeResponsePayload.draftStateModel.getCurrentTimestamp());

        presenter.handleSubscribeSuccessful(subscribeResponsePayload);
    }

    @Override
    public void onSubscribeFailed(BaseDraftServerResponsePayload baseDraftServerResponsePayload)
    {
        LogUtils.log(TAG, "Subscribe Failed");
        presenter.handleNetworkError();
    }

    /**
     * Queue changes for other teams are received but not passed on.
     */
    @Override
    public void onOtherTeamsQueueUpdated(GlobalQueueUpdated globalQueueUpdated)
    {
    }

    @Override
    public void onQueueUpdateSuccessful(QueueUpdateSuccessResponsePayload queueUpdateSuccessResponsePayload)
    {
        LogUtils.log(TAG, "Queue Updated Successfully");
        // The own successful queue change and a pushed queue update both go to the same presenter
        // handler.
        presenter.handleQueueUpdated(queueUpdateSuccessResponsePayload);
    }

    @Override
    public void onQueueUpdated(QueueUpdatedPayload queueUpdatedPayload)
    {
        LogUtils.log(TAG, "User Queue Updated");
        presenter.handleQueueUpdated(queueUpdatedPayload);
    }

    @Override
    public void onQueueUpdateFailed(BaseDraftServerResponsePayload baseDraftServerResponsePayload)
    {
        LogUtils.log(TAG, "Queue Update Failed");
        // A rejected queue change is shown as a network error rather than as a specific message.
        presenter.handleNetworkError();
    }

    @Override
    public void onGlobalAutoPickStatusChanged(GlobalAutoPickStatusChangedPayload payload, boolean enabled)
    {
        // Auto-pick changes for any team are logged with the team id and forwarded along with the
        // new state.
        LogUtils.log(TAG, "Auto Pick Status Changed to " + enabled + " for " + payload.teamId);
        presenter.handleGlobalAutoPickStatusChanged(payload, enabled);
    }

    @Override
    public void onUserAutoPickStatusChangeFailed()
    {
        LogUtils.log(TAG, "Auto Pick Status Change Failed");
        presenter.handleUserAutoPickChangeFailure();
    }

    @Override
    public void onUserAutoPickStatusChangeSuccess()
    {
        LogUtils.log(TAG, "Auto Pick Status Change Success");
        presenter.handleUserAutoPickChangeSuccess();
    }

    @Override
    public void onGlobalAttendanceChanged(GlobalAttendanceChangeResponsePayload payload)
    {
    }

    @Override
    public void onDraftPicksComplete(DraftPicksCompleteResponsePayload draftPicksCompleteResponsePayload)
    {
        LogUtils.log(TAG, "Draft Picks Complete");
        presenter.handleDraftPickComplete(draftPicksCompleteResponsePayload);
    }

    @Override
    public void onDraftPickFailedBecausePositionFull()
    {
        LogUtils.log(TAG, "Draft picks failed because full position");
        presenter.handleDraftPickFailedBecausePositionFull();
    }

    @Override
    public void onDraftPickFailed()
    {
        LogUtils.log(TAG, "Draft picks failed");
        presenter.handleDraftPickFailed();
    }

    @Override
    public void onPlayersLocked(String proTeam, List<Long> playerIds)
    {
        presenter.handlePlayersLocked(proTeam, playerIds);
    }

    @Override
    public void onUnrecognizedMessage(String message)
    {
        // Messages the listener could not match are logged only and ignored.
        LogUtils.log(TAG, "Unrecognized Message: " + message);
    }

    /**
     * Pairs the two results of the zipped requests so they can travel as one emission to the
     * subscriber.
     */
    static class CombinedDraftRoomInitResponse
    {
        public final LeagueDetailsModel league;
        public final DraftRoomInitResponse initResponse;

        public CombinedDraftRoomInitResponse(LeagueDetailsModel league, DraftRoomInitResponse initResponse)
        {
            this.league = league;
            this.initResponse = initResponse;
        }
    }
}
