// Part of the stand-in fantasy service (see StubServer): the current week's games in progress move on.
// From the first time live scoring is looked at (REST or socket), every rules.livePlaySeconds the next
// seeded play (seed "livePlays") is applied to its game: clock, down, possession, score and status
// fields, plus stat increments for the players in it. REST answers and the live-scores socket read it.
package com.drareno.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.drareno.stubs.server.Store.l;
import static com.drareno.stubs.server.Store.obj;
import static com.drareno.stubs.server.Store.s;

final class LiveGames {
    private final Players players;
    private final JsonArray plays;
    private final long playSeconds;
    private long watchedSince;
    private int next;

    LiveGames(JsonObject seed, Players players) {
        this.players = players;
        plays = seed.has("livePlays") ? seed.getAsJsonArray("livePlays") : new JsonArray();
        playSeconds = Math.max(1, l(seed.getAsJsonObject("rules"), "livePlaySeconds"));
    }

    /** The games start moving the first time someone looks at live scoring. */
    void watch(long now) {
        if (watchedSince == 0) {
            watchedSince = now;
        }
    }

    /** Applies the plays that are due by now (called from Store.tick). */
    void advance(long now) {
        while (watchedSince != 0 && next < plays.size() && now >= watchedSince + (next + 1) * playSeconds) {
            apply(plays.get(next++).getAsJsonObject());
        }
    }

    private void apply(JsonObject play) {
        JsonObject g = null;
        for (JsonObject o : players.schedule) {
            g = Players.gameId(o).equals(s(play, "game")) ? o : g;
        }
        for (Map.Entry<String, JsonElement> e : play.entrySet()) {
            if (!e.getKey().equals("game") && !e.getKey().equals("stats")) {
                g.add(e.getKey(), e.getValue());
            }
        }
        String week = String.valueOf(l(g, "week"));
        for (Map.Entry<String, JsonElement> e : play.getAsJsonObject("stats").entrySet()) {
            JsonObject weeks = players.get(Long.parseLong(e.getKey())).getAsJsonObject("weeks");
            if (!weeks.has(week)) {
                weeks.add(week, new JsonObject());
            }
            JsonObject stats = weeks.getAsJsonObject(week);
            for (Map.Entry<String, JsonElement> st : e.getValue().getAsJsonObject().entrySet()) {
                stats.addProperty(st.getKey(), l(stats, st.getKey()) + st.getValue().getAsLong());
            }
        }
        players.dvpCache.clear();
    }

    /**
     * The current week as the live-scores socket sends it (all values strings):
     * {"games":{gameId:ProGame}, "players":{playerId:{gameId,statsString,FPTS,position,team}}}.
     */
    JsonObject state() {
        int week = players.currentWeek;
        JsonObject games = new JsonObject(), out = new JsonObject();
        for (JsonObject g : players.schedule) {
            if (l(g, "week") == week) {
                JsonObject game = new JsonObject();
                for (Map.Entry<String, JsonElement> e : players.proGame(g).entrySet()) {
                    game.addProperty(e.getKey(), e.getValue().getAsString());
                }
                games.add(Players.gameId(g), game);
            }
        }
        for (JsonObject p : players.byId.values()) {
            JsonObject g = players.game(s(p, "proTeam"), week);
            if (g != null) {
                out.add(String.valueOf(l(p, "id")), obj("gameId", Players.gameId(g), "statsString", players.statsString(p, week),
                        "FPTS", String.valueOf(players.pts(p, week)), "position", Players.pos(p), "team", s(p, "proTeam")));
            }
        }
        return obj("games", games, "players", out);
    }
}
