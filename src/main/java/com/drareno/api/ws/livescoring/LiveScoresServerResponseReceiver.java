/*
 * Sends each parsed JSON object from the live-scores socket to the listener. An object with an
 * 'authorized' or 'cmd' key is deserialized as a TorqueMessage, one with an 'eventType' key as a
 * LiveScoringEvent, and any other object is ignored. Both the Gson conversion and the callback run
 * inside a Runnable posted to the UI handler, so they happen on that handler's thread and not on
 * the caller's.
 */
package com.drareno.api.ws.livescoring;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.drareno.api.ws.BaseWebSocketServerResponseReceiver;
import com.drareno.api.ws.model.livescoring.LiveScoringEvent;
import com.drareno.api.ws.model.livescoring.TorqueMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * This is a subclass of the BaseWebSocketServerResponseReceiver and overrides openPayload.
 */
public class LiveScoresServerResponseReceiver
        extends
        BaseWebSocketServerResponseReceiver<LiveScoresServerResponseListener>
{

    private static final String TAG = LiveScoresServerResponseReceiver.class.getSimpleName();

    /**
     * The Gson instance is handed to the base class, and openPayload reads it back through the
     * inherited gson field.
     */
    public LiveScoresServerResponseReceiver( Gson gson )
    {
        super( gson );
    }

    @Override
    public void openPayload( JsonObject parsedRoot, LiveScoresServerResponseListener listener, @NonNull Handler uiHandler )
    {
        // The torque check runs first, so an object with both 'cmd' and 'eventType' is delivered
        // only as a TorqueMessage.
        if ( parsedRoot.has( "authorized" ) || parsedRoot.has( "cmd" ) )
        {
            uiHandler.post( () -> listener.onTorqueMessage( gson.fromJson( parsedRoot, TorqueMessage.class ) ) );
        }
        else if ( parsedRoot.has( "eventType" ) )
        {
            uiHandler.post( () -> listener.onEvent( gson.fromJson( parsedRoot, LiveScoringEvent.class )));
        }
    }

}
