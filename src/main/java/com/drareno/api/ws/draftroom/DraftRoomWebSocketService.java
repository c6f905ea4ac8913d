/*
 * Android bound service that hands the draft-room socket and response receiver to
 * BaseWebSocketService, typed for DraftServerResponseListener. Clients call bindService, and the
 * system creates the service if needed. onCreate fills the socket and receiver fields through the
 * main Dagger component, so both getters return null until then. onBind returns a binder whose
 * getService exposes this instance to same-process clients.
 */
package com.drareno.api.ws.draftroom;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.BaseWebSocketServerResponseReceiver;
import com.drareno.api.ws.BaseWebSocketService;
import com.drareno.dagger.Dagger;

import javax.inject.Inject;

public class DraftRoomWebSocketService extends BaseWebSocketService<DraftServerResponseListener> {

    public static void bindService(Context context, ServiceConnection serviceConnection) {
        // BIND_AUTO_CREATE keeps the service alive while the connection is bound; the connection
        // later receives the binder from onBind.
        context.bindService(new Intent(context, DraftRoomWebSocketService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Inject DraftServerResponseReceiver receiver;
    @Inject BaseWebSocket socket;

    /**
     * A single binder per service instance is returned for every bind.
     */
    private DraftRoomServiceBinder binder = new DraftRoomServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        Dagger.mainComponent().inject(this);
    }

    @Override
    protected BaseWebSocket getSocket() {
        return socket;
    }

    @Override
    protected BaseWebSocketServerResponseReceiver getResponseReceiver() {
        return receiver;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DraftRoomServiceBinder extends Binder {
        public DraftRoomWebSocketService getService() {
            // Returns the enclosing service, not a copy.
            return DraftRoomWebSocketService.this;
        }
    }
}
