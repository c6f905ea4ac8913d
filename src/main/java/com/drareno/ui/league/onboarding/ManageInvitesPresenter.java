/*
 * Contract for the manage-invites screen's logic, typed to ManageInvitesView through
 * BasePresenter. Its methods fall into user actions (start draft, invite more, remove, resend,
 * exit), handlers for results (invitations, league updates, removals, tutorial, draft start,
 * resend), and builders of row view models.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface ManageInvitesPresenter extends BasePresenter<ManageInvitesView> {

    void setUserId(long userId);

    void refresh();

    /**
     * Both return lists of the element type that ManageInvitesPagerAdapter.setPendingInvites and
     * setConfirmedInvites take alongside the raw model lists.
     */
    List<BaseRecyclerViewModel> setPendingInvites(List<LeagueInviteModel> invites, LeagueDetailsModel league);
    List<BaseRecyclerViewModel> setConfirmedInvites(List<LeagueEntryModel> invites, LeagueDetailsModel league);

    void openConfirmedInviteOptions(LeagueEntryModel team);
    void openPendingInviteOptions(LeagueInviteModel team);

    void closeInviteOptions();

    void handleInvitationsReceived(List<LeagueInviteModel> entryModels);
    void handleLeagueUpdated(LeagueDetailsModel leagueModel);
    void handleEntryRemoved(LeagueEntryModel entryModel);
    void handlePendingInviteRemoved(LeagueInviteModel pendingInviteModel);
    void handleTutorialReceived(TutorialSection tutorialSection);
    void handleDraftStarted();
    void handleInviteResent(LeagueInviteModel inviteModel);

    void showGamePlayTutorial();

    void startDraft();

    void inviteMore();

    void removeTeam(LeagueEntryModel entry);
    void removePendingInvite(LeagueInviteModel invite);

    void resendInvite(LeagueInviteModel invite);

    void exitManageInvites();
}
