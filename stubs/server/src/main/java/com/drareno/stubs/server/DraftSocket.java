// Part of the stand-in fantasy service (see StubServer): the draft room's websocket, on its own
// loopback port (draft/initData names it as "ws://127.0.0.1" + port). Speaks the app's protocol
// (api/ws/draftroom, api/ws/model/draftroom): every frame {"type","subtype","payload":{...}}.
// The draft itself is Store's engine; this class keeps who is connected, answers requests and
// broadcasts each change of a draft (Store.draftChanged) and moves the clock on every second.
package com.drareno.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static com.drareno.stubs.server.Store.l;
import static com.drareno.stubs.server.Store.obj;
import static com.drareno.stubs.server.Store.s;

final class DraftSocket extends SocketServer {
    /** A subscribed socket: its league and team. */
    private static final class Client {
        final long contestId, teamId;

        Client(long contestId, long teamId) {
            this.contestId = contestId;
            this.teamId = teamId;
        }
    }

    private final Store store;
    private ScheduledExecutorService clock;

    DraftSocket(Store store) {
        this.store = store;
    }

    /** Listens on a free loopback port and starts the draft clock; returns once bound. */
    DraftSocket open() throws IOException {
        start();
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-draft-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(() -> {
            synchronized (store) {
                store.tick();
            }
        }, 1, 1, TimeUnit.SECONDS);
        return this;
    }

    void close() {
        clock.shutdownNow();
        stop();
    }

    @Override
    void onClose(WebSocket conn) {
        conn.setAttachment(null);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = s(msg, "type"), subtype = s(msg, "subtype");
        JsonObject p = msg.get("payload") != null && msg.get("payload").isJsonObject() ? msg.getAsJsonObject("payload") : new JsonObject();
        if (type == null) {
            return;
        }
        synchronized (store) {
            try {
                switch (type) {
                    case "subscribe":
                        subscribe(conn, p);
                        break;
                    case "pick":
                        pick(conn, p);
                        break;
                    case "queue":
                        queue(conn, subtype, p);
                        break;
                    case "autopilot":
                        autopilot(conn, subtype, p);
                        break;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                // an unknown league, a malformed id
                send(conn, type, "response", obj("success", 0, "errorid", 1));
            }
        }
    }

    // ---- requests

    private void subscribe(WebSocket conn, JsonObject p) {
        JsonObject c = store.contest(Long.parseLong(s(p, "leagueid")));
        long team = l(p, "teamid");
        if (Store.entry(c, team) == null) {
            send(conn, "subscribe", "response", obj("success", 0, "errorid", 2));
            return;
        }
        conn.setAttachment(new Client(l(c, "contestId"), team));
        JsonObject state = state(c);
        send(conn, "subscribe", "response", obj("success", 1, "errorid", 0, "newstate", state, "fullstate", fullState(c)));
        broadcast(c, "attendance", "entered", obj("newstate", state));
    }

    private void pick(WebSocket conn, JsonObject p) {
        Client me = conn.getAttachment();
        int error = me == null || l(p, "teamid") != me.teamId ? 2
                : store.pick(store.contest(me.contestId), me.teamId, l(p, "playerid"), "draft", Store.now());
        send(conn, "pick", "response", obj("success", error == 0 ? 1 : 0, "errorid", error));
    }

    private void queue(WebSocket conn, String subtype, JsonObject p) {
        Client me = conn.getAttachment();
        if (me == null || l(p, "teamid") != me.teamId) {
            send(conn, "queue", "response", obj("success", 0, "errorid", 2));
            return;
        }
        JsonObject c = store.contest(me.contestId);
        JsonObject dr = Store.draft(c);
        JsonObject queues = dr.getAsJsonObject("queues");
        String key = String.valueOf(me.teamId);
        List<Long> queue = Store.longs(queues.getAsJsonArray(key));
        long player = l(p, "playerid");
        if ("add".equals(subtype) && !queue.contains(player) && store.players.get(player) != null && !store.drafted(dr, player)) {
            queue.add(player);
        } else if ("remove".equals(subtype)) {
            queue.remove(player);
        } else if ("reorder".equals(subtype) && s(p, "neworder") != null) {
            Set<Long> order = new LinkedHashSet<>();
            for (String id : s(p, "neworder").split(",")) {
                if (!id.trim().isEmpty() && queue.contains(Long.parseLong(id.trim()))) {
                    order.add(Long.parseLong(id.trim()));
                }
            }
            order.addAll(queue);
            queue = new ArrayList<>(order);
        }
        queues.add(key, Store.json(queue));
        StringBuilder list = new StringBuilder();
        for (long id : queue) {
            list.append(list.length() == 0 ? "" : ",").append(id);
        }
        for (WebSocket other : getConnections()) {
            Client o = other.getAttachment();
            if (o != null && o.contestId == me.contestId && o.teamId == me.teamId) {
                send(other, "queue", "response", obj("success", 1, "errorid", 0, "list", list.toString()));
            }
        }
    }

    private void autopilot(WebSocket conn, String subtype, JsonObject p) {
        Client me = conn.getAttachment();
        long team = l(p, "teamid");
        JsonObject c = me == null ? null : store.contest(me.contestId);
        boolean allowed = c != null && Store.entry(c, team) != null && (team == me.teamId
                || Store.isCommissioner(c, store.userById(l(Store.entry(c, me.teamId), "userId"))));
        if (!allowed) {
            send(conn, "autopilot", "response", obj("success", 0, "teamid", team));
            return;
        }
        JsonArray auto = Store.draft(c).getAsJsonArray("autopilot");
        auto.remove(new JsonPrimitive(team));
        if ("on".equals(subtype)) {
            auto.add(team);
        }
        send(conn, "autopilot", "response", obj("success", 1, "teamid", team));
        broadcast(c, "autopilot", subtype, obj("success", 1, "teamid", team, "newstate", state(c)));
        // a team put on autopilot while on the clock is picked for at once
        store.tick();
    }

    // ---- broadcasts (Store.draftChanged)

    /** After a draft starts (pick null) or a pick is made: picks/completed with the new state and the pick. */
    void draftChanged(JsonObject c, JsonObject pick) {
        JsonObject state = state(c);
        JsonObject delta = state(c);
        JsonObject results = new JsonObject(), teams = new JsonObject();
        if (pick != null) {
            results.add(String.valueOf(l(pick, "opick")), pick);
            JsonObject team = team(c, l(pick, "team_id"));
            JsonObject players = new JsonObject();
            players.add(String.valueOf(l(pick, "opick")), pick);
            team.add("players", players);
            teams.add(String.valueOf(l(pick, "team_id")), team);
        }
        delta.add("results", results);
        delta.add("teams", teams);
        broadcast(c, "picks", "completed", obj("newstate", state, "fullstatedelta", delta));
    }

    private void broadcast(JsonObject c, String type, String subtype, JsonObject payload) {
        for (WebSocket conn : getConnections()) {
            Client o = conn.getAttachment();
            if (o != null && o.contestId == l(c, "contestId")) {
                send(conn, type, subtype, payload);
            }
        }
    }

    private static void send(WebSocket conn, String type, String subtype, JsonObject payload) {
        if (conn.isOpen()) {
            conn.send(obj("type", type, "subtype", subtype, "payload", payload).toString());
        }
    }

    // ---- the app's draft state models (api/ws/model)

    private static String join(Iterable<?> items) {
        StringBuilder b = new StringBuilder();
        for (Object o : items) {
            b.append(b.length() == 0 ? "" : ",").append(o);
        }
        return b.toString();
    }

    /** DraftStateModel: all 16 fields, every time (the app copies each one over its last state). */
    JsonObject state(JsonObject c) {
        JsonObject dr = Store.draft(c);
        String st = s(dr, "state");
        JsonArray order = Store.draftOrder(c);
        int n = order.size(), total = store.rounds() * n;
        int k = Math.min(Store.opick(dr), total);
        long now = Store.now();
        List<Long> upcoming = new ArrayList<>();
        if (!"completed".equals(st)) {
            for (int i = k; i <= total; i++) {
                upcoming.add(Store.teamAt(order, i));
            }
        }
        List<String> auto = new ArrayList<>();
        for (JsonElement e : dr.getAsJsonArray("autopilot")) {
            auto.add(e.getAsLong() + ":1");
        }
        Set<Long> present = new LinkedHashSet<>();
        Set<String> owners = new LinkedHashSet<>();
        for (WebSocket conn : getConnections()) {
            Client o = conn.getAttachment();
            if (o != null && o.contestId == l(c, "contestId") && present.add(o.teamId)) {
                owners.add(s(store.userById(l(Store.entry(c, o.teamId), "userId")), "splnid"));
            }
        }
        boolean picking = "picking".equals(st);
        return obj("state", st, "order_type", "snake", "round", (k - 1) / n + 1, "rounds", store.rounds(),
                "pick", (k - 1) % n + 1, "opick", k,
                "onclockteamid", upcoming.isEmpty() ? 0 : upcoming.get(0), "ondeckteamid", upcoming.size() < 2 ? 0 : upcoming.get(1),
                "upcomingorder", join(upcoming), "onautopilot", join(auto), "teamspresent", join(present), "ownerspresent", join(owners),
                "currenttime", now,
                // before the start the clock counts down to it
                "timestamp_current_pick_clock_was_started", picking ? l(dr, "clockStart") : now,
                "deadline", picking ? l(dr, "deadline") : "awaitingstart".equals(st) ? l(dr, "startTimestamp") : now,
                "use_robot", 0);
    }

    /** DraftTeamModel: roster counts, picks by overall pick, time bank. */
    private JsonObject team(JsonObject c, long entryId) {
        JsonObject dr = Store.draft(c);
        JsonArray picks = store.picksOf(dr, entryId);
        JsonObject players = new JsonObject();
        for (JsonElement e : picks) {
            players.add(String.valueOf(l(e.getAsJsonObject(), "opick")), e);
        }
        long balance = dr.has("balance") ? store.balance(dr, entryId) : l(store.rules, "pickTimePool");
        return obj("roster", obj("draft_vacancies", store.rounds() - picks.size(), "filled", picks.size()),
                "players", players, "pick_time_pool_balance", balance);
    }

    /** FullDraftStateModel: the state plus the order, clock blocks, every team and every result. */
    JsonObject fullState(JsonObject c) {
        JsonObject dr = Store.draft(c);
        JsonObject f = state(c);
        f.addProperty("order", join(Store.draftOrder(c)));
        f.addProperty("customizedorder", 0);
        f.addProperty("opickindex", Store.opick(dr) - 1);
        // the pick clock is free; then the team's time bank runs ("onclock")
        f.add("pool_pick_time_blocks", Store.arr(obj("secs", l(store.rules, "pickClockSecs"), "state", "pickclock"),
                obj("secs", l(store.rules, "pickTimePool"), "state", "onclock")));
        JsonObject teams = new JsonObject(), results = new JsonObject();
        for (long id : Store.longs(Store.draftOrder(c))) {
            teams.add(String.valueOf(id), team(c, id));
        }
        for (JsonElement e : dr.getAsJsonArray("picks")) {
            results.add(String.valueOf(l(e.getAsJsonObject(), "opick")), e);
        }
        f.add("teams", teams);
        f.add("results", results);
        return f;
    }
}
