/*
 * Pairs league details with scoring data for the scoring header, which reads the entry count from
 * the league and points, rank and live state from the scoring data. Reports the SCORING header
 * type.
 */
package com.drareno.ui.league.home.headers;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.league.headers.ScoringData;

public class ScoringHeaderViewModel implements LeagueHeaderViewModel {
    public final LeagueDetailsModel league;
    public final ScoringData scoringData;

    public ScoringHeaderViewModel(LeagueDetailsModel league,
                                  ScoringData scoringData) {
        this.league = league;
        this.scoringData = scoringData;
    }

    @Override
    public LeagueHeaderType getHeaderType() {
        return LeagueHeaderType.SCORING;
    }
}
