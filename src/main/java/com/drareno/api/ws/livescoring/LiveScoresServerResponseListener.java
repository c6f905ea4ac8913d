package com.drareno.api.ws.livescoring;

import com.drareno.api.ws.BaseWebSocketServerResponseListener;
import com.drareno.api.ws.model.livescoring.LiveScoringEvent;
import com.drareno.api.ws.model.livescoring.TorqueMessage;

/**
 * Listener interface for when the LiveScores WebSocket, which is separate from the DraftServer, receives a response.
 */
public interface LiveScoresServerResponseListener
        extends
        BaseWebSocketServerResponseListener
{

    /**
     * Called for payloads that carry an "eventType" field.
     */
    void onEvent( LiveScoringEvent liveScoringEvent );

    /**
     * Called for payloads that carry an "authorized" or "cmd" field; that check runs first, so a
     * payload with both kinds of field arrives here.
     */
    void onTorqueMessage( TorqueMessage torqueMessage );

}
