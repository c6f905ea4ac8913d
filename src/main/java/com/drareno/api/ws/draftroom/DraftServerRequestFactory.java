/*
 * Builds okhttp WebSocket request bodies for the draft server. Each public method gets a
 * DraftServerMessage from a request model's static createMessage and passes it to createRequest.
 * createRequest serializes the message to JSON with the shared Gson instance and types the body as
 * a text frame. The factory keeps no state between calls apart from that Gson.
 */
package com.drareno.api.ws.draftroom;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.drareno.api.ws.model.request.AutoPickStatusChangeRequestModel;
import com.drareno.api.ws.model.request.DraftPickRequestModel;
import com.drareno.api.ws.model.request.QueueAddRequestModel;
import com.drareno.api.ws.model.request.QueueListRequestModel;
import com.drareno.api.ws.model.request.QueueRemoveRequestModel;
import com.drareno.api.ws.model.request.QueueReorderRequestModel;
import com.drareno.api.ws.model.request.SubscribeRequestModel;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ws.WebSocket;

public class DraftServerRequestFactory {
    /**
     * Package-private and not final, so other classes in this package can replace it after
     * construction.
     */
    Gson gson;

    public DraftServerRequestFactory(Gson gson) {
        this.gson = gson;
    }

    private RequestBody createRequest(DraftServerMessage message) {
        // WebSocket.TEXT sends the JSON as a text frame rather than a binary one.
        return RequestBody.create(WebSocket.TEXT, gson.toJson(message));
    }

    public RequestBody createSubscribeRequest(DraftServer server) {
        return createRequest(SubscribeRequestModel.createMessage(server));
    }

    public RequestBody createQueuePlayerRequest(DraftServer server, long playerId) {
        return createRequest(QueueAddRequestModel.createMessage(server, playerId));
    }

    public RequestBody createFetchQueueRequest(DraftServer server) {
        return createRequest(QueueListRequestModel.createMessage(server));
    }

    /**
     * The list goes to QueueReorderRequestModel unchanged, in the caller's order.
     */
    public RequestBody createReorderQueueRequest(DraftServer server, List<Long> newQueueOrder) {
        return createRequest(QueueReorderRequestModel.createMessage(server, newQueueOrder));
    }

    public RequestBody createRemovePlayerFromQueueRequest(DraftServer server, long playerId) {
        return createRequest(QueueRemoveRequestModel.createMessage(server, playerId));
    }

    /**
     * Both teamId and the requested flag go straight into the message; the server reply arrives
     * through the listener's auto-pick callbacks.
     */
    public RequestBody createAutoPickStatusChangeRequest(DraftServer server, long teamId,
            boolean setAutoPickEnabled) {
        return createRequest(
                AutoPickStatusChangeRequestModel.createMessage(server, teamId, setAutoPickEnabled));
    }

    public RequestBody createDraftPickRequest(DraftServer server, long playerId) {
        return createRequest(DraftPickRequestModel.createMessage(server, playerId));
    }

    public RequestBody createAlivePingRequest(DraftServer server) {
        // Built directly instead of through a request model; unless the Gson was built with
        // serializeNulls, the two null fields are left out of the JSON.
        return createRequest(new DraftServerMessage("alive-ping", null, null));
    }
}
