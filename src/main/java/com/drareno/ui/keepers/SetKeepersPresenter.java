package com.drareno.ui.keepers;

import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.ui.BasePresenter;

/**
 * Presenter for choosing up to three keepers from the user's lineup; results go back through
 * SetKeepersView.
 */
public interface SetKeepersPresenter extends BasePresenter<SetKeepersView> {

    void togglePlayer(RosterPlayer player);

    void setKeepers();

    void openPlayerProfile(RosterPlayer player);

    void refresh();

    /**
     * Called on the main thread with all rosters and the user's own roster.
     */
    void handleLineupReceived(LeagueRosterModel rosters, EntryRoster userRoster);

    /**
     * Called on the main thread once the keepers post succeeds.
     */
    void handleKeepersSetSuccessfully();
}
