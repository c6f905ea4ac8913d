/*
 * Body pairing a contest id with an invite type string; both are fixed at construction.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

public class CreateGenericInviteRequest {

    @SerializedName("contestId")
    public final long contestId;

    @SerializedName("type") public final String type;


    public CreateGenericInviteRequest(long id, String type) {
        this.contestId = id;
        this.type = type;
    }

}
