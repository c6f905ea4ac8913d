/*
 * Response body listing invites from "inviteList"; the list starts empty, so it stays empty when
 * the key is absent.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LeagueInviteModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeagueInvitesResponse extends DMResponseBody {
    @SerializedName("inviteList")
    public final ArrayList<LeagueInviteModel> invites = new ArrayList<>();
}
