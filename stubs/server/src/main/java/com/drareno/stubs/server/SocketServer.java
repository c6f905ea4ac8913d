// Part of the stand-in fantasy service (see StubServer): the websocket transport of its two sockets
// (DraftSocket, LiveScoresSocket). OkHttp's MockWebServer listens on a free loopback port and
// upgrades each connection; a frame is written to its connection at once, on the sending thread.
package com.drareno.stubs.server;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.ws.WebSocketListener;
import okio.Buffer;

abstract class SocketServer {
    /** A connected app: what the socket keeps for it, and its way out. */
    static final class WebSocket {
        private final okhttp3.ws.WebSocket socket;
        private volatile boolean open = true;
        private Object attachment;

        private WebSocket(okhttp3.ws.WebSocket socket) {
            this.socket = socket;
        }

        boolean isOpen() {
            return open;
        }

        /** One sender at a time: the frame is on the wire when this returns. */
        synchronized void send(String text) {
            try {
                socket.sendMessage(RequestBody.create(okhttp3.ws.WebSocket.TEXT, text));
            } catch (IOException | IllegalStateException e) {
                open = false;
            }
        }

        @SuppressWarnings("unchecked")
        <T> T getAttachment() {
            return (T) attachment;
        }

        void setAttachment(Object attachment) {
            this.attachment = attachment;
        }
    }

    /** Held, so that its level stays: the server's log of each connection is left out. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer server = new MockWebServer();
    private final Set<WebSocket> connections = ConcurrentHashMap.newKeySet();

    /** Listens on a free loopback port; returns once bound. */
    void start() throws IOException {
        LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    private WebSocket conn;

                    @Override
                    public void onOpen(okhttp3.ws.WebSocket socket, Response response) {
                        conn = new WebSocket(socket);
                        connections.add(conn);
                    }

                    @Override
                    public void onMessage(ResponseBody message) throws IOException {
                        SocketServer.this.onMessage(conn, message.string());
                    }

                    @Override
                    public void onPong(Buffer payload) {
                    }

                    @Override
                    public void onClose(int code, String reason) {
                        closed(conn);
                    }

                    @Override
                    public void onFailure(IOException e, Response response) {
                        closed(conn);
                    }
                });
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    private void closed(WebSocket conn) {
        conn.open = false;
        connections.remove(conn);
        onClose(conn);
    }

    int getPort() {
        return server.getPort();
    }

    Collection<WebSocket> getConnections() {
        return connections;
    }

    /** Closes the port and every connection. */
    void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    abstract void onMessage(WebSocket conn, String text);

    void onClose(WebSocket conn) {
    }
}
