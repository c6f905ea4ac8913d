/*
 * Callback contract for draft-room server messages, used as the listener type of
 * DraftRoomWebSocketService. Most methods take the parsed payload class for one kind of message.
 * Several failure callbacks take only the base payload type or no argument at all.
 */
package com.drareno.api.ws.draftroom;

import com.drareno.api.ws.BaseWebSocketServerResponseListener;
import com.drareno.api.ws.model.response.BaseDraftServerResponsePayload;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAttendanceChangeResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.GlobalQueueUpdated;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.QueueUpdatedPayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;

import java.util.List;

public interface DraftServerResponseListener extends BaseWebSocketServerResponseListener {
    void onSubscribeResponse(SubscribeResponsePayload payload);

    void onQueueUpdateSuccessful(QueueUpdateSuccessResponsePayload payload);

    /**
     * Receives the base payload type, so only fields common to all draft-server responses are
     * available.
     */
    void onQueueUpdateFailed(BaseDraftServerResponsePayload payload);

    void onSubscribeFailed(BaseDraftServerResponsePayload payload);

    void onQueueUpdated(QueueUpdatedPayload payload);

    void onOtherTeamsQueueUpdated(GlobalQueueUpdated payload);

    /**
     * proTeam is passed as a string exactly as received, not parsed.
     */
    void onPlayersLocked(String proTeam, List<Long> playerIds);

    void onUserAutoPickStatusChangeFailed();

    void onUserAutoPickStatusChangeSuccess();

    /**
     * The requested status arrives as a separate argument next to the payload.
     */
    void onGlobalAutoPickStatusChanged(GlobalAutoPickStatusChangedPayload payload,
            boolean requestedAutoPickStatus);

    void onDraftPicksComplete(DraftPicksCompleteResponsePayload payload);

    void onDraftPickFailed();

    /**
     * A separate callback from onDraftPickFailed for picks rejected because the position is full.
     */
    void onDraftPickFailedBecausePositionFull();

    /**
     * Receives a String instead of a parsed payload.
     */
    void onUnrecognizedMessage(String message);

    void onGlobalAttendanceChanged(GlobalAttendanceChangeResponsePayload payload);
}
