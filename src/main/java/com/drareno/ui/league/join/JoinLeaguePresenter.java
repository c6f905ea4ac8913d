/*
 * Contract between the join-league view and the interactor: user actions such as refresh,
 * joinLeague, continueToHome, declineInvite and exit, plus handle callbacks that the interactor
 * calls on the main thread with fetched data or the join result.
 */
package com.drareno.ui.league.join;

import com.drareno.api.model.LeagueConfigModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.BasePresenter;

import java.util.List;

public interface JoinLeaguePresenter extends BasePresenter<JoinLeagueView> {

    void refresh();

    /**
     * The invite flow also supplies invite details, which the public flow has no counterpart for.
     */
    void handlePrivateLeagueDetailsReceived(LeagueDetailsModel leagueDetails,
             List<LeagueConfigModel> leagueConfiguration,
             LeagueInviteModel inviteDetails);

    void handlePublicLeagueDetailsReceived(LeagueDetailsModel leagueDetails,
                                           List<LeagueConfigModel> leagueConfig);

    void joinLeague();

    void handleLeagueJoined();

    /**
     * Called when the API error names "leagueIsFull"; every other API error goes to
     * handleCannotJoinLeague.
     */
    void handleLeagueFull();

    void handleCannotJoinLeague();

    void continueToHome();

    void declineInvite();

    void exit();
}
