/*
 * Response body for joining a league, where the data sits one level down under "join". The getters
 * unwrap that nested object to return league config, league details and invite. Each getter
 * dereferences joinData, so it throws a NullPointerException when the reply lacked the "join" key.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.LeagueConfigModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JoinLeagueDataResponse extends DMResponseBody {

    @SerializedName("join")
    private JoinLeagueDataChildResponse joinData;

    public List<LeagueConfigModel> getLeagueConfig() {
        return joinData.config;
    }

    public LeagueDetailsModel getLeague() {
        return joinData.league;
    }

    public LeagueInviteModel getInvite() {
        return joinData.invite;
    }

    private static class JoinLeagueDataChildResponse {
        @SerializedName("contest")
        private LeagueDetailsModel league;

        @SerializedName("config")
        private ArrayList<LeagueConfigModel> config = new ArrayList<>();

        @SerializedName("invite")
        private LeagueInviteModel invite;
    }
}
