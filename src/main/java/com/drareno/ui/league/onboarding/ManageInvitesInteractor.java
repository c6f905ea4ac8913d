/*
 * Declares the actions of the manage-invites screen. Every method returns void, so results must
 * reach the presenter through callbacks, as the implementation does.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.BaseInteractor;

public interface ManageInvitesInteractor extends BaseInteractor<ManageInvitesPresenter> {
    void fetchLeagueAndInvites(final String sport, final long leagueId);

    void provideUserId();

    void removeInvite(final LeagueInviteModel invite);

    void removeTeam(final LeagueEntryModel entry);

    void sendInvite(final LeagueInviteModel invite);

    void startDraft(final long leagueId);
}
