package com.drareno;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.stubs.server.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What other players do on the service meanwhile, the service's answers, and views found by their text. */
public final class Fixtures {

    private Fixtures() {
    }

    /** One call to the stand-in service as any client makes it; answers the envelope's body. */
    public static JsonObject call(StubServer server, String method, String path, String token, String payload) throws Exception {
        // The token goes in as a query parameter, joined with & when the path already has a query.
        // E.g. "x?version=2.0" and "t" give "x?version=2.0&access_token=t". The token is not
        // URL-encoded.
        String url = server.baseUrl() + path + (token == null ? "" : (path.contains("?") ? "&" : "?") + "access_token=" + token);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // The JSON is sent form-encoded as one "payload" field.
        if (payload != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("payload=" + URLEncoder.encode(payload, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
        }
        // Statuses of 400 and above are read from the error stream, since getInputStream throws
        // for them and the envelope is still wanted.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // The answer must be a JSON object with a "body" object, or this throws.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("body");
        }
    }

    /** Another player signing in on their own phone: their access token. */
    public static String signInElsewhere(StubServer server, String user, String password) throws Exception {
        // Built by concatenation, so user and password must not contain quotes or backslashes.
        return call(server, "POST", "general/oauth/mobile/login?version=2.0", null,
                "{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}").get("accessToken").getAsString();
    }

    public static void createGamerTag(StubServer server, String token, String tag, String abbreviation) throws Exception {
        call(server, "POST", "fantasy/drareNo/user?version=4.0", token,
                "{\"teamName\":\"" + tag + "\",\"teamShortName\":\"" + abbreviation + "\"}");
    }

    /** A league as the service hands it to this player's screens. */
    public static LeagueDetailsModel league(StubServer server, String token, long id) throws Exception {
        // Only the "contest" object of the body is mapped.
        return new Gson().fromJson(call(server, "GET", "fantasy/drareNo/contest?version=4.0&contestId=" + id, token, null)
                .get("contest"), LeagueDetailsModel.class);
    }

    /** The first view on the screen showing this text, or null. */
    public static TextView shown(View view, String text) {
        // Hidden views and everything under them are skipped. The search is depth-first and
        // returns the first match in child order.
        if (!view.isShown()) return null;
        // contentEquals compares characters only, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The texts of the shown text views with the id (any id for NO_ID), in the order of the view tree. */
    public static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        // Collected in pre-order, so a parent's text comes before its children's.
        if (view instanceof TextView && (id == View.NO_ID || view.getId() == id)) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }
}
