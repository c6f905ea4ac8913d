/*
 * Response body listing league configs from "config"; the list starts empty, so a reply without
 * that key leaves it empty.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LeagueConfigModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeagueConfigResponse extends DMResponseBody {
    @SerializedName("config")
    public final ArrayList<LeagueConfigModel> config = new ArrayList<>();
}
