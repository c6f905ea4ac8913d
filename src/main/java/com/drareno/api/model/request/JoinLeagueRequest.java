/*
 * Body carrying a single invite token under the JSON key inviteToken.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

public class JoinLeagueRequest {

    @SerializedName("inviteToken")
    public final String inviteToken;

    public JoinLeagueRequest(String token) {
        this.inviteToken = token;
    }
}
