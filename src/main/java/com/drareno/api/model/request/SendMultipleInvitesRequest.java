/*
 * Bundles several SendInviteRequest entries under "inviteList" together with one contest id.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendMultipleInvitesRequest {

    @SerializedName("inviteList")
    public final ArrayList<SendInviteRequest> invites = new ArrayList<SendInviteRequest>();

    @SerializedName("contestId")
    public final long contestId;

    public SendMultipleInvitesRequest(long contestId, List<SendInviteRequest> inviteList) {
        this.contestId = contestId;
        // Copies the entries into this object's own list, so later edits to the caller's list
        // don't show up. A null list throws NullPointerException.
        this.invites.addAll(inviteList);
    }
}
