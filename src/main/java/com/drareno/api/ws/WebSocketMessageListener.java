package com.drareno.api.ws;

import okhttp3.ResponseBody;

/**
 * The receiver owns the body; BaseWebSocketService closes it after parsing.
 */
public interface WebSocketMessageListener {

    /**
     * Called with the data sent from the server as a message
     * @param body The ResponseBody containing the JSON sent from the server
     * */
    void onMessage(ResponseBody body);
}
