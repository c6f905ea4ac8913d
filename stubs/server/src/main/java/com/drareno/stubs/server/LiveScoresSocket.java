// Part of the stand-in fantasy service (see StubServer): the live-scores ("torq") socket on its own
// loopback port, at ws://127.0.0.1:PORT/torq/handler/websocket (the app's -Ddrareno.liveScoresUrl).
// Text frames of JSON: {"cmd":"login","access_token":..} -> {"cmd":"login","authorized":"ok"};
// {"cmd":"subscribe","topic":"/fantasy/football/drareNo/scoring"} -> {"cmd":"subscribe","topic":..,"result":"ok"}
// then a "setState" event with the week's games and players, and every second an "update" event with
// the games and players that changed since (LiveGames moves the games on):
// {"eventType":..,"topic":..,"seqNum":n,"stamp":..,"body":{"games":{..},"players":{..}}}.
package com.drareno.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static com.drareno.stubs.server.Store.obj;
import static com.drareno.stubs.server.Store.s;

final class LiveScoresSocket extends SocketServer {
    static final String PATH = "/torq/handler/websocket";
    static final String TOPIC = "/fantasy/football/drareNo/scoring";
    private final Store store;
    private final Set<WebSocket> subscribed = ConcurrentHashMap.newKeySet();
    private ScheduledExecutorService timer;
    private JsonObject last;
    private long seqNum;

    LiveScoresSocket(Store store) {
        this.store = store;
    }

    LiveScoresSocket begin() throws IOException {
        start();
        synchronized (store) {
            last = store.live.state();
        }
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-live-scores");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleWithFixedDelay(this::pushChanges, 1, 1, TimeUnit.SECONDS);
        return this;
    }

    String url() {
        return "ws://127.0.0.1:" + getPort() + PATH;
    }

    void end() {
        timer.shutdownNow();
        stop();
    }

    @Override
    void onClose(WebSocket conn) {
        subscribed.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String cmd = s(m, "cmd");
        if ("login".equals(cmd)) {
            // the app sends a fixed access_token; any non-empty one is let in
            String token = s(m, "access_token");
            conn.send(obj("cmd", "login", "authorized", token != null && !token.isEmpty() ? "ok" : "no").toString());
        } else if ("subscribe".equals(cmd)) {
            String topic = s(m, "topic");
            String result = TOPIC.equals(topic) ? "ok" : "unknownTopic";
            conn.send(obj("cmd", "subscribe", "topic", topic, "result", result).toString());
            if ("ok".equals(result)) {
                synchronized (this) {
                    synchronized (store) {
                        store.live.watch(Store.now());
                    }
                    subscribed.add(conn);
                    conn.send(event("setState", last).toString());
                }
            }
        }
    }

    /** Moves time on, then sends every subscriber the games and players that changed. */
    private synchronized void pushChanges() {
        try {
            JsonObject now;
            synchronized (store) {
                store.tick();
                now = store.live.state();
            }
            JsonObject body = obj("games", changed(last, now, "games"), "players", changed(last, now, "players"));
            last = now;
            if (body.getAsJsonObject("games").size() + body.getAsJsonObject("players").size() > 0) {
                String frame = event("update", body).toString();
                for (WebSocket c : subscribed) {
                    if (c.isOpen()) {
                        c.send(frame);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static JsonObject changed(JsonObject before, JsonObject after, String key) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : after.getAsJsonObject(key).entrySet()) {
            if (!e.getValue().equals(before.getAsJsonObject(key).get(e.getKey()))) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private JsonObject event(String type, JsonObject body) {
        return obj("eventType", type, "topic", TOPIC, "seqNum", ++seqNum, "stamp", Instant.now().toString(), "body", body);
    }
}
