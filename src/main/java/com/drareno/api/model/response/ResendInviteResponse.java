/*
 * Response body holding the resent invite from the "invite" key, parsed by Gson or passed to the
 * constructor.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LeagueInviteModel;
import com.google.gson.annotations.SerializedName;

public class ResendInviteResponse extends DMResponseBody{

    @SerializedName("invite")
    public final LeagueInviteModel invite;

    public ResendInviteResponse(LeagueInviteModel invite) {
        this.invite = invite;
    }
}
