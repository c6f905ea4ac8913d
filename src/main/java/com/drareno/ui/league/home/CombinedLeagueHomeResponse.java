/*
 * Unwraps four league API responses (details, headers, roster and standings) into one object whose
 * final fields hold their inner models.
 */
package com.drareno.ui.league.home;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.league.headers.LeagueHeadersModel;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.standings.LeagueStandingsModel;
import com.drareno.api.model.response.LeagueDetailsResponse;
import com.drareno.api.model.response.LeagueHeadersResponse;
import com.drareno.api.model.response.LeagueRosterResponse;
import com.drareno.api.model.response.LeagueStandingsResponse;

public class CombinedLeagueHomeResponse {
    public final LeagueDetailsModel details;
    public final LeagueHeadersModel headers;
    public final LeagueRosterModel roster;
    public final LeagueStandingsModel standings;

    /**
     * Each response is dereferenced at once, so a null argument throws a NullPointerException
     * here. Inner models that are null are stored as they are.
     */
    public CombinedLeagueHomeResponse(LeagueDetailsResponse details,
                                      LeagueHeadersResponse headers,
                                      LeagueRosterResponse roster,
                                      LeagueStandingsResponse standings){
        this.details = details.league;
        this.headers = headers.headersData;
        this.roster = roster.roster;
        this.standings = standings.standings;
    }
}
