package com.drareno.api.ws.livescoring;

import com.drareno.api.ws.model.livescoring.TorqueMessage;
import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ws.WebSocket;

/**
 * This is a helper class for creating requests that will be sent to the LiveScores server.
 */
public class LiveScoresServerRequestFactory
{

    Gson gson;

    public LiveScoresServerRequestFactory( Gson gson )
    {
        this.gson = gson;
    }

    /**
     * Serializes the message with the injected Gson and wraps it as a WebSocket text frame, so the
     * server receives plain JSON text.
     */
    public RequestBody createRequest( TorqueMessage torqueMessage )
    {
        String torqueMessageJson = gson.toJson( torqueMessage );
        return RequestBody.create( WebSocket.TEXT, torqueMessageJson );
    }

}
