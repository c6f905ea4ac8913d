/*
 * Base for classes that turn a WebSocket message into a JSON object and hand it, with a listener
 * and a UI-thread Handler, to a subclass's openPayload. The ResponseBody and JsonReader overloads
 * both go through getRootObjectFromResponse and then into the abstract JsonObject variant.
 */
package com.drareno.api.ws;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

public abstract class BaseWebSocketServerResponseReceiver<L extends BaseWebSocketServerResponseListener> {

    protected Gson gson;
    protected JsonParser parser;

    public BaseWebSocketServerResponseReceiver(Gson gson) {
        this.gson = gson;
        this.parser = new JsonParser();
    }

    public JsonObject getRootObjectFromResponse(ResponseBody response) {
        return getRootObjectFromResponse(new JsonReader(response.charStream()));
    }

    /**
     * Returns null when the text is not valid JSON or cannot be read, because those Gson
     * exceptions are swallowed.
     */
    public JsonObject getRootObjectFromResponse(JsonReader reader) {
        JsonObject payloadObject = null;
        try {
            final JsonElement root = parser.parse(reader);
            if (root != null) {
                payloadObject = root.getAsJsonObject();
            }
        } catch (JsonIOException | JsonSyntaxException e) {
            // no-op
        }
        return payloadObject;
    }

    /**
     * The root passed on is null when parsing failed, so implementations must handle a null root.
     */
    public void openPayload(ResponseBody response, L listener, @NonNull Handler uiHandler) {
        openPayload(getRootObjectFromResponse(response), listener, uiHandler);
    }

    public void openPayload(JsonReader reader, L listener, @NonNull Handler uiHandler) {
        openPayload(getRootObjectFromResponse(reader), listener, uiHandler);
    }

    public abstract void openPayload(JsonObject root, L listener, @NonNull Handler uiHandler);
}
