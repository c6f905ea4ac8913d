/*
 * Resend body built from a LeagueInviteModel. It copies the invite and contest ids and sets resend
 * to 1; a null invite throws.
 */
package com.drareno.api.model.request;

import com.drareno.api.model.LeagueInviteModel;
import com.google.gson.annotations.SerializedName;

public class ResendInviteRequest {

    @SerializedName("resend")
    private final int resend;

    @SerializedName("inviteId")
    private final long inviteId;

    @SerializedName("contestId")
    private final long contestId;

    public ResendInviteRequest(LeagueInviteModel invite) {
        resend = 1;
        inviteId = invite.inviteId;
        contestId = invite.contestId;
    }
}
