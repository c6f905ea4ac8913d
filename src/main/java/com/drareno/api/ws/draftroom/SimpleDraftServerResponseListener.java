/*
 * Gives an empty implementation of each DraftServerResponseListener callback shown here, so a
 * subclass can override only the draft-room events it handles. Each method ignores its arguments
 * and returns at once, so any event that is not overridden is dropped with no side effect.
 */
package com.drareno.api.ws.draftroom;

import com.drareno.api.ws.model.response.BaseDraftServerResponsePayload;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAttendanceChangeResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.GlobalQueueUpdated;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.QueueUpdatedPayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;

import java.util.List;

/**
 * Blank implementation of a server response listener.
 */
public class SimpleDraftServerResponseListener
        implements
        DraftServerResponseListener
{

    /**
     * Subscribe success and subscribe failure come on separate callbacks, and the failure carries
     * only the base payload type.
     */
    @Override
    public void onSubscribeResponse( SubscribeResponsePayload responsePayload )
    {
    }

    @Override
    public void onSubscribeFailed( BaseDraftServerResponsePayload draftServerResponsePayload )
    {
    }

    @Override
    public void onOtherTeamsQueueUpdated( GlobalQueueUpdated queueUpdated )
    {
    }

    @Override
    public void onQueueUpdateSuccessful( QueueUpdateSuccessResponsePayload queuePayload )
    {
    }

    @Override
    public void onQueueUpdated( QueueUpdatedPayload queuePayload )
    {
    }

    @Override
    public void onQueueUpdateFailed( BaseDraftServerResponsePayload queuePayload )
    {
    }

    /**
     * The enabled flag comes as a separate argument next to the payload, and this default ignores
     * both.
     */
    @Override
    public void onGlobalAutoPickStatusChanged( GlobalAutoPickStatusChangedPayload responsePayload, boolean isEnabled )
    {
    }

    @Override
    public void onUserAutoPickStatusChangeFailed()
    {
    }

    @Override
    public void onUserAutoPickStatusChangeSuccess()
    {
    }

    @Override
    public void onGlobalAttendanceChanged( GlobalAttendanceChangeResponsePayload responsePayload )
    {
    }

    @Override
    public void onDraftPicksComplete( DraftPicksCompleteResponsePayload responsePayload )
    {
    }

    @Override
    public void onDraftPickFailedBecausePositionFull()
    {
    }

    @Override
    public void onDraftPickFailed()
    {
    }

    /**
     * Takes a pro team string and a list of locked player ids, and checks neither for null or
     * empty because the body does nothing.
     */
    @Override
    public void onPlayersLocked( String proTeam, List<Long> playerIds )
    {
    }

    /**
     * Receives the raw JSON text as a string, and this default discards it, so such messages are
     * lost unless a subclass overrides this.
     */
    @Override
    public void onUnrecognizedMessage( String jsonMessage )
    {
    }

}
