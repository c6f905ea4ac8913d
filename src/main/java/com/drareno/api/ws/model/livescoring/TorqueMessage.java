/*
 * Plain Gson-mapped message for the live scoring stream, used both to build outgoing commands and
 * to read replies. login and subscribe fill only the fields each command needs and leave the rest
 * null. isAuthorized and isSubscribed compare reply fields with "ok", ignoring case, so a null
 * field gives false.
 */
package com.drareno.api.ws.model.livescoring;

import com.google.gson.annotations.SerializedName;

/**
 * Used for communication with the live scoring stream.
 */
public class TorqueMessage {

    @SerializedName("access_token")
    public String accessToken;

    /**
     * E.g. login and subscribe
     */
    public String cmd;

    public String topic;

    public String result;

    String server;
    String id;
    String authorized;

    public boolean isAuthorized() {
        return "ok".equalsIgnoreCase(authorized);
    }

    public boolean isSubscribed() {
        // Both conditions must hold, so an "ok" result for any other command does not count as a
        // subscription.
        return "subscribe".equalsIgnoreCase(cmd) && "ok".equalsIgnoreCase(result);
    }

    public static TorqueMessage login() {
        TorqueMessage t = new TorqueMessage();
        t.cmd = "login";
        // The token is set to a fixed string literal.
        t.accessToken = "YOUR_ACCESS_TOKEN";
        return t;
    }

    public static TorqueMessage subscribe() {
        TorqueMessage t = new TorqueMessage();
        t.cmd = "subscribe";
        t.topic = "/fantasy/football/drareNo/scoring";
        return t;
    }
}
