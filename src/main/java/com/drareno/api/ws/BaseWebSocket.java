/*
 * Wraps an OkHttp WebSocket call: connect starts an asynchronous handshake and forwards open,
 * failure and close events to connection callbacks, and forwards incoming messages to a message
 * listener. The live socket is stored only once onOpen fires and is cleared on failure or close.
 * isConnected therefore follows that field, and sendMessage reports a failure instead of sending
 * while it is null. close shuts the socket, cancels the call and drops the connection callbacks.
 */
package com.drareno.api.ws;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ws.WebSocket;
import okhttp3.ws.WebSocketCall;
import okhttp3.ws.WebSocketListener;

import okio.Buffer;

public class BaseWebSocket {

    private OkHttpClient mClient;
    private WebSocketCall call;

    private WebSocketConnectionCallbacks mCallbacks;
    private WebSocketMessageListener mMessageCallbacks;
    private WebSocket mSocket;

    public BaseWebSocket(OkHttpClient client) {
        this.mClient = client;
    }

    public boolean isConnected() {
        return mSocket != null;
    }

    /**
     * The callbacks are stored before the call is enqueued because the listener methods below read
     * these fields when events arrive.
     */
    public void connect(String url, WebSocketConnectionCallbacks connectionCallbacks, WebSocketMessageListener messageCallbacks) {
        mCallbacks = connectionCallbacks;
        mMessageCallbacks = messageCallbacks;

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();

        call = WebSocketCall.create(mClient, request);
        call.enqueue(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mSocket = webSocket;

                if (mCallbacks != null) {
                    mCallbacks.onConnected();
                }
            }

            @Override
            public void onFailure(IOException e, Response response) {
                mSocket = null;

                if (mCallbacks != null) {
                    mCallbacks.onConnectionFailed();
                }
            }

            @Override
            public void onMessage(ResponseBody message) throws IOException {
                if (mMessageCallbacks != null) {
                    mMessageCallbacks.onMessage(message);
                }
            }

            @Override
            public void onPong(Buffer payload) {
                // no-op
            }

            @Override
            public void onClose(int code, String reason) {
                mSocket = null;

                if (mCallbacks != null) {
                    mCallbacks.onClosed();
                }
            }
        });
    }

    /**
     * Both a missing socket and an IOException during sending are reported through
     * onConnectionFailed instead of being thrown to the caller.
     */
    public void sendMessage(RequestBody request) {
        if (isConnected()) {
            try {
                mSocket.sendMessage(request);
            } catch (IOException e) {
                onConnectionFailed();
            }
        } else {
            onConnectionFailed();
        }
    }

    private void onConnectionFailed() {
        if (mCallbacks != null) {
            mCallbacks.onConnectionFailed();
        }
    }

    /**
     * The connection callbacks are nulled after cancelling, so a later onClose or onFailure
     * reaches no one; the message listener is left set.
     */
    public void close() throws IOException {
        if (isConnected()) {
            mSocket.close(0, "");
            mSocket = null;
        }
        if (call != null) {
            call.cancel();
        }
        mCallbacks = null;
    }
}
