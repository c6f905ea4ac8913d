package com.drareno.api.ws.livescoring;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.BaseWebSocketServerResponseReceiver;
import com.drareno.api.ws.BaseWebSocketService;
import com.drareno.dagger.Dagger;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * This is a Service (to handle the WebSocket if the app is put in the background) for the LiveScores websocket server. Remember to call {@link LiveScoresService#bindService(Context, ServiceConnection)} when you want to send a message to/ receive a message from the WebSocket server. Messages are sent with {@link LiveScoresService#sendTorqueMessage(RequestBody)}.
 */
public class LiveScoresService
        extends
        BaseWebSocketService<LiveScoresServerResponseListener>
{

    public static final String TAG = "livescores";

    @Inject
    LiveScoresServerResponseReceiver mResponseReceiver;

    @Inject
    BaseWebSocket mSocket;

    private LiveScoresServiceBinder mBinder = new LiveScoresServiceBinder();

    /**
     * Must stay public and take no arguments, since the Android framework instantiates services
     * reflectively.
     */
    public LiveScoresService()
    {
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running, so binding alone is
     * enough before sending.
     */
    public static void bindService( Context context, ServiceConnection connection )
    {
        Intent liveScoreServerServiceIntent = new Intent( context, LiveScoresService.class );
        context.bindService( liveScoreServerServiceIntent, connection, Context.BIND_AUTO_CREATE );
    }


    @Override
    public void onCreate()
    {
        // The injection must run in onCreate, before any binder client can reach getSocket or
        // getResponseReceiver; before that point both fields are null.
        super.onCreate();
        Dagger.mainComponent()
              .inject( this );
    }

    /**
     * We want this service to continue running until it is explicitly stopped, so return sticky.
     *
     * @return sticky
     */
    @Override
    public int onStartCommand( Intent intent, int flags, int startId )
    {
        return START_STICKY;
    }

    @Override
    protected BaseWebSocket getSocket()
    {
        return mSocket;
    }

    @Override
    protected BaseWebSocketServerResponseReceiver getResponseReceiver()
    {
        return mResponseReceiver;
    }

    @Nullable
    @Override
    public IBinder onBind( Intent intent )
    {
        // The same binder instance is returned for every bind, and every client gets this one
        // service through getService.
        return mBinder;
    }

    /**
     * Callers must wrap the message first, for example with
     * LiveScoresServerRequestFactory.createRequest.
     */
    public void sendTorqueMessage( RequestBody torqueMessageRequest )
    {
        sendMessage( torqueMessageRequest );
    }

    /**
     * Gives bound clients in the same process direct access to the running service instance.
     */
    public class LiveScoresServiceBinder
            extends
            Binder
    {

        public LiveScoresService getService()
        {
            return LiveScoresService.this;
        }

    }

}
