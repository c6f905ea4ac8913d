/*
 * Operations the create-league screen's presenter offers: editing the name and invite setting,
 * submitting, receiving the created league from the interactor, and leaving the screen.
 */
package com.drareno.ui.league.create;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BasePresenter;

public interface CreateLeaguePresenter extends BasePresenter<CreateLeagueView> {

    void changeLeagueName(String newLeagueName);

    void openInviteStatusChanged(boolean open);

    void createLeague(String leagueName, boolean isInviteOpen);

    void handleLeagueCreatedSuccessfully(LeagueDetailsModel league);

    void exitCreateLeague();
}
