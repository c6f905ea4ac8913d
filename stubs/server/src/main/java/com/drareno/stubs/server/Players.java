// Part of the stand-in fantasy service (see StubServer): the seeded pro world. Players, the pro
// schedule, fantasy points computed from each week's stats, and the player JSON the app's models read.
package com.drareno.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.drareno.stubs.server.Store.arr;
import static com.drareno.stubs.server.Store.d;
import static com.drareno.stubs.server.Store.l;
import static com.drareno.stubs.server.Store.obj;
import static com.drareno.stubs.server.Store.s;

final class Players {
    final Map<Long, JsonObject> byId = new LinkedHashMap<>();
    final List<JsonObject> schedule = new ArrayList<>();
    final int currentWeek;
    private final JsonObject rules, proTeams, scoring;
    private final Map<Long, Integer> rank = new HashMap<>();
    final Map<String, JsonObject> dvpCache = new HashMap<>();
    private final JsonArray news, tweets;

    Players(JsonObject seed, long t0) {
        rules = seed.getAsJsonObject("rules");
        scoring = rules.getAsJsonObject("scoring");
        currentWeek = rules.get("currentWeek").getAsInt();
        proTeams = seed.getAsJsonObject("proTeams");
        news = seed.getAsJsonArray("news");
        tweets = seed.getAsJsonArray("tweets");
        for (JsonElement e : seed.getAsJsonArray("players")) {
            byId.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("schedule")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("kickoff", t0 + (long) (d(g, "kickoffInHours") * 3600));
            schedule.add(g);
        }
        for (JsonElement e : news) {
            e.getAsJsonObject().addProperty("timestamp", t0 - (long) (d(e.getAsJsonObject(), "hoursAgo") * 3600));
        }
        for (JsonElement e : tweets) {
            e.getAsJsonObject().addProperty("createdTime", t0 - (long) (d(e.getAsJsonObject(), "hoursAgo") * 3600));
        }
        // overall rank: by projected points
        List<JsonObject> sorted = new ArrayList<>(byId.values());
        sorted.sort((a, b) -> Double.compare(d(b, "projectedFPTS"), d(a, "projectedFPTS")));
        for (int i = 0; i < sorted.size(); i++) {
            rank.put(l(sorted.get(i), "id"), i + 1);
        }
    }

    JsonObject get(long id) {
        return byId.get(id);
    }

    int rank(long id) {
        return rank.get(id);
    }

    static String pos(JsonObject p) {
        return s(p, "position");
    }

    // ---- stats and points

    JsonObject stats(JsonObject p, int week) {
        JsonObject w = p.getAsJsonObject("weeks").getAsJsonObject(String.valueOf(week));
        return w == null ? new JsonObject() : w;
    }

    boolean played(JsonObject p, int week) {
        return p.getAsJsonObject("weeks").has(String.valueOf(week));
    }

    double pts(JsonObject p, int week) {
        double sum = 0;
        for (Map.Entry<String, JsonElement> e : stats(p, week).entrySet()) {
            if (scoring.has(e.getKey())) {
                sum += e.getValue().getAsDouble() * scoring.get(e.getKey()).getAsDouble();
            }
        }
        return round(sum);
    }

    double ytd(JsonObject p, int uptoWeek) {
        double sum = 0;
        for (int w = 1; w <= uptoWeek; w++) {
            sum += pts(p, w);
        }
        return round(sum);
    }

    int gamesPlayed(JsonObject p, int uptoWeek) {
        int n = 0;
        for (int w = 1; w <= uptoWeek; w++) {
            n += played(p, w) ? 1 : 0;
        }
        return n;
    }

    JsonObject seasonStats(JsonObject p) {
        Map<String, Double> sum = new LinkedHashMap<>();
        for (int w = 1; w <= currentWeek; w++) {
            for (Map.Entry<String, JsonElement> e : stats(p, w).entrySet()) {
                sum.merge(e.getKey(), e.getValue().getAsDouble(), Double::sum);
            }
        }
        JsonObject o = new JsonObject();
        sum.forEach(o::addProperty);
        return o;
    }

    String statsString(JsonObject p, int week) {
        StringBuilder b = new StringBuilder();
        JsonObject labels = rules.getAsJsonObject("statLabels");
        for (Map.Entry<String, JsonElement> e : stats(p, week).entrySet()) {
            if (e.getKey().equals("PaAtt") || e.getKey().equals("FGA")) {
                continue;
            }
            if (b.length() > 0) {
                b.append(", ");
            }
            b.append(e.getValue().getAsLong()).append(' ').append(labels.has(e.getKey()) ? s(labels, e.getKey()) : e.getKey());
        }
        return b.toString();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- schedule

    JsonObject game(String team, int week) {
        for (JsonObject g : schedule) {
            if (l(g, "week") == week && (team.equals(s(g, "home")) || team.equals(s(g, "away")))) {
                return g;
            }
        }
        return null;
    }

    static String opponent(JsonObject g, String team) {
        return team.equals(s(g, "home")) ? s(g, "away") : s(g, "home");
    }

    static String gameId(JsonObject g) {
        return "FB_" + l(g, "week") + "_" + s(g, "away") + "@" + s(g, "home");
    }

    long byeWeek(String team) {
        return l(proTeams.getAsJsonObject(team), "bye");
    }

    /** The api.model.player.profile.GameForPeriod shape (also read by the live-scoring one). */
    JsonObject gameForPeriod(JsonObject p, int week) {
        String team = s(p, "proTeam");
        JsonObject g = game(team, week);
        if (g == null) {
            return obj("bye", week == byeWeek(team) ? 1 : 0, "opponent", "", "status", "", "statusDescription", "", "defVsPos", new JsonObject());
        }
        boolean home = team.equals(s(g, "home"));
        String st = s(g, "status").toUpperCase();
        String desc = st.equals("F") ? "Final" : st.equals("P") ? "Q" + s(g, "quarter") + " " + s(g, "timeRemaining") : "";
        return obj("opponent", opponent(g, team), "startTime", l(g, "kickoff"), "homeGame", home ? 1 : 0,
                "score", l(g, home ? "homeScore" : "awayScore"), "opponentScore", l(g, home ? "awayScore" : "homeScore"),
                "status", st, "statusDescription", desc, "bye", 0, "defVsPos", defVsPos(opponent(g, team), pos(p)));
    }

    JsonObject nextGame(JsonObject p) {
        for (int w = currentWeek; w <= currentWeek + 1; w++) {
            JsonObject g = game(s(p, "proTeam"), w);
            if (g != null && "s".equals(s(g, "status"))) {
                return gameForPeriod(p, w);
            }
        }
        return null;
    }

    /** Fantasy points a pro defence gave up to one position, per week played, ranked against the league (1 = most). */
    JsonObject defVsPos(String defence, String position) {
        String key = defence + "|" + position;
        JsonObject cached = dvpCache.get(key);
        if (cached != null) {
            return cached;
        }
        Map<String, Double> avg = new HashMap<>();
        for (String team : proTeams.keySet()) {
            avg.put(team, allowed(team, position, null));
        }
        int r = 1;
        for (double v : avg.values()) {
            r += v > avg.get(defence) ? 1 : 0;
        }
        JsonArray periods = new JsonArray();
        allowed(defence, position, periods);
        double last3 = 0;
        for (int i = Math.max(0, periods.size() - 3); i < periods.size(); i++) {
            last3 += Double.parseDouble(s(periods.get(i).getAsJsonObject(), "FPTS"));
        }
        int n3 = Math.min(3, periods.size());
        JsonObject o = obj("opponent", defence, "FPTS", round(avg.get(defence)), "rank", r, "periods", periods,
                "last3", obj("FPTS", String.valueOf(round(last3)), "FPTSG", String.valueOf(n3 == 0 ? 0 : round(last3 / n3)), "rank", String.valueOf(r)));
        dvpCache.put(key, o);
        return o;
    }

    private double allowed(String defence, String position, JsonArray periods) {
        double total = 0;
        int games = 0;
        for (int w = 1; w <= currentWeek; w++) {
            JsonObject g = game(defence, w);
            if (g == null || "s".equals(s(g, "status"))) {
                continue;
            }
            String opp = opponent(g, defence);
            double sum = 0;
            for (JsonObject p : byId.values()) {
                if (opp.equals(s(p, "proTeam")) && position.equals(pos(p))) {
                    sum += pts(p, w);
                }
            }
            total += sum;
            games++;
            if (periods != null) {
                periods.add(obj("opponent", opp, "dnp", "0", "FPTS", String.valueOf(round(sum))));
            }
        }
        return games == 0 ? 0 : total / games;
    }

    // ---- player JSON

    private static long age(String birthdate) {
        if (birthdate == null || birthdate.length() < 10) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(birthdate.substring(0, 4));
        int md = Integer.parseInt(birthdate.substring(5, 7)) * 100 + Integer.parseInt(birthdate.substring(8, 10));
        int nowMd = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return now.get(Calendar.YEAR) - y - (nowMd < md ? 1 : 0);
    }

    private String injuryStatus(JsonObject p) {
        return p.has("injury") ? s(p.getAsJsonObject("injury"), "status") : "";
    }

    /** api.model.player.profile.Bio for a league week (the keeper period is the week after). */
    JsonObject bio(JsonObject p, int week) {
        return obj("id", l(p, "id"), "firstName", s(p, "firstName"), "lastName", s(p, "lastName"),
                "photo", "{base}/img/player/" + l(p, "id") + ".png", "birthdate", s(p, "birthdate"), "age", age(s(p, "birthdate")),
                "proStatus", injuryStatus(p), "position", pos(p), "jersey", s(p, "jersey"), "proTeam", s(p, "proTeam"),
                "byeWeeks", arr(byeWeek(s(p, "proTeam"))), "nextGame", nextGame(p), "gameForPeriod", gameForPeriod(p, week),
                "keeperPeriodGame", gameForPeriod(p, week + 1), "projectedFPTS", d(p, "projectedFPTS"));
    }

    /** api.model.DraftPlayerModel. */
    JsonObject draftPlayer(JsonObject p) {
        long id = l(p, "id");
        double ytd = ytd(p, currentWeek);
        return obj("id", id, "firstName", s(p, "firstName"), "lastName", s(p, "lastName"), "jersey", s(p, "jersey"),
                "birthdate", s(p, "birthdate"), "age", age(s(p, "birthdate")), "photo", "{base}/img/player/" + id + ".png",
                "position", pos(p), "eligiblePositions", arr(pos(p)), "proTeam", s(p, "proTeam"), "nextGame", nextGame(p),
                "rank", obj("Rank", rank(id)),
                "fantasyPoints", obj("FPTS", ytd, "ProjFPTS", d(p, "projectedFPTS")),
                // DraftPlayerModel.stats has no @SerializedName: a DraftPlayerStats whose own field is "stats"
                "stats", obj("stats", seasonStats(p)));
    }

    /** api.model.livescoring.ProGame (all strings but minutesRemaining). */
    JsonObject proGame(JsonObject g) {
        String st = s(g, "status");
        long mins = "f".equals(st) ? 0 : "s".equals(st) ? 60 : l(g, "minutesRemaining");
        return obj("id", gameId(g), "status", st, "startTimestamp", String.valueOf(l(g, "kickoff")),
                "scheduleTime", String.valueOf(l(g, "kickoff")), "timeRemaining", g.has("timeRemaining") ? s(g, "timeRemaining") : "",
                "down", s(g, "down"), "yardsToGo", s(g, "yardsToGo"), "fieldPosition", s(g, "fieldPosition"),
                "quarter", g.has("quarter") ? s(g, "quarter") : "", "homeScore", String.valueOf(l(g, "homeScore")),
                "awayScore", String.valueOf(l(g, "awayScore")), "minutesRemaining", mins, "posessionTeam", s(g, "posessionTeam"),
                "hasGamecenter", "1", "preview", "", "week", String.valueOf(l(g, "week")));
    }

    /** api.model.livescoring.LiveScoringPlayer. */
    JsonObject liveScoringPlayer(JsonObject p, int week, boolean starter, boolean keeper) {
        JsonObject g = game(s(p, "proTeam"), week);
        JsonObject next = nextGame(p);
        return obj("id", l(p, "id"), "firstName", s(p, "firstName"), "lastName", s(p, "lastName"), "FPTS", pts(p, week),
                "isKeeper", keeper ? 1 : 0, "position", pos(p), "gameForPeriod", gameForPeriod(p, week),
                "statsString", statsString(p, week), "proTeam", s(p, "proTeam"), "photo", "{base}/img/player/" + l(p, "id") + ".png",
                "byeWeeks", arr(byeWeek(s(p, "proTeam"))), "jersey", s(p, "jersey"), "rosterStatus", starter ? "a" : "r",
                "nextGame", next == null ? null : obj("opponent", s(next, "opponent"), "startTime", l(next, "startTime"), "homeGame", l(next, "homeGame")),
                "projectedFPTS", String.valueOf(d(p, "projectedFPTS")), "proStatus", injuryStatus(p),
                "birthdate", s(p, "birthdate"), "age", age(s(p, "birthdate")), "gameId", g == null ? "" : gameId(g));
    }

    JsonArray newsFor(long playerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            if (l(n, "playerId") == playerId) {
                out.add(obj("title", s(n, "title"), "news", s(n, "news"), "author", n.get("author"), "timestamp", l(n, "timestamp")));
            }
        }
        return out;
    }

    /** Tweets (newest first) about any of the given players; null means every player. */
    JsonArray tweetsFor(List<Long> playerIds) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : tweets) {
            JsonObject t = e.getAsJsonObject();
            if (playerIds == null || playerIds.contains(l(t, "playerId"))) {
                list.add(obj("name", s(t, "name"), "screenName", s(t, "screenName"), "text", s(t, "text"),
                        "profileImageUrl", s(t, "profileImageUrl"), "createdTime", l(t, "createdTime")));
            }
        }
        list.sort((a, b) -> Long.compare(l(b, "createdTime"), l(a, "createdTime")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private int positionRank(JsonObject p, int fromWeek, int toWeek) {
        double mine = 0;
        Map<Long, Double> all = new HashMap<>();
        for (JsonObject o : byId.values()) {
            if (pos(o).equals(pos(p))) {
                double sum = 0;
                for (int w = Math.max(1, fromWeek); w <= toWeek; w++) {
                    sum += pts(o, w);
                }
                all.put(l(o, "id"), sum);
            }
        }
        mine = all.get(l(p, "id"));
        int r = 1;
        for (double v : all.values()) {
            r += v > mine ? 1 : 0;
        }
        return r;
    }

    /** api.model.player.profile.PlayerProfileModel for a league week. */
    JsonObject profile(JsonObject p, int week, boolean keeperPeriod) {
        String team = s(p, "proTeam");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JsonArray gameLog = new JsonArray();
        JsonArray periods = new JsonArray();
        Map<String, JsonObject> splits = new LinkedHashMap<>();
        splits.put("home", obj("label", "Home"));
        splits.put("away", obj("label", "Away"));
        for (int w = 1; w <= currentWeek; w++) {
            JsonObject g = game(team, w);
            if (g == null || "s".equals(s(g, "status"))) {
                continue;
            }
            boolean home = team.equals(s(g, "home"));
            JsonObject st = new JsonObject();
            for (Map.Entry<String, JsonElement> e : stats(p, w).entrySet()) {
                st.addProperty(e.getKey(), e.getValue().getAsString());
                JsonObject split = splits.get(home ? "home" : "away");
                split.addProperty(e.getKey(), String.valueOf(e.getValue().getAsLong() + (split.has(e.getKey()) ? l(split, e.getKey()) : 0)));
            }
            st.addProperty("FPTS", String.valueOf(pts(p, w)));
            JsonObject split = splits.get(home ? "home" : "away");
            split.addProperty("GP", String.valueOf((split.has("GP") ? l(split, "GP") : 0) + 1));
            gameLog.add(obj("gameDate", l(g, "kickoff"), "opponent", opponent(g, team), "team", team, "homeGame", home ? 1 : 0,
                    "homeScore", l(g, "homeScore"), "awayScore", l(g, "awayScore"), "point", Math.round(pts(p, w)),
                    "dnp", played(p, w) ? 0 : 1, "byeWeek", 0, "stats", st));
            periods.add(obj("opponent", opponent(g, team), "dnp", played(p, w) ? "0" : "1", "FPTS", String.valueOf(pts(p, w))));
        }
        while (periods.size() > 3) {
            periods.remove(0);
        }
        double last3 = 0;
        for (JsonElement e : periods) {
            last3 += Double.parseDouble(s(e.getAsJsonObject(), "FPTS"));
        }
        JsonObject splitsJson = new JsonObject();
        splits.forEach(splitsJson::add);
        int gp = gamesPlayed(p, currentWeek);
        JsonObject season = seasonStats(p);
        if (season.has("Rec") && season.get("Rec").getAsDouble() > 0) {
            season.addProperty("ReAvg", round(d(season, "ReYd") / d(season, "Rec")));
        }
        JsonObject seasonStrings = new JsonObject();
        for (Map.Entry<String, JsonElement> e : season.entrySet()) {
            double v = e.getValue().getAsDouble();
            seasonStrings.addProperty(e.getKey(), v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
        }
        // the keys the app's player_profile_*_stat_keys arrays read
        seasonStrings.addProperty("GP", String.valueOf(gp));
        seasonStrings.addProperty("FPTS", String.valueOf(ytd(p, currentWeek)));
        // three-year totals (one season is seeded); the app reads this map's "TD" as sent
        JsonObject threeYears = seasonStrings.deepCopy();
        threeYears.addProperty("TD", String.valueOf(l(season, "PaTD") + l(season, "ReTD") + l(season, "RuTD")));
        JsonObject injury = p.has("injury") ? p.getAsJsonObject("injury") : new JsonObject();
        JsonObject opponentGame = gameForPeriod(p, keeperPeriod ? week + 1 : week);
        return obj("bio", bio(p, week), "year", String.valueOf(year), "projectedFPTS", String.valueOf(d(p, "projectedFPTS")),
                "ytdFPTS", String.valueOf(ytd(p, currentWeek)), "ytdRank", String.valueOf(positionRank(p, 1, currentWeek)),
                "gameLog", gameLog, "splits", splitsJson, "splitsKeys", arr("home", "away"), "updates", newsFor(l(p, "id")),
                "tweets", tweetsFor(java.util.Collections.singletonList(l(p, "id"))), "injury", injury,
                "defenseVsPosition", opponentGame.has("defVsPos") ? opponentGame.get("defVsPos") : new JsonObject(),
                "last3Games", obj("periods", periods, "last3", obj("FPTS", String.valueOf(round(last3)),
                        "FPTSG", String.valueOf(round(last3 / Math.max(1, periods.size()))),
                        "rank", String.valueOf(positionRank(p, currentWeek - 2, currentWeek)))),
                "careerStats", obj("years", arr(obj("season", String.valueOf(year), "stats", seasonStrings)), "3yr", threeYears));
    }
}
