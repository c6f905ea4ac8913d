// Part of the stand-in fantasy service (see StubServer): the in-memory state (users, sessions,
// leagues, entries, invites, drafts, keepers, devices, logos) seeded from stubs/server/seed.json,
// and what each REST endpoint of api/Api.java reads and answers. Everything is computed from this state.
package com.drareno.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class Store {
    /** An error answer: HTTP 400 with body.exceptions[0].type. */
    static final class Fail extends RuntimeException {
        final String type;

        Fail(String type, String message) {
            super(message);
            this.type = type;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final Map<String, String> query;
        final JsonObject payload;
        final JsonObject caller;
        byte[] file;

        Req(Map<String, String> query, JsonObject payload, JsonObject caller) {
            this.query = query;
            this.payload = payload;
            this.caller = caller;
        }

        String q(String name) {
            return query.get(name);
        }

        long qLong(String name) {
            try {
                return Long.parseLong(query.get(name));
            } catch (RuntimeException e) {
                throw new Fail("invalidParam", "query parameter " + name + " must be a number");
            }
        }

        JsonObject me() {
            if (caller == null) {
                throw new Fail("anonymousUser", "sign in first (access_token)");
            }
            return caller;
        }
    }

    final Players players;
    final LiveGames live;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> contests = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, byte[]> logos = new HashMap<>();
    DraftSocket draftSocket;
    final JsonObject seed, rules;
    private final Random random = new Random();
    private long nextId = 20000;

    Store(JsonObject seed) {
        long t0 = now();
        this.seed = seed;
        rules = seed.getAsJsonObject("rules");
        players = new Players(seed, t0);
        live = new LiveGames(seed, players);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("contests")) {
            JsonObject c = e.getAsJsonObject();
            contests.add(c);
            for (JsonElement i : c.getAsJsonArray("invites")) {
                JsonObject inv = i.getAsJsonObject();
                inv.addProperty("status", "pending");
                inv.addProperty("inviterUserId", l(c, "commissionerUserId"));
                inv.addProperty("lastSentTimestamp", t0 - (long) (d(inv, "sentHoursAgo") * 3600));
            }
            if (c.has("keeperDeadlineInHours")) {
                c.addProperty("keeperDeadline", t0 + (long) (d(c, "keeperDeadlineInHours") * 3600));
            }
            if (!c.has("keepers")) {
                c.add("keepers", new JsonObject());
            }
            JsonObject dr = c.getAsJsonObject("draft");
            long start = t0 + (long) (d(dr, "startInHours") * 3600);
            dr.addProperty("startTimestamp", start);
            JsonArray seeded = dr.has("picks") ? dr.getAsJsonArray("picks") : new JsonArray();
            dr.add("picks", new JsonArray());
            if (!dr.has("queues")) {
                dr.add("queues", new JsonObject());
            }
            dr.add("autopilot", new JsonArray());
            if (!"awaitingstart".equals(s(dr, "state"))) {
                // replay the seeded picks through the draft engine
                startDraft(c, start);
                for (JsonElement p : seeded) {
                    pick(c, onClock(dr), p.getAsLong(), "draft", start);
                }
                if ("picking".equals(s(dr, "state"))) {
                    resetClock(dr, t0);
                }
            }
            nextId = Math.max(nextId, l(c, "contestId") * 1000);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- JSON helpers

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) {
                a.add(json(o));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], json(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(json(o));
        }
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static List<Long> longs(JsonArray a) {
        List<Long> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    private String token() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            b.append(abc.charAt(random.nextInt(abc.length())));
        }
        return b.toString();
    }

    // ---- lookups

    JsonObject userById(long id) {
        for (JsonObject u : users) {
            if (l(u, "userId") == id) {
                return u;
            }
        }
        return null;
    }

    JsonObject contest(long id) {
        for (JsonObject c : contests) {
            if (l(c, "contestId") == id) {
                return c;
            }
        }
        throw new Fail("invalidParam", "no contest " + id);
    }

    static JsonArray entries(JsonObject c) {
        return c.getAsJsonArray("entries");
    }

    static JsonObject entry(JsonObject c, long entryId) {
        for (JsonElement e : entries(c)) {
            if (l(e.getAsJsonObject(), "entryId") == entryId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject entryOf(JsonObject c, JsonObject user) {
        for (JsonElement e : entries(c)) {
            if (user != null && l(e.getAsJsonObject(), "userId") == l(user, "userId")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean hasTag(JsonObject u) {
        return s(u, "teamName") != null;
    }

    static boolean isCommissioner(JsonObject c, JsonObject u) {
        return u != null && l(c, "commissionerUserId") == l(u, "userId");
    }

    static JsonObject draft(JsonObject c) {
        return c.getAsJsonObject("draft");
    }

    static String draftState(JsonObject c) {
        return s(draft(c), "state");
    }

    int week(JsonObject c) {
        return (int) l(c, "effectivePeriod");
    }

    // ---- models the app reads

    JsonArray logosOf(JsonObject u) {
        return u.has("logo") ? arr(obj("size", "100x100", "img", "{base}/logo/" + s(u, "logo"))) : new JsonArray();
    }

    /** api.model.LeagueEntryModel. */
    JsonObject entryModel(JsonObject c, JsonObject e) {
        JsonObject u = userById(l(e, "userId"));
        JsonArray keepers = keepersOf(c, week(c), l(e, "entryId"));
        return obj("entryId", l(e, "entryId"), "lineupId", l(e, "entryId"), "contestId", l(c, "contestId"), "userId", l(u, "userId"),
                "teamName", s(u, "teamName"), "teamShortName", s(u, "teamShortName"), "ownerName", s(u, "ownerName"),
                "email", s(u, "email"), "logos", logosOf(u), "rank", standingRank(c, l(e, "entryId")), "numKeepers", keepers.size());
    }

    JsonArray entryModels(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : entries(c)) {
            out.add(entryModel(c, e.getAsJsonObject()));
        }
        return out;
    }

    /** api.model.LeagueInviteModel. */
    JsonObject inviteModel(JsonObject c, JsonObject inv) {
        JsonObject inviter = userById(l(inv, "inviterUserId"));
        // the app's link: its manifest takes the drareno scheme, LaunchActivity the host "open"
        String url = "drareno://open?inviteToken=" + s(inv, "inviteToken");
        return obj("inviteId", l(inv, "inviteId"), "contestId", l(c, "contestId"), "inviteToken", s(inv, "inviteToken"),
                "inviterName", inviter == null ? null : s(inviter, "ownerName"), "name", s(inv, "name"), "email", s(inv, "email"),
                "phone", s(inv, "phone"), "contactId", l(inv, "contactId"), "lastSentTimestamp", l(inv, "lastSentTimestamp"),
                "status", s(inv, "status"), "method", s(inv, "method"), "url", url,
                "body", (inviter == null ? "A friend" : s(inviter, "ownerName")) + " invited you to join the fantasy football league \""
                        + s(c, "name") + "\": " + url);
    }

    JsonArray pendingInvites(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if ("pending".equals(s(inv, "status")) && !"sms_link".equals(s(inv, "method"))) {
                out.add(inviteModel(c, inv));
            }
        }
        return out;
    }

    boolean canInvite(JsonObject c, JsonObject u) {
        return entryOf(c, u) != null && "awaitingstart".equals(draftState(c)) && entries(c).size() < l(c, "entryLimit")
                && (isCommissioner(c, u) || "Y".equals(s(c, "openInvite")));
    }

    /** api.model.LeagueDetailsModel as the caller sees it. */
    JsonObject leagueModel(JsonObject c, JsonObject caller) {
        return obj("contestId", l(c, "contestId"), "name", s(c, "name"), "openInvite", s(c, "openInvite"), "sport", "football",
                "entryLimit", l(c, "entryLimit"), "entryCount", entries(c).size(), "entries", entryModels(c),
                "inviteList", pendingInvites(c), "canUserInvite", canInvite(c, caller) ? 1 : 0,
                "isUserCommissioner", isCommissioner(c, caller) ? 1 : 0, "effectivePeriod", week(c),
                "seasonStart", l(c, "seasonStart"), "seasonEnd", l(rules, "seasonEnd"), "overallState", s(c, "overallState"),
                "subState", draftState(c), "minEntryCountForDraft", l(c, "minEntryCountForDraft"),
                "initialDraftStarted", draftStarted(c) ? 1 : 0);
    }

    /**
     * initialDraftStarted: the draft is under way or done, or starts within rules.draftCountdownMinutes
     * (the app then opens the league home, which counts down to it and lets the commissioner start it early).
     */
    boolean draftStarted(JsonObject c) {
        return !"awaitingstart".equals(draftState(c))
                || l(draft(c), "startTimestamp") - now() <= l(rules, "draftCountdownMinutes") * 60;
    }

    List<JsonObject> contestsOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contests) {
            if (entryOf(c, u) != null) {
                out.add(c);
            }
        }
        return out;
    }

    String appState(JsonObject u) {
        String state = "preSeason";
        for (JsonObject c : contestsOf(u)) {
            if ("picking".equals(draftState(c))) {
                return "draftDay";
            }
            if (keepersOpen(c)) {
                state = "keeperDay";
            } else if ("inSeason".equals(s(c, "overallState")) && !"keeperDay".equals(state)) {
                state = "gameDay";
            }
        }
        return state;
    }

    /** api.model.UserModel. */
    JsonObject userModel(JsonObject u, JsonObject caller) {
        JsonArray leagues = new JsonArray();
        for (JsonObject c : contestsOf(u)) {
            leagues.add(leagueModel(c, caller));
        }
        return obj("userId", l(u, "userId"), "splnid", s(u, "splnid"), "teamName", s(u, "teamName"),
                "teamShortName", s(u, "teamShortName"), "ownerName", s(u, "ownerName"), "appState", appState(u),
                "logos", logosOf(u), "contests", leagues);
    }

    // ---- account

    private JsonObject session(JsonObject u) {
        String token = token() + token();
        tokens.put(token, u);
        return obj("accessToken", token, "splnid", s(u, "splnid"), "isDMUser", hasTag(u) ? 1 : 0,
                "user", userModel(u, u), "cookies", new JsonArray());
    }

    JsonObject login(Req r) {
        String name = s(r.payload, "username");
        String password = s(r.payload, "password");
        for (JsonObject u : users) {
            if (name != null && (name.equalsIgnoreCase(s(u, "username")) || name.equalsIgnoreCase(s(u, "email")))
                    && s(u, "password").equals(password)) {
                return session(u);
            }
        }
        throw new Fail("invalid_login", "wrong user name or password");
    }

    /** The partner sign-in service's sign-up: a new account without a gamer tag. */
    JsonObject register(Req r) {
        String name = s(r.payload, "username");
        String password = s(r.payload, "password");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            throw new Fail("invalidParam", "username and password are required");
        }
        for (JsonObject u : users) {
            if (name.equalsIgnoreCase(s(u, "username")) || name.equalsIgnoreCase(s(u, "email"))) {
                throw new Fail("alreadyRegistered", "that user name is taken");
            }
        }
        long id = nextId++;
        JsonObject u = obj("userId", id, "splnid", "sp" + id, "username", name, "password", password,
                "email", name.contains("@") ? name : null, "ownerName", name);
        users.add(u);
        return session(u);
    }

    JsonObject getUser(Req r) {
        if (r.q("teamName") != null) {
            for (JsonObject u : users) {
                if (r.q("teamName").trim().equalsIgnoreCase(s(u, "teamName"))) {
                    return obj("user", userModel(u, r.caller));
                }
            }
            throw new Fail("notADMUser", "no user has that gamer tag");
        }
        if (!hasTag(r.me())) {
            throw new Fail("notADMUser", "no gamer tag yet");
        }
        return obj("user", userModel(r.me(), r.caller));
    }

    JsonObject createGamerTag(Req r) {
        JsonObject me = r.me();
        String name = s(r.payload, "teamName");
        String abbr = s(r.payload, "teamShortName");
        if (hasTag(me)) {
            throw new Fail("alreadyADMUser", "gamer tag already created");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("missingTeamName", "gamer tag is required");
        }
        if (name.trim().length() > 30) {
            throw new Fail("teamNameTooLong", "gamer tag is longer than 30");
        }
        if (abbr == null || abbr.trim().isEmpty()) {
            throw new Fail("missingTeamShortName", "abbreviation is required");
        }
        if (abbr.trim().length() > 4) {
            throw new Fail("shortNameTooLong", "abbreviation is longer than 4");
        }
        for (JsonObject u : users) {
            if (name.trim().equalsIgnoreCase(s(u, "teamName"))) {
                throw new Fail("teamNameNotAvailable", "gamer tag taken");
            }
        }
        me.addProperty("teamName", name.trim());
        me.addProperty("teamShortName", abbr.trim().toUpperCase(Locale.US));
        return obj("user", userModel(me, me));
    }

    JsonObject uploadLogo(Req r) {
        JsonObject me = r.me();
        if (r.file == null || r.file.length == 0) {
            throw new Fail("missingPayload", "no image part");
        }
        String name = l(me, "userId") + "-" + token() + ".jpg";
        logos.put(name, r.file);
        me.addProperty("logo", name);
        return obj("logos", logosOf(me));
    }

    /** The partner service's contacts: the other people signed up there. */
    JsonObject contactList(Req r) {
        JsonObject me = r.me();
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            if (u != me) {
                out.add(obj("source", "partner", "contactId", l(u, "userId"), "name", s(u, "ownerName"),
                        "emails", s(u, "email") == null ? new JsonArray() : arr(s(u, "email")),
                        "phoneNumbers", s(u, "phone") == null ? new JsonArray() : arr(s(u, "phone"))));
            }
        }
        return obj("contactList", out);
    }

    // ---- leagues, invites, joins

    JsonObject createLeague(Req r) {
        JsonObject me = r.me();
        if (!hasTag(me)) {
            throw new Fail("notADMUser", "create a gamer tag first");
        }
        String name = s(r.payload, "name");
        String open = s(r.payload, "openInvite");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("missingName", "league name is required");
        }
        if (name.trim().length() > 40) {
            throw new Fail("nameTooLong", "league name is longer than 40");
        }
        if (open == null) {
            throw new Fail("missingOpenInvite", "openInvite is required");
        }
        for (JsonObject c : contests) {
            if (name.trim().equalsIgnoreCase(s(c, "name"))) {
                throw new Fail("nameNotAvailable", "league name taken");
            }
        }
        JsonObject nl = rules.getAsJsonObject("newLeague");
        long id = nextId++;
        int week = (int) l(rules, "currentWeek") + 1;
        JsonObject c = obj("contestId", id, "name", name.trim(), "openInvite", "Y".equals(open) ? "Y" : "N",
                "entryLimit", l(nl, "entryLimit"), "minEntryCountForDraft", l(nl, "minEntryCountForDraft"),
                "commissionerUserId", l(me, "userId"), "seasonStart", week, "effectivePeriod", week, "overallState", "preSeason",
                "entries", arr(obj("entryId", nextId++, "userId", l(me, "userId"))), "invites", new JsonArray(), "keepers", new JsonObject(),
                "draft", obj("state", "awaitingstart", "startTimestamp", now() + (long) (d(nl, "draftInHours") * 3600),
                        "picks", new JsonArray(), "queues", new JsonObject(), "autopilot", new JsonArray()));
        contests.add(c);
        return obj("contest", leagueModel(c, me));
    }

    JsonObject getLeague(Req r) {
        return obj("contest", leagueModel(contest(r.qLong("contestId")), r.caller));
    }

    private JsonObject memberContest(Req r, long contestId) {
        JsonObject c = contest(contestId);
        if (entryOf(c, r.me()) == null) {
            throw new Fail("userNotInContest", "not in this league");
        }
        return c;
    }

    JsonObject getInvites(Req r) {
        return obj("inviteList", pendingInvites(contest(r.qLong("contestId"))));
    }

    private JsonObject newInvite(JsonObject c, JsonObject inviter, String method) {
        JsonObject inv = obj("inviteId", nextId++, "inviteToken", token(), "method", method, "status", "pending",
                "inviterUserId", l(inviter, "userId"), "lastSentTimestamp", now());
        c.getAsJsonArray("invites").add(inv);
        return inv;
    }

    JsonObject sendInvites(Req r) {
        JsonObject c = memberContest(r, l(r.payload, "contestId"));
        if (!canInvite(c, r.me())) {
            throw new Fail("invalidParam", "invites are closed for this league");
        }
        JsonArray list = r.payload.getAsJsonArray("inviteList");
        if (list == null || list.size() == 0) {
            throw new Fail("missingPayload", "inviteList is empty");
        }
        for (JsonElement e : list) {
            JsonObject i = e.getAsJsonObject();
            String email = s(i, "email"), phone = s(i, "phone");
            JsonObject inv = null;
            for (JsonElement x : c.getAsJsonArray("invites")) {
                JsonObject old = x.getAsJsonObject();
                if ("pending".equals(s(old, "status")) && ((email != null && email.equalsIgnoreCase(s(old, "email")))
                        || (phone != null && phone.equals(s(old, "phone"))))) {
                    inv = old;
                }
            }
            if (inv == null) {
                inv = newInvite(c, r.me(), email != null ? "email" : "sms");
            }
            inv.addProperty("lastSentTimestamp", now());
            for (String k : new String[]{"name", "email", "phone", "contactId"}) {
                if (i.has(k)) {
                    inv.add(k, i.get(k));
                }
            }
        }
        return obj("inviteList", pendingInvites(c));
    }

    private JsonObject invite(JsonObject c, long inviteId) {
        for (JsonElement e : c.getAsJsonArray("invites")) {
            if (l(e.getAsJsonObject(), "inviteId") == inviteId) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("invalidParam", "no invite " + inviteId);
    }

    JsonObject resendInvite(Req r) {
        JsonObject c = memberContest(r, l(r.payload, "contestId"));
        JsonObject inv = invite(c, l(r.payload, "inviteId"));
        inv.addProperty("lastSentTimestamp", now());
        return obj("invite", inviteModel(c, inv));
    }

    JsonObject deleteInvite(Req r) {
        JsonObject c = memberContest(r, r.qLong("contestId"));
        JsonObject inv = invite(c, r.qLong("inviteId"));
        if (!isCommissioner(c, r.me()) && l(inv, "inviterUserId") != l(r.me(), "userId")) {
            throw new Fail("invalidParam", "only the commissioner can delete this invite");
        }
        c.getAsJsonArray("invites").remove(inv);
        return new JsonObject();
    }

    JsonObject genericInvite(Req r) {
        JsonObject c = memberContest(r, l(r.payload, "contestId"));
        String type = s(r.payload, "type");
        for (JsonElement e : c.getAsJsonArray("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (type.equals(s(inv, "method")) && l(inv, "inviterUserId") == l(r.me(), "userId")) {
                return obj("invite", inviteModel(c, inv));
            }
        }
        if (!canInvite(c, r.me())) {
            throw new Fail("invalidParam", "invites are closed for this league");
        }
        return obj("invite", inviteModel(c, newInvite(c, r.me(), type)));
    }

    JsonObject deleteEntry(Req r) {
        JsonObject c = memberContest(r, r.qLong("contestId"));
        JsonObject e = entry(c, r.qLong("entryId"));
        if (e == null) {
            throw new Fail("invalidParam", "no such entry");
        }
        if (!isCommissioner(c, r.me()) && l(e, "userId") != l(r.me(), "userId")) {
            throw new Fail("invalidParam", "only the commissioner can remove a team");
        }
        if (!"awaitingstart".equals(draftState(c))) {
            throw new Fail("invalidParam", "the draft has started");
        }
        entries(c).remove(e);
        return new JsonObject();
    }

    /** The invite a token names (any league), with its league. */
    private JsonObject[] byToken(String token) {
        for (JsonObject c : contests) {
            for (JsonElement e : c.getAsJsonArray("invites")) {
                if (token.equalsIgnoreCase(s(e.getAsJsonObject(), "inviteToken"))) {
                    return new JsonObject[]{c, e.getAsJsonObject()};
                }
            }
        }
        throw new Fail("invalidParam", "unknown invite");
    }

    /** The league rows of the join card: the seed's, with the teams the league takes. */
    JsonArray config(JsonObject league) {
        JsonArray rows = seed.getAsJsonArray("config").deepCopy();
        for (JsonElement e : rows) {
            if ("Teams".equals(s(e.getAsJsonObject(), "label"))) {
                e.getAsJsonObject().addProperty("value", l(league, "minEntryCountForDraft") + " to " + l(league, "entryLimit"));
            }
        }
        return rows;
    }

    private JsonObject joinData(JsonObject c, JsonObject inv, JsonObject caller) {
        return obj("join", obj("contest", leagueModel(c, caller), "config", config(c),
                "invite", inv == null ? null : inviteModel(c, inv)));
    }

    JsonObject getJoin(Req r) {
        if (r.q("inviteToken") == null) {
            throw new Fail("invalidParam", "inviteToken is required");
        }
        JsonObject[] found = byToken(r.q("inviteToken"));
        return joinData(found[0], found[1], r.caller);
    }

    /** With an invite token: that invite's league. Without one: the public league (the app's contest 89). */
    JsonObject join(Req r) {
        JsonObject me = r.me();
        String token = s(r.payload, "inviteToken");
        JsonObject c, inv = null;
        if (token != null) {
            JsonObject[] found = byToken(token);
            c = found[0];
            inv = found[1];
        } else {
            c = contest(89);
        }
        if (!hasTag(me)) {
            throw new Fail("notADMUser", "create a gamer tag first");
        }
        if (entryOf(c, me) != null) {
            throw new Fail("alreadyInLeague", "already in this league");
        }
        if (entries(c).size() >= l(c, "entryLimit")) {
            throw new Fail("leagueIsFull", "the league is full");
        }
        if (!"awaitingstart".equals(draftState(c))) {
            throw new Fail("draftStarted", "the draft has started");
        }
        entries(c).add(obj("entryId", nextId++, "userId", l(me, "userId")));
        if (inv != null && !"sms_link".equals(s(inv, "method"))) {
            inv.addProperty("status", "accepted");
        }
        return joinData(c, inv, me);
    }

    /** The rows of a new league (the app shows them for the public league). */
    JsonObject config(Req r) {
        return obj("config", config(rules.getAsJsonObject("newLeague")));
    }

    JsonObject contestDetails(Req r) {
        return obj("contestDetails", seed.get("contestDetails"));
    }

    JsonObject faq(Req r) {
        return obj("faq", seed.get("faq"));
    }

    JsonObject tutorial(Req r) {
        return obj("tutorial", seed.get("tutorial"));
    }

    // ---- draft engine (shared with the draft socket)

    int rounds() {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : rules.getAsJsonObject("positionLimits").entrySet()) {
            n += e.getValue().getAsInt();
        }
        return n;
    }

    static JsonArray order(JsonObject dr) {
        return dr.getAsJsonArray("order");
    }

    /** The draft's order once it has started; before that the teams as they joined. */
    static JsonArray draftOrder(JsonObject c) {
        if (draft(c).has("order")) {
            return order(draft(c));
        }
        JsonArray order = new JsonArray();
        for (JsonElement e : entries(c)) {
            order.add(l(e.getAsJsonObject(), "entryId"));
        }
        return order;
    }

    int totalPicks(JsonObject dr) {
        return rounds() * order(dr).size();
    }

    /** Snake order: the team picking at overall pick k (1-based). */
    static long teamAt(JsonArray order, int k) {
        int n = order.size();
        int idx = (k - 1) % n;
        if (((k - 1) / n + 1) % 2 == 0) {
            idx = n - 1 - idx;
        }
        return order.get(idx).getAsLong();
    }

    static int opick(JsonObject dr) {
        return dr.getAsJsonArray("picks").size() + 1;
    }

    static long onClock(JsonObject dr) {
        return teamAt(order(dr), opick(dr));
    }

    long balance(JsonObject dr, long entryId) {
        JsonObject b = dr.getAsJsonObject("balance");
        return b.has(String.valueOf(entryId)) ? l(b, String.valueOf(entryId)) : l(rules, "pickTimePool");
    }

    void resetClock(JsonObject dr, long at) {
        dr.addProperty("clockStart", at);
        dr.addProperty("deadline", at + l(rules, "pickClockSecs") + balance(dr, onClock(dr)));
    }

    void startDraft(JsonObject c, long at) {
        JsonObject dr = draft(c);
        dr.add("order", draftOrder(c));
        dr.add("balance", new JsonObject());
        dr.addProperty("state", "picking");
        dr.addProperty("startTimestamp", at);
        resetClock(dr, at);
        draftChanged(c, null);
    }

    JsonArray picksOf(JsonObject dr, long entryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : dr.getAsJsonArray("picks")) {
            if (l(e.getAsJsonObject(), "team_id") == entryId) {
                out.add(e);
            }
        }
        return out;
    }

    boolean drafted(JsonObject dr, long playerId) {
        for (JsonElement e : dr.getAsJsonArray("picks")) {
            if (l(e.getAsJsonObject(), "id") == playerId) {
                return true;
            }
        }
        return false;
    }

    /** The roster position a player would take on a team, or null when that position is full. */
    String rosterPos(JsonObject dr, long entryId, JsonObject player) {
        String pos = Players.pos(player);
        int have = 0;
        for (JsonElement e : picksOf(dr, entryId)) {
            have += pos.equals(s(e.getAsJsonObject(), "rosterpos")) ? 1 : 0;
        }
        return have < l(rules.getAsJsonObject("positionLimits"), pos) ? pos : null;
    }

    /** Applies a pick; answers 0, or the error id the draft socket sends (351: position full). */
    int pick(JsonObject c, long entryId, long playerId, String source, long at) {
        JsonObject dr = draft(c);
        JsonObject player = players.get(playerId);
        if (!"picking".equals(s(dr, "state"))) {
            return 1;
        }
        if (entryId != onClock(dr)) {
            return 2;
        }
        if (player == null || drafted(dr, playerId)) {
            return 3;
        }
        String pos = rosterPos(dr, entryId, player);
        if (pos == null) {
            return 351;
        }
        int k = opick(dr), n = order(dr).size();
        long used = Math.max(0, at - l(dr, "clockStart"));
        JsonObject p = obj("source", source, "time", at, "rosterpos", pos, "round", (k - 1) / n + 1, "elig", pos,
                "pick", (k - 1) % n + 1, "opick", k, "team_id", entryId, "used_pick_time", used, "pos", pos, "id", playerId);
        dr.getAsJsonArray("picks").add(p);
        dr.getAsJsonObject("balance").addProperty(String.valueOf(entryId),
                Math.max(0, balance(dr, entryId) - Math.max(0, used - l(rules, "pickClockSecs"))));
        for (Map.Entry<String, JsonElement> q : dr.getAsJsonObject("queues").entrySet()) {
            q.getValue().getAsJsonArray().remove(new JsonPrimitive(playerId));
        }
        if (k >= totalPicks(dr)) {
            dr.addProperty("state", "completed");
        } else {
            resetClock(dr, at);
        }
        draftChanged(c, p);
        return 0;
    }

    /** Auto-pick: the first queued player who fits, else the best-ranked one who fits. */
    long autoPickChoice(JsonObject c, long entryId) {
        JsonObject dr = draft(c);
        JsonArray queue = dr.getAsJsonObject("queues").getAsJsonArray(String.valueOf(entryId));
        for (long id : longs(queue)) {
            if (players.get(id) != null && !drafted(dr, id) && rosterPos(dr, entryId, players.get(id)) != null) {
                return id;
            }
        }
        long best = 0;
        for (JsonObject p : players.byId.values()) {
            long id = l(p, "id");
            if (!drafted(dr, id) && rosterPos(dr, entryId, p) != null && (best == 0 || players.rank(id) < players.rank(best))) {
                best = id;
            }
        }
        return best;
    }

    /** Moves time on: starts due drafts, auto-picks for expired clocks and teams on autopilot. */
    void tick() {
        long now = now();
        live.advance(now);
        for (JsonObject c : contests) {
            JsonObject dr = draft(c);
            if ("awaitingstart".equals(s(dr, "state")) && now >= l(dr, "startTimestamp")
                    && entries(c).size() >= Math.max(2, l(c, "minEntryCountForDraft"))) {
                startDraft(c, l(dr, "startTimestamp"));
            }
            while ("picking".equals(s(dr, "state"))) {
                long team = onClock(dr);
                boolean auto = dr.getAsJsonArray("autopilot").contains(new JsonPrimitive(team));
                if (!auto && now < l(dr, "deadline")) {
                    break;
                }
                long choice = autoPickChoice(c, team);
                if (choice == 0 || pick(c, team, choice, "auto", auto ? Math.min(now, l(dr, "deadline")) : l(dr, "deadline")) != 0) {
                    break;
                }
            }
        }
    }

    /** Called after every change of a draft (start, each pick): the draft socket sends it to the connected teams. */
    void draftChanged(JsonObject c, JsonObject pick) {
        if (draftSocket != null) {
            draftSocket.draftChanged(c, pick);
        }
    }

    JsonObject adminDraft(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        if (!"start".equals(r.q("action"))) {
            throw new Fail("invalidParam", "unknown action");
        }
        if (!isCommissioner(c, r.me())) {
            throw new Fail("invalidParam", "only the commissioner can start the draft");
        }
        if (!"awaitingstart".equals(draftState(c))) {
            throw new Fail("invalidParam", "the draft has already started");
        }
        if (entries(c).size() < Math.max(2, l(c, "minEntryCountForDraft"))) {
            throw new Fail("invalidParam", "not enough teams to start the draft");
        }
        startDraft(c, now());
        return new JsonObject();
    }

    JsonObject draftInit(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        JsonObject dr = draft(c);
        JsonObject mine = entryOf(c, r.me());
        JsonArray list = new JsonArray();
        for (JsonObject p : players.byId.values()) {
            list.add(players.draftPlayer(p));
        }
        JsonArray queue = mine == null ? null : dr.getAsJsonObject("queues").getAsJsonArray(String.valueOf(l(mine, "entryId")));
        return obj("playerList", list, "entries", entryModels(c), "positions", rules.get("positions"),
                "positionLimits", rules.get("positionLimits"), "statsFilters", rules.get("statsFilters"),
                "queue", queue == null ? new JsonArray() : queue,
                "draftConfig", obj("order", draftOrder(c), "orderType", "snake", "pickTimePool", l(rules, "pickTimePool")),
                // the draft socket of this program; the app connects to host + ":" + port
                "draftServer", obj("host", "ws://127.0.0.1", "port", draftSocket.getPort(), "ownerId", s(r.me(), "splnid"),
                        "leagueId", String.valueOf(l(c, "contestId")), "teamId", mine == null ? 0 : l(mine, "entryId")));
    }

    JsonObject draftResults(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        JsonArray picks = new JsonArray();
        for (JsonElement e : draft(c).getAsJsonArray("picks")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject b = players.bio(players.get(l(p, "id")), week(c));
            b.addProperty("round", l(p, "round"));
            b.addProperty("opick", l(p, "opick"));
            b.addProperty("pick", l(p, "pick"));
            b.addProperty("source", s(p, "source"));
            b.addProperty("entryId", l(p, "team_id"));
            picks.add(b);
        }
        return obj("draftResults", obj("entries", entryModels(c), "picks", picks));
    }

    // ---- rosters, points, standings, keepers

    /** A team's players by roster slot (QB1, RB1, RB2, ...), in draft order. */
    Map<String, JsonObject> slots(JsonObject c, long entryId) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        Map<String, Integer> count = new HashMap<>();
        for (JsonElement e : picksOf(draft(c), entryId)) {
            JsonObject p = players.get(l(e.getAsJsonObject(), "id"));
            int n = count.merge(Players.pos(p), 1, Integer::sum);
            out.put(Players.pos(p) + n, p);
        }
        return out;
    }

    JsonArray slotNames() {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : rules.getAsJsonObject("positionLimits").entrySet()) {
            for (int i = 1; i <= e.getValue().getAsInt(); i++) {
                out.add(e.getKey() + i);
            }
        }
        return out;
    }

    /** Best ball: each week a team's top scorers at each position start (by projection before games). */
    List<Long> starters(JsonObject c, long entryId, int week) {
        List<JsonObject> team = new ArrayList<>(slots(c, entryId).values());
        team.sort((a, b) -> {
            int cmp = Double.compare(players.pts(b, week), players.pts(a, week));
            return cmp != 0 ? cmp : Double.compare(d(b, "projectedFPTS"), d(a, "projectedFPTS"));
        });
        Map<String, Integer> used = new HashMap<>();
        List<Long> out = new ArrayList<>();
        JsonObject active = rules.getAsJsonObject("activeLimits");
        for (JsonObject p : team) {
            if (used.merge(Players.pos(p), 1, Integer::sum) <= l(active, Players.pos(p))) {
                out.add(l(p, "id"));
            }
        }
        return out;
    }

    double weekPoints(JsonObject c, long entryId, int week) {
        double sum = 0;
        for (long id : starters(c, entryId, week)) {
            sum += players.pts(players.get(id), week);
        }
        return Players.round(sum);
    }

    /** Season points through a week (scored weeks only: from the league's first week up to today). */
    double overall(JsonObject c, long entryId, int uptoWeek) {
        double sum = 0;
        for (int w = (int) l(c, "seasonStart"); w <= Math.min(uptoWeek, players.currentWeek); w++) {
            sum += weekPoints(c, entryId, w);
        }
        return Players.round(sum);
    }

    int standingRank(JsonObject c, long entryId) {
        int week = Math.min(week(c), players.currentWeek);
        double mine = overall(c, entryId, week);
        int r = 1;
        for (JsonElement e : entries(c)) {
            r += overall(c, l(e.getAsJsonObject(), "entryId"), week) > mine ? 1 : 0;
        }
        return r;
    }

    JsonObject standings(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        JsonObject byWeek = new JsonObject();
        int last = Math.max(week(c), (int) l(c, "seasonStart"));
        for (int w = (int) l(c, "seasonStart"); w <= last; w++) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : entries(c)) {
                long id = l(e.getAsJsonObject(), "entryId");
                double overall = overall(c, id, w);
                int rank = 1;
                for (JsonElement o : entries(c)) {
                    rank += overall(c, l(o.getAsJsonObject(), "entryId"), w) > overall ? 1 : 0;
                }
                rows.add(obj("teamId", id, "FPTS", w <= players.currentWeek ? weekPoints(c, id, w) : 0, "overallFPTS", overall, "rank", rank));
            }
            rows.sort((a, b) -> Long.compare(l(a, "rank"), l(b, "rank")));
            byWeek.add(String.valueOf(w), json(rows));
        }
        return obj("standings", obj("period", week(c), "teams", obj("byWeek", byWeek)));
    }

    JsonArray keepersOf(JsonObject c, int period, long entryId) {
        JsonObject k = c.getAsJsonObject("keepers").getAsJsonObject(String.valueOf(period));
        JsonArray a = k == null ? null : k.getAsJsonArray(String.valueOf(entryId));
        return a == null ? new JsonArray() : a;
    }

    boolean keepersOpen(JsonObject c) {
        // -Ddrareno.stubKeepersLocked=true (read on each call): the deadline has passed
        return c.has("keeperDeadline") && now() < l(c, "keeperDeadline") && !Boolean.getBoolean("drareno.stubKeepersLocked");
    }

    JsonObject rosters(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        int week = (int) r.qLong("period");
        String only = r.q("entryId");
        JsonArray out = new JsonArray();
        for (JsonElement e : entries(c)) {
            long id = l(e.getAsJsonObject(), "entryId");
            if (only != null && !"all".equals(only) && !only.equals(String.valueOf(id))) {
                continue;
            }
            List<Long> starters = starters(c, id, week);
            List<Long> keepers = longs(keepersOf(c, week, id));
            JsonObject slots = new JsonObject();
            for (Map.Entry<String, JsonObject> s : slots(c, id).entrySet()) {
                JsonObject p = s.getValue();
                long pid = l(p, "id");
                JsonObject b = players.bio(p, week);
                b.addProperty("rosterStatus", starters.contains(pid) ? "a" : "r");
                b.addProperty("isKeeper", keepers.contains(pid) ? 1 : 0);
                b.addProperty("FPTS", players.pts(p, week));
                int gp = players.gamesPlayed(p, week);
                b.addProperty("avgFPTS", gp == 0 ? 0 : Players.round(players.ytd(p, week) / gp));
                slots.add(s.getKey(), b);
            }
            out.add(obj("entryId", id, "players", slots));
        }
        return obj("roster", obj("period", week, "slots", slotNames(), "entries", out));
    }

    private JsonObject keeperList(JsonObject c, int period, long entryId) {
        JsonArray bios = new JsonArray();
        for (long id : longs(keepersOf(c, period, entryId))) {
            bios.add(players.bio(players.get(id), period));
        }
        return obj("entryId", entryId, "processed", keepersOpen(c) ? 0 : 1, "players", bios);
    }

    JsonObject getKeepers(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : entries(c)) {
            out.add(keeperList(c, (int) r.qLong("period"), l(e.getAsJsonObject(), "entryId")));
        }
        return obj("keepers", obj("entries", out));
    }

    JsonObject postKeepers(Req r) {
        JsonObject c = memberContest(r, l(r.payload, "contestId"));
        JsonObject e = entry(c, l(r.payload, "entryId"));
        int period = (int) l(r.payload, "period");
        List<Long> ids = longs(r.payload.getAsJsonArray("players"));
        if (e == null || l(e, "userId") != l(r.me(), "userId")) {
            throw new Fail("invalidParam", "not your team");
        }
        if (!keepersOpen(c)) {
            throw new Fail("invalidParam", "keepers are locked");
        }
        if (ids.size() > l(rules, "maxKeepers")) {
            throw new Fail("invalidParam", "too many keepers");
        }
        List<Long> roster = new ArrayList<>();
        for (JsonObject p : slots(c, l(e, "entryId")).values()) {
            roster.add(l(p, "id"));
        }
        if (!roster.containsAll(ids)) {
            throw new Fail("invalidParam", "a keeper is not on your roster");
        }
        JsonObject k = c.getAsJsonObject("keepers");
        if (!k.has(String.valueOf(period))) {
            k.add(String.valueOf(period), new JsonObject());
        }
        k.getAsJsonObject(String.valueOf(period)).add(String.valueOf(l(e, "entryId")), json(ids));
        return obj("keepers", obj("entries", arr(keeperList(c, period, l(e, "entryId")))));
    }

    // ---- league home

    private static final long WEEK = 7 * 24 * 3600;
    private static final SimpleDateFormat DRAFT_TIME = new SimpleDateFormat("EEE, MMM d h:mm a", Locale.US);

    JsonObject headers(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        JsonObject dr = draft(c);
        JsonObject me = r.caller;
        JsonObject mine = entryOf(c, me);
        String state = s(dr, "state");
        int n = Math.max(1, draftOrder(c).size());
        int k = Math.min(opick(dr), Math.max(1, rounds() * n));
        long start = l(dr, "startTimestamp");
        if ("completed".equals(state)) {
            // the card counts down to the next draft: drafts come round weekly from the league's first
            start += ((now() - start) / WEEK + 1) * WEEK;
        }
        String untilMine = "";
        if ("picking".equals(state) && mine != null) {
            for (int i = k; i <= totalPicks(dr); i++) {
                if (teamAt(order(dr), i) == l(mine, "entryId")) {
                    untilMine = String.valueOf(i - k);
                    break;
                }
            }
        }
        JsonObject draftData = obj("state", state, "round", (k - 1) / n + 1, "totalRounds", rounds(), "opick", k,
                "totalPicks", rounds() * n, "pick", (k - 1) % n + 1, "picksTillUserPick", untilMine,
                "onClockTeam", "picking".equals(state) ? entryModel(c, entry(c, onClock(dr))) : null,
                "startTimestamp", start, "startTime", DRAFT_TIME.format(new Date(start * 1000)));
        boolean inSeason = !"preSeason".equals(s(c, "overallState"));
        JsonObject keepers = null, scoring = null;
        List<String> headers = new ArrayList<>();
        String def;
        if (inSeason) {
            int week = week(c);
            if (c.has("keeperDeadline")) {
                JsonArray mineKept = mine == null ? new JsonArray() : keeperList(c, week, l(mine, "entryId")).getAsJsonArray("players");
                keepers = obj("players", mineKept, "deadlineTimestamp", l(c, "keeperDeadline"), "state", keepersOpen(c) ? "open" : "closed");
                headers.add("keepers");
            }
            double leader = 0;
            for (JsonElement e : entries(c)) {
                leader = Math.max(leader, overall(c, l(e.getAsJsonObject(), "entryId"), week));
            }
            boolean live = false;
            for (JsonObject g : players.schedule) {
                live |= l(g, "week") == week && "p".equals(s(g, "status"));
            }
            scoring = obj("period", week, "playerCurrentPeriodPoints", mine == null ? 0 : weekPoints(c, l(mine, "entryId"), week),
                    "playerYTDPoints", mine == null ? 0 : overall(c, l(mine, "entryId"), week),
                    "playerYTDRank", mine == null ? 0 : standingRank(c, l(mine, "entryId")), "leaderYTDPoints", leader,
                    "isLive", live ? 1 : 0, "disableTab", 0);
            headers.add("scoring");
            if ("completed".equals(state)) {
                headers.add("draft");
            }
            def = keepersOpen(c) ? "keepers" : "scoring";
        } else if ("awaitingstart".equals(state)) {
            headers.add("leagueState");
            headers.add("draft");
            def = "leagueState";
        } else {
            headers.add("draft");
            def = "draft";
        }
        boolean canStart = isCommissioner(c, me) && "awaitingstart".equals(state)
                && entries(c).size() >= Math.max(2, l(c, "minEntryCountForDraft"));
        return obj("headerDetails", obj("draft", draftData, "keepers", keepers, "contest", leagueModel(c, me), "scoring", scoring,
                "canStartDraft", canStart ? 1 : 0, "headers", headers, "default", def));
    }

    // ---- live scoring and players

    JsonObject liveScoring(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        int week = week(c);
        live.watch(now());
        JsonArray teams = new JsonArray(), rosterEntries = new JsonArray();
        JsonObject playerToEntry = new JsonObject(), proGames = new JsonObject(), gameToPlayers = new JsonObject(), rules = new JsonObject();
        for (Map.Entry<String, JsonElement> e : this.rules.getAsJsonObject("activeLimits").entrySet()) {
            rules.add(e.getKey(), obj("minActive", 0, "maxActive", e.getValue().getAsLong()));
        }
        for (JsonObject g : players.schedule) {
            if (l(g, "week") == week) {
                proGames.add(Players.gameId(g), players.proGame(g));
                gameToPlayers.add(Players.gameId(g), new JsonArray());
            }
        }
        for (JsonElement el : entries(c)) {
            JsonObject e = el.getAsJsonObject();
            long id = l(e, "entryId");
            JsonObject t = entryModel(c, e);
            t.addProperty("overallFPTS", overall(c, id, week - 1));
            t.addProperty("effectivePeriod", week);
            teams.add(t);
            List<Long> starters = starters(c, id, week), keepers = longs(keepersOf(c, week, id));
            JsonObject slots = new JsonObject();
            for (Map.Entry<String, JsonObject> s : slots(c, id).entrySet()) {
                long pid = l(s.getValue(), "id");
                JsonObject p = players.liveScoringPlayer(s.getValue(), week, starters.contains(pid), keepers.contains(pid));
                slots.add(s.getKey(), p);
                playerToEntry.addProperty(String.valueOf(pid), id);
                if (gameToPlayers.has(s(p, "gameId"))) {
                    gameToPlayers.getAsJsonArray(s(p, "gameId")).add(pid);
                }
            }
            rosterEntries.add(obj("entryId", id, "players", slots));
        }
        JsonObject league = leagueModel(c, r.caller);
        league.add("entries", teams);
        league.add("inviteList", new JsonArray());
        league.addProperty("isPrivate", "Y".equals(s(c, "openInvite")) ? 0 : 1);
        return obj("liveScoring", obj("contest", league, "playerToEntry", playerToEntry, "proGames", proGames,
                "proGameToPlayers", gameToPlayers, "rosters", obj("period", week, "slots", slotNames(), "rules", rules, "entries", rosterEntries),
                // -Ddrareno.stubLiveMode=socket: "torq" makes the app open the live-scores socket instead of polling
                "connectionInfo", obj("mode", "socket".equals(System.getProperty("drareno.stubLiveMode")) ? "torq" : "poll", "pollFrequency", 15)));
    }

    JsonObject tweets(Req r) {
        JsonObject c = contest(r.qLong("contestId"));
        List<Long> rostered = new ArrayList<>();
        for (JsonElement e : draft(c).getAsJsonArray("picks")) {
            rostered.add(l(e.getAsJsonObject(), "id"));
        }
        return obj("tweets", players.tweetsFor(rostered.isEmpty() ? null : rostered));
    }

    JsonObject profile(Req r) {
        JsonObject p = players.get(r.qLong("playerId"));
        if (p == null) {
            throw new Fail("invalidParam", "no such player");
        }
        return obj("playerProfile", players.profile(p, week(contest(r.qLong("contestId"))), "1".equals(r.q("keeperPeriod"))));
    }

    // ---- push notifications

    private JsonObject device(String deviceId) {
        JsonObject dev = deviceId == null ? null : devices.get(deviceId);
        if (dev == null) {
            throw new Fail("invalidDevice", "unknown device");
        }
        return dev;
    }

    private JsonObject subscription(JsonObject dev, long contestId) {
        JsonObject subs = dev.getAsJsonObject("subs");
        String key = String.valueOf(contestId);
        if (!subs.has(key)) {
            JsonArray all = new JsonArray();
            for (JsonElement n : seed.getAsJsonArray("notifications")) {
                all.add(l(n.getAsJsonObject(), "notificationId"));
            }
            subs.add(key, obj("allowAlerts", "on", "ids", all));
        }
        return subs.getAsJsonObject(key);
    }

    private JsonObject deviceModel(JsonObject dev, JsonObject caller) {
        JsonObject u = caller != null ? caller : userById(l(dev, "userId"));
        JsonArray list = new JsonArray();
        int total = seed.getAsJsonArray("notifications").size();
        for (JsonObject c : u == null ? new ArrayList<JsonObject>() : contestsOf(u)) {
            JsonObject sub = subscription(dev, l(c, "contestId"));
            int on = sub.getAsJsonArray("ids").size();
            String text = !"on".equals(s(sub, "allowAlerts")) || on == 0 ? "Off" : on == total ? "All" : "Some";
            list.add(obj("contestId", l(c, "contestId"), "name", s(c, "name"), "subscriptions", text));
        }
        return obj("deviceId", s(dev, "deviceId"), "deviceType", s(dev, "deviceType"), "contestSubscriptions", list);
    }

    JsonObject getDevice(Req r) {
        return obj("device", deviceModel(device(r.q("deviceId")), r.caller));
    }

    JsonObject addDevice(Req r) {
        String id = s(r.payload, "deviceId");
        if (id == null || id.isEmpty()) {
            throw new Fail("missingPayload", "deviceId is required");
        }
        JsonObject dev = devices.get(id);
        if (dev == null) {
            dev = obj("deviceId", id, "subs", new JsonObject());
            devices.put(id, dev);
        }
        dev.addProperty("deviceType", s(r.payload, "deviceType"));
        if (r.caller != null) {
            dev.addProperty("userId", l(r.caller, "userId"));
        }
        return obj("device", deviceModel(dev, r.caller));
    }

    private JsonObject subscriptionsModel(JsonObject sub) {
        List<Long> on = longs(sub.getAsJsonArray("ids"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("subscribed", on.contains(l(n, "notificationId")) ? 1 : 0);
            list.add(n);
        }
        return obj("subscriptions", obj("allowAlerts", s(sub, "allowAlerts"), "notifications", list));
    }

    JsonObject getSubscriptions(Req r) {
        return subscriptionsModel(subscription(device(r.q("deviceId")), l(contest(r.qLong("contestId")), "contestId")));
    }

    JsonObject setSubscriptions(Req r) {
        JsonObject sub = subscription(device(s(r.payload, "deviceId")), l(contest(l(r.payload, "contestId")), "contestId"));
        if (s(r.payload, "allowAlerts") != null) {
            sub.addProperty("allowAlerts", "on".equalsIgnoreCase(s(r.payload, "allowAlerts")) ? "on" : "off");
        }
        if (r.payload.has("notifications")) {
            sub.add("ids", r.payload.get("notifications"));
        }
        return subscriptionsModel(sub);
    }
}
