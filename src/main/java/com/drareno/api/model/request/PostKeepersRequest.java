/*
 * Keeper submission body: the week goes out as "period", along with entry and contest ids and the
 * player ids as "players".
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostKeepersRequest {

    @SerializedName("period")
    public final int week;

    @SerializedName("entryId")
    public final long entryId;

    @SerializedName("contestId")
    public final long contestId;

    @SerializedName("players")
    public List<Long> playerIds = new ArrayList<Long>();

    public PostKeepersRequest(int week, long entryId, long contestId, List<Long> playerIds) {
        this.week = week;
        this.entryId = entryId;
        this.contestId = contestId;

        // A null argument keeps the empty default, so "players" serializes as []. A non-null list
        // is kept by reference, not copied.
        if (playerIds != null) {
            this.playerIds = playerIds;
        }
    }
}
