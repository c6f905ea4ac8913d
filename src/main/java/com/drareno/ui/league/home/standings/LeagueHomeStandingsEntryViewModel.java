/*
 * Pairs a league entry (passed up as data) with its standings score and the week number, under
 * view type 0; the entry holder reads all three when binding a row.
 */
package com.drareno.ui.league.home.standings;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.standings.StandingsEntry;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class LeagueHomeStandingsEntryViewModel extends BaseRecyclerViewModel<LeagueEntryModel> {

    public static final int TYPE = 0;

    public final StandingsEntry score;
    public final int week;

    public LeagueHomeStandingsEntryViewModel(final LeagueEntryModel data, final StandingsEntry score, final int week) {
        super(TYPE, data);
        this.score = score;
        this.week = week;
    }
}
