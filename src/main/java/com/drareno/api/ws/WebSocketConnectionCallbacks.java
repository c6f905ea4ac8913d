package com.drareno.api.ws;

/**
 * Implementations receive these on the UI thread when delivered through BaseWebSocketService.
 */
public interface WebSocketConnectionCallbacks {

    /**
     * Called when socket is first successfully connected
     * */
    void onConnected();

    /**
     * Called if connecting or sending a message fails
     * */
    void onConnectionFailed();

    /**
     * Called when the connection is being closed
     * */
    void onClosed();
}
