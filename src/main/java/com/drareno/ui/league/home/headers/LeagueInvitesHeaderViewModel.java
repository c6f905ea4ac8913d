/*
 * Wraps the league details the invites header binds from, and reports the LEAGUE_STATE header
 * type.
 */
package com.drareno.ui.league.home.headers;

import com.drareno.api.model.LeagueDetailsModel;

public class LeagueInvitesHeaderViewModel implements LeagueHeaderViewModel {
    public final LeagueDetailsModel league;

    public LeagueInvitesHeaderViewModel(LeagueDetailsModel league) {
        this.league = league;
    }

    @Override
    public LeagueHeaderType getHeaderType() {
        return LeagueHeaderType.LEAGUE_STATE;
    }
}
