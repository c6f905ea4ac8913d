/*
 * Response body with league details read from the "contest" key; its private constructor keeps
 * other classes from building one.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LeagueDetailsModel;
import com.google.gson.annotations.SerializedName;

public class LeagueDetailsResponse extends DMResponseBody {

    @SerializedName("contest")
    public final LeagueDetailsModel league;

    private LeagueDetailsResponse(LeagueDetailsModel league) {
        this.league = league;
    }
}
