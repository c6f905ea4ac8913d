// Stand-in for the fantasy service the app talks to (api/Api.java): NOT the real service, a plain
// local stand-in for runs and tests. It listens on 127.0.0.1, keeps its state in memory (Store),
// seeded from stubs/server/seed.json, and answers in the envelope the app's converters read:
// {"statusCode":200,"statusMessage":"OK","body":{...}}, errors as HTTP 400 with body.exceptions[].type.
// The device stand-in (stubs/device) and the tests start it in-process.
package com.drareno.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StubServer {
    private static final String PREFIX = "/fantasy/drareNo/";
    private final Store store;
    private final Map<String, Function<Store.Req, JsonObject>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private LiveScoresSocket liveScores;
    private ExecutorService executor;
    private DraftSocket draftSocket;

    /** Seeded from the file named by -Ddrareno.stubSeed, else stubs/server/seed.json (run from the project's root). */
    public StubServer() throws IOException {
        String seed = System.getProperty("drareno.stubSeed", "stubs/server/seed.json");
        store = new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject());
        Store s = store;
        routes.put("POST /general/oauth/mobile/login", s::login);
        routes.put("POST /general/oauth/mobile/register", s::register);
        routes.put("GET user", s::getUser);
        routes.put("POST user", s::createGamerTag);
        routes.put("POST user/logo", s::uploadLogo);
        routes.put("GET user/contactList", s::contactList);
        routes.put("GET contest", s::getLeague);
        routes.put("POST contest", s::createLeague);
        routes.put("GET contest/config", s::config);
        routes.put("GET contest/details", s::contestDetails);
        routes.put("GET contest/inviteList", s::getInvites);
        routes.put("POST contest/inviteList", s::sendInvites);
        routes.put("POST contest/invite", s::genericInvite);
        routes.put("PUT contest/invite", s::resendInvite);
        routes.put("DELETE contest/invite", s::deleteInvite);
        routes.put("DELETE contest/entry", s::deleteEntry);
        routes.put("GET contest/join", s::getJoin);
        routes.put("POST contest/join", s::join);
        routes.put("GET contest/lgHomeTabs", s::headers);
        routes.put("GET contest/roster", s::rosters);
        routes.put("GET contest/standings", s::standings);
        routes.put("GET contest/keepers", s::getKeepers);
        routes.put("POST contest/keepers", s::postKeepers);
        routes.put("GET contest/draft/admin", s::adminDraft);
        routes.put("GET contest/draft/initData", s::draftInit);
        routes.put("GET contest/draft/results", s::draftResults);
        routes.put("GET contest/liveScoring", s::liveScoring);
        routes.put("GET contest/entry/tweets", s::tweets);
        routes.put("GET players/profile", s::profile);
        routes.put("GET pushNotification/device", s::getDevice);
        routes.put("POST pushNotification/device", s::addDevice);
        routes.put("GET pushNotification/subscriptions", s::getSubscriptions);
        routes.put("POST pushNotification/subscriptions", s::setSubscriptions);
        routes.put("GET faq", s::faq);
        routes.put("GET tutorial", s::tutorial);
    }

    /** Listens on 127.0.0.1:port (0: a free port). */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        draftSocket = new DraftSocket(store).open();
        store.draftSocket = draftSocket;
        liveScores = new LiveScoresSocket(store).begin();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app takes as -Ddrareno.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live-scores socket the app takes as -Ddrareno.liveScoresUrl (used with -Ddrareno.stubLiveMode=socket). */
    public String liveScoresUrl() {
        return liveScores.url();
    }

    public void stop() {
        liveScores.end();
        http.stop(0);
        executor.shutdownNow();
        draftSocket.close();
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/img/") || path.startsWith("/logo/")) {
                serveImage(ex, path);
                return;
            }
            String route = ex.getRequestMethod() + " " + (path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path);
            Function<Store.Req, JsonObject> handler = routes.get(route);
            if (handler == null) {
                send(ex, 404, envelope(404, "Not Found", error("unknown", "no such endpoint: " + route)), base);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            JsonObject payload = new JsonObject();
            byte[] file = null;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Map<String, byte[]> parts = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                if (parts.containsKey("payload")) {
                    payload = JsonParser.parseString(new String(parts.get("payload"), StandardCharsets.UTF_8)).getAsJsonObject();
                }
                file = parts.get("image");
            } else if (body.length > 0) {
                String json = form(new String(body, StandardCharsets.UTF_8)).get("payload");
                if (json != null) {
                    payload = JsonParser.parseString(json).getAsJsonObject();
                }
            }
            JsonObject answer;
            int code = 200;
            synchronized (store) {
                store.tick();
                Store.Req req = new Store.Req(query, payload, store.tokens.get(query.get("access_token")));
                req.file = file;
                try {
                    answer = envelope(200, "OK", handler.apply(req));
                } catch (Store.Fail f) {
                    code = 400;
                    answer = envelope(400, "Bad Request", error(f.type, f.getMessage()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = 500;
                    answer = envelope(500, "Internal Server Error", error("unknown", String.valueOf(e)));
                }
            }
            send(ex, code, answer, base);
        } catch (RuntimeException e) {
            // a payload that is not JSON, a bad multipart body
            send(ex, 400, envelope(400, "Bad Request", error("invalidParam", String.valueOf(e))), "");
        }
    }

    private static JsonObject envelope(int code, String message, JsonObject body) {
        return Store.obj("statusCode", code, "statusMessage", message, "body", body);
    }

    private static JsonObject error(String type, String message) {
        return Store.obj("exceptions", Store.arr(Store.obj("type", type, "message", message)));
    }

    private void send(HttpExchange ex, int code, JsonObject answer, String base) throws IOException {
        byte[] out = gson.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Uploaded logos as sent; any other picture (players, tutorials, avatars) a plain coloured square. */
    private void serveImage(HttpExchange ex, String path) throws IOException {
        byte[] out;
        String type = "image/png";
        synchronized (store) {
            out = path.startsWith("/logo/") ? store.logos.get(path.substring(6)) : null;
        }
        if (out != null) {
            type = "image/jpeg";
        } else {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    img.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            out = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** a=1&b=2 (query string or form body), decoded. */
    private static Map<String, String> form(String s) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        if (s != null) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return out;
    }

    /** multipart/form-data parts by name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
