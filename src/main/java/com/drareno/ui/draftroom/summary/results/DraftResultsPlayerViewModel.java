/*
 * Immutable data for one pick row, view type 2, with no payload passed to the base class.
 * DraftResultsAdapter reads round for sticky grouping, and the holder reads the other fields for
 * display and clicks.
 */
package com.drareno.ui.draftroom.summary.results;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftResultsPlayerViewModel extends BaseRecyclerViewModel<Void> {
    public static final int TYPE = 2;

    public final boolean isUser;
    public final LeagueEntryModel team;
    public final int overallPickNumber;
    public final String playerName;
    public final String position;
    public final String proTeam;
    public final boolean isKeeper;
    public final int round;
    public final long playerId;

    /**
     * The parameter order differs from the field order, so call sites must follow this signature:
     * name, id, position, pro team, keeper flag, team entry, round, overall pick, user flag.
     */
    public DraftResultsPlayerViewModel(String playerName, long playerId, String position, String proTeam, boolean isKeeper,
                               LeagueEntryModel team, int round, int overallPickNumber, boolean isUser) {
        super(TYPE, null);

        this.isUser = isUser;
        this.team = team;
        this.overallPickNumber = overallPickNumber;
        this.playerName = playerName;
        this.position = position;
        this.proTeam = proTeam;
        this.isKeeper = isKeeper;
        this.round = round;
        this.playerId = playerId;
    }
}
