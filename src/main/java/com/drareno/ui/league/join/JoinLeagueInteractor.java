/*
 * Data operations the join-league presenter triggers; outcomes return through presenter callbacks.
 */
package com.drareno.ui.league.join;

import com.drareno.ui.BaseInteractor;

public interface JoinLeagueInteractor extends BaseInteractor<JoinLeaguePresenter> {

    void fetchInviteDetails(String inviteStamp);

    void fetchPublicLeague();

    void joinLeague(String inviteStamp);
}
