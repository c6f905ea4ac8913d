/*
 * Android Service base that owns one BaseWebSocket, supplied by a subclass, and runs connect,
 * close and send work on a dedicated HandlerThread so network calls stay off the main thread.
 * Connection events from the socket are reposted to the main-thread handler and forwarded to a
 * weakly held callbacks object. Incoming messages are parsed by the subclass's response receiver
 * and passed, with that handler, to a weakly held listener. connectToServer sets both delegates,
 * so nothing is delivered until it is called.
 */
package com.drareno.api.ws;

import android.app.Service;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.drareno.util.LogUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class BaseWebSocketService<L extends BaseWebSocketServerResponseListener> extends Service implements WebSocketConnectionCallbacks, WebSocketMessageListener {

    public static final String TAG = "DMBaseWebSocketService";

    /**
     * Runs on the worker looper; a connect message is ignored unless its data bundle carries a
     * non-null URL, and an IOException from closing is dropped.
     */
    private class WebSocketHandler extends Handler {

        public static final int MSG_CONNECT = 0;
        public static final int MSG_CLOSE = 2;
        public static final String ARGS_URL = "args_url";

        public WebSocketHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            LogUtils.log(TAG, "WebSocketHandler.handleMessage - what: " + msg.what + " thread id: " + Thread.currentThread().getId() + " name: " + Thread.currentThread().getName());
            if (msg.what == MSG_CONNECT && msg.getData() != null && msg.getData().getString(ARGS_URL) != null) {
                getSocket().connect(msg.getData().getString(ARGS_URL), BaseWebSocketService.this, BaseWebSocketService.this);
            } else if (msg.what == MSG_CLOSE) {
                try {
                    getSocket().close();
                } catch (IOException e) {
                    // no-op
                }
            }
        }
    }

    Handler mWebSocketHandler;
    HandlerThread mWebSocketHandlerThread;
    Handler mUiHandler;

    /**
     * Held weakly so the service does not keep the caller alive; once it is collected, events are
     * silently dropped.
     */
    @NonNull
    private WeakReference<WebSocketConnectionCallbacks> mConnectionDelegate = new WeakReference<>(null);
    @NonNull
    private WeakReference<L> mResponseListenerDelegate = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        setup();
    }

    /**
     * The worker thread must be started before getLooper is called, since a thread that has not
     * started has no looper.
     */
    private void setup() {
        mUiHandler = new Handler();

        mWebSocketHandlerThread = new HandlerThread("WebSocketHandlerThread");
        mWebSocketHandlerThread.start();

        mWebSocketHandler = new WebSocketHandler(mWebSocketHandlerThread.getLooper());
    }

    protected abstract BaseWebSocket getSocket();

    protected abstract BaseWebSocketServerResponseReceiver getResponseReceiver();

    public void sendMessage(final RequestBody request) {
        mWebSocketHandler.post(() -> {
            // send the message on the worker thread
            getSocket().sendMessage(request);
        });
    }

    public void connectToServer(String url, @NonNull WebSocketConnectionCallbacks callbacks, @NonNull L listener) {
        LogUtils.log(TAG, "Coonect to websocket server: " + url);
        mConnectionDelegate = new WeakReference<>(callbacks);
        mResponseListenerDelegate = new WeakReference<>(listener);

        // The URL travels in the message's data bundle under ARGS_URL, which handleMessage checks
        // before connecting.
        Message message = mWebSocketHandler.obtainMessage(WebSocketHandler.MSG_CONNECT);
        message.getData().putString(WebSocketHandler.ARGS_URL, url);
        mWebSocketHandler.sendMessage(message);
    }

    public void closeSocket() {
        LogUtils.log(TAG, "Closing socket - " + Log.getStackTraceString(new Throwable("closeSocket")));

        Message message = mWebSocketHandler.obtainMessage(WebSocketHandler.MSG_CLOSE);
        mWebSocketHandler.sendMessage(message);
    }

    /**
     * Called from the socket's listener; the body is parsed in full and closed before dispatch,
     * and the receiver's openPayload is given the UI handler for posting listener calls.
     */
    @Override
    public void onMessage(ResponseBody body) {
        JsonObject root = getResponseReceiver().getRootObjectFromResponse(body);

        if (body != null) {
            body.close();
        }

        if (root != null && mResponseListenerDelegate.get() != null) {
            getResponseReceiver().openPayload(root, mResponseListenerDelegate.get(), mUiHandler);
        }
    }

    @Override
    public void onConnected() {
        mUiHandler.post(() -> {
            if (mConnectionDelegate.get() != null) {
                mConnectionDelegate.get().onConnected();
            }
        });
    }

    @Override
    public void onConnectionFailed() {
        mUiHandler.post(() -> {
            if (mConnectionDelegate.get() != null) {
                mConnectionDelegate.get().onConnectionFailed();
            }
        });
    }

    @Override
    public void onClosed() {
        mUiHandler.post(() -> {
            if (mConnectionDelegate.get() != null) {
                mConnectionDelegate.get().onClosed();
            }
        });
    }

    /**
     * quitSafely lets messages already queued, such as a pending close, run before the worker
     * thread ends; the socket itself is not closed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Destroying Websocket service");
        if (mWebSocketHandlerThread != null) {
            mWebSocketHandlerThread.quitSafely();
        }
    }
}
