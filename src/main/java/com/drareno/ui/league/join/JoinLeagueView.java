/*
 * Callbacks the join-league presenter invokes to show league details, toggle the join button and
 * waiting state, and navigate to the league, home or away.
 */
package com.drareno.ui.league.join;

import com.drareno.api.model.LeagueConfigModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.BaseView;

import java.util.List;

public interface JoinLeagueView extends BaseView {
    void onPublicLeagueReceived(LeagueDetailsModel league, List<LeagueConfigModel> settings);
    void onPrivateLeagueReceived(LeagueDetailsModel league, List<LeagueConfigModel> settings, LeagueInviteModel invite);
    void onJoinLeagueButtonEnabled(boolean enabled);
    /**
     * Covers only the join request, apart from the onWaiting state used while details are fetched.
     */
    void onWaitingToJoinLeague(boolean waiting);
    void onShouldOpenLeague(LeagueDetailsModel league);
    void onShouldExit();
    void onLeagueFull(LeagueDetailsModel league);
    void onShouldOpenHome();
    void onFailedJoiningLeague();
}
