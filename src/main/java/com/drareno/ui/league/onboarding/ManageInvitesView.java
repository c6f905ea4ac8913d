/*
 * Callbacks the manage-invites screen implements to learn what to show or where to navigate. They
 * are grouped as visibility toggles, navigation requests prefixed onShould, list deliveries paired
 * with the league, and notices that a single item was removed or resent.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BaseView;

import java.util.List;

public interface ManageInvitesView extends BaseView {

    void onToggleStartDraftButtonVisibility(boolean visible);
    void onToggleInvitesButtonVisibility(boolean visible);

    void onToggleButtonContainer(boolean visible);

    void onUpdateTitle(LeagueDetailsModel league);

    void onShouldOpenLeague(LeagueDetailsModel league);
    void onShouldGoToInviteMore(LeagueDetailsModel league);

    void onShouldOpenConfirmedInviteOptions(LeagueEntryModel entry);
    void onShouldOpenPendingInviteOptions(LeagueInviteModel invite);

    void onShouldCloseInviteOptions();

    void onShouldExit();

    /**
     * Each list arrives with its LeagueDetailsModel, the same pair that the presenter's
     * setConfirmedInvites and setPendingInvites accept.
     */
    void onConfirmedInvitesReceived(List<LeagueEntryModel> entries, LeagueDetailsModel league);
    void onPendingInvitesReceived(List<LeagueInviteModel> invites, LeagueDetailsModel league);

    /**
     * Receives two plain counts, numberTeams and total, rather than a model.
     */
    void onNumberTeamsChanged(int numberTeams, int total);

    void onConfirmedInviteRemoved(LeagueEntryModel entry);
    void onPendingInviteRemoved(LeagueInviteModel invite);

    void onShouldShowGamePlayTutorial(TutorialSection tutorialSection);

    void onPendingInviteResent(LeagueInviteModel invite);
}
