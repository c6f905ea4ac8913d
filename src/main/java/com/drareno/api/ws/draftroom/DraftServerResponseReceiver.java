/*
 * Turns each draft-room websocket message, a JSON object with type, subtype and payload fields,
 * into a Gson model chosen by those two strings and passes it to a listener callback. openPayload
 * tests type and subtype in a fixed order, so the first matching branch wins. Every callback it
 * fires is posted to the given UI handler rather than run on the calling thread. The Gson passed
 * to the constructor goes to the base class and is used here through the inherited gson field.
 */
package com.drareno.api.ws.draftroom;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.drareno.api.ws.BaseWebSocketServerResponseReceiver;
import com.drareno.api.ws.model.response.BaseDraftServerResponsePayload;
import com.drareno.api.ws.model.response.DraftPicksCompleteResponsePayload;
import com.drareno.api.ws.model.response.GlobalAttendanceChangeResponsePayload;
import com.drareno.api.ws.model.response.GlobalAutoPickStatusChangedPayload;
import com.drareno.api.ws.model.response.QueueUpdateSuccessResponsePayload;
import com.drareno.api.ws.model.response.QueueUpdatedPayload;
import com.drareno.api.ws.model.response.RollingLocksPayload;
import com.drareno.api.ws.model.response.SubscribeResponsePayload;
import com.drareno.api.ws.model.response.UserAutoPickStatusChangedPayload;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DraftServerResponseReceiver extends BaseWebSocketServerResponseReceiver<DraftServerResponseListener> {
    /**
     * With success 0 on a pick message, this error code selects
     * onDraftPickFailedBecausePositionFull instead of the generic onDraftPickFailed.
     */
    public static final int ERROR_CODE_ROSTER_POSITION_FULL = 351;

    public DraftServerResponseReceiver(Gson gson) {
        super(gson);
    }

    @Override
    public void openPayload(JsonObject jsonObject, DraftServerResponseListener listener, @NonNull Handler uiHandler) {
        // All three fields are read before any branch runs. A message missing one of them, or
        // whose payload is not a JSON object, throws here and reaches no callback.
        String type = jsonObject.get("type").getAsString();
        String subtype = jsonObject.get("subtype").getAsString();
        JsonObject payload = jsonObject.get("payload").getAsJsonObject();

        if (type.equals("subscribe") && subtype.equals("response")) {
            // A missing success field counts as failure. Only success equal to 1 produces a
            // SubscribeResponsePayload; 0 or any other value goes to onSubscribeFailed.
            if (payload.has("success") && payload.get("success").getAsInt() == 1) {
                SubscribeResponsePayload subscribeResponsePayload = gson.fromJson(payload, SubscribeResponsePayload.class);
                uiHandler.post(() -> listener.onSubscribeResponse(subscribeResponsePayload));
            } else {
                BaseDraftServerResponsePayload subscribedFailedPayload = gson.fromJson(payload, BaseDraftServerResponsePayload.class);
                uiHandler.post(() -> listener.onSubscribeFailed(subscribedFailedPayload));
            }
        } else if (type.equals("queue")) {
            // Copy "newlist" into "list" so the payload models can read it
            if (payload.has("newlist")) {
                // The copy runs before the branch choice, so all three queue models see it. It
                // replaces any list value already in the payload.
                payload.addProperty("list", payload.get("newlist").getAsString());
            }

            // Three-way split: a response with success 1 is a success and a response with success
            // 0 is a failure. Everything else, such as a response with no success field, success
            // 2, or any non-response subtype, is handled as a broadcast queue update.
            if (subtype.equals("response") && payload.has("success") && payload.get("success").getAsInt() == 1) {
                QueueUpdateSuccessResponsePayload queueUpdateSuccessResponsePayload = gson.fromJson(payload, QueueUpdateSuccessResponsePayload.class);
                uiHandler.post(() -> listener.onQueueUpdateSuccessful(queueUpdateSuccessResponsePayload));
            } else if (subtype.equals("response") && payload.has("success") && payload.get("success").getAsInt() == 0) {
                BaseDraftServerResponsePayload queueUpdatedFailedResponsePayload = gson.fromJson(payload, BaseDraftServerResponsePayload.class);
                uiHandler.post(() -> listener.onQueueUpdateFailed(queueUpdatedFailedResponsePayload));
            } else {
                QueueUpdatedPayload queueUpdatedPayload = gson.fromJson(payload, QueueUpdatedPayload.class);
                uiHandler.post(() -> listener.onQueueUpdated(queueUpdatedPayload));
            }
        } else if (type.equals("autopilot") && (subtype.equals("off") || subtype.equals("on"))) {
            GlobalAutoPickStatusChangedPayload autoPickStatusChangedPayload = gson.fromJson(payload, GlobalAutoPickStatusChangedPayload.class);
            // Only "on" and "off" reach this branch, so the flag is true for "on" and false for
            // "off".
            uiHandler.post(() -> listener.onGlobalAutoPickStatusChanged(autoPickStatusChangedPayload, subtype.equals("on")));
        } else if (type.equals("autopilot") && subtype.equals("response")) {
            UserAutoPickStatusChangedPayload userAutoStatusChangedPayload = gson.fromJson(payload, UserAutoPickStatusChangedPayload.class);
            uiHandler.post(() -> {
                // The check runs inside the posted runnable on the handler's thread. Any value
                // other than 1 reports failure.
                if (userAutoStatusChangedPayload.success == 1) {
                    listener.onUserAutoPickStatusChangeSuccess();
                } else {
                    listener.onUserAutoPickStatusChangeFailed();
                }
            });
        } else if (type.equals("attendance") && subtype.equals("entered")) {
            GlobalAttendanceChangeResponsePayload attendanceChangeResponsePayload = gson.fromJson(payload, GlobalAttendanceChangeResponsePayload.class);
            uiHandler.post(() -> listener.onGlobalAttendanceChanged(attendanceChangeResponsePayload));
        } else if (type.equals("pick")) {
            BaseDraftServerResponsePayload pickResponsePayload = gson.fromJson(payload, BaseDraftServerResponsePayload.class);
            // Every pick subtype lands here. success 0 with code 351 reports a full position, and
            // success 0 with any other code reports a generic failure. Any nonzero success, not
            // only 1, ends without a callback.
            if (pickResponsePayload.success == 0 && pickResponsePayload.errorCode == ERROR_CODE_ROSTER_POSITION_FULL) {
                // Posted to uiHandler like the other branches: the listener redraws views. A
                // successful pick produces no callback at all.
                uiHandler.post(listener::onDraftPickFailedBecausePositionFull);
            } else if (pickResponsePayload.success == 0) {
                uiHandler.post(listener::onDraftPickFailed);
            }
        } else if (type.equals("picks") && subtype.equals("completed")) {
            DraftPicksCompleteResponsePayload draftPicksCompleteResponsePayload = gson.fromJson(payload, DraftPicksCompleteResponsePayload.class);
            uiHandler.post(() -> listener.onDraftPicksComplete(draftPicksCompleteResponsePayload));
        } else if (type.equals("players_locked")) {
            RollingLocksPayload playersLockedPayload = gson.fromJson(payload, RollingLocksPayload.class);
            // Only the pro teams and player ids from the lock payload reach the listener, as two
            // separate arguments.
            uiHandler.post(() -> listener.onPlayersLocked(playersLockedPayload.getProTeams(), playersLockedPayload.getPlayerIds()));
        } else {
            // The whole message is serialized, not just the payload. That includes type/subtype
            // pairs that fall through the earlier checks, such as attendance messages other than
            // "entered" or autopilot subtypes other than on, off and response.
            final String unrecognizedMessage = gson.toJson(jsonObject);
            uiHandler.post(() -> listener.onUnrecognizedMessage(unrecognizedMessage));
        }
    }
}
