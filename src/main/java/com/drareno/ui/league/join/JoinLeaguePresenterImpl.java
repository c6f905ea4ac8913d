/*
 * Drives the join-league screen for either an invite token or the public league. Creating it runs
 * refresh, which asks the interactor for league details; the interactor answers through the handle
 * methods, which cache the league and push it to the view. joinLeague sends the token and locks
 * the join button until a joined, full, refused or error callback unlocks it or navigates away.
 * Later callbacks reuse the cached league, so details must arrive before the join result.
 */
package com.drareno.ui.league.join;

import android.os.Bundle;

import com.drareno.api.model.LeagueConfigModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.BasePresenterImpl;

import java.util.List;

public class JoinLeaguePresenterImpl extends BasePresenterImpl<JoinLeagueInteractor, JoinLeagueView> implements JoinLeaguePresenter {
    /**
     * Set only by the two details handlers and null until then, so onShouldOpenLeague and
     * onLeagueFull receive null if called earlier.
     */
    private LeagueDetailsModel league;
    private boolean fromInvite;
    private String inviteToken;
    /**
     * Becomes true for public as well as private details, which stops refresh from fetching again.
     */
    private boolean inviteReceived;


    /**
     * Public-league path: fromInvite stays false and inviteToken null, so refresh fetches the
     * public league and joinLeague passes null.
     */
    public JoinLeaguePresenterImpl(JoinLeagueInteractor interactor, JoinLeagueView view) {
        super(interactor, view);
    }


    public JoinLeaguePresenterImpl(JoinLeagueInteractor interactor, JoinLeagueView view, String inviteToken) {
        super(interactor, view);

        this.fromInvite = true;
        this.inviteToken = inviteToken;
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        refresh();
    }


    @Override
    public void joinLeague() {
        // The button stays disabled until a callback responds; only the error handlers and
        // handleCannotJoinLeague re-enable it, while joined and full navigate or report instead.
        interactor.joinLeague(inviteToken);
        viewEvent((view) -> {
            view.onWaitingToJoinLeague(true);
            view.onJoinLeagueButtonEnabled(false);
        });
    }


    @Override
    public void declineInvite() {
        viewEvent((view) -> view.onShouldExit());
    }


    @Override
    public void refresh() {
        // Details are only fetched until they have been received once; afterwards just clear errors
        if (!inviteReceived) {
            if (fromInvite) {
                interactor.fetchInviteDetails(inviteToken);
            }
            else {
                interactor.fetchPublicLeague();
            }

            viewEvent((view) -> view.onWaiting(true));
        }
        else {
            viewEvent((view) -> view.onHideErrors());
        }
    }


    @Override
    public void handleNetworkError() {
        // Base handling runs first, then the join wait ends and the button is re-enabled for a
        // retry; the server and generic handlers below do the same.
        super.handleNetworkError();

        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onJoinLeagueButtonEnabled(true);
        });
    }


    @Override
    public void handleServerError(String serverMessage) {
        super.handleServerError(serverMessage);

        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onJoinLeagueButtonEnabled(true);
        });
    }


    @Override
    public void handleGenericError() {
        super.handleGenericError();

        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onJoinLeagueButtonEnabled(true);
        });
    }


    @Override
    public void handlePrivateLeagueDetailsReceived(LeagueDetailsModel league, List<LeagueConfigModel> settings, LeagueInviteModel invite) {
        this.league = league;
        this.inviteReceived = true;

        viewEvent((view) -> {
            view.onWaiting(false);
            view.onHideErrors();
            view.onPrivateLeagueReceived(league, settings, invite);
            view.onJoinLeagueButtonEnabled(true);
        });

        // Full when entries meet or exceed the limit, e.g. 20 of 20, so the button just enabled
        // above is followed by onLeagueFull.
        if (league.entryCount >= league.entryLimit) {
            handleLeagueFull();
        }
    }


    @Override
    public void handlePublicLeagueDetailsReceived(LeagueDetailsModel league, List<LeagueConfigModel> settings) {
        this.league = league;
        this.inviteReceived = true;

        viewEvent((view) -> {
            view.onWaiting(false);
            view.onHideErrors();
            view.onPublicLeagueReceived(league, settings);
            view.onJoinLeagueButtonEnabled(true);
        });

        if (league.entryCount >= league.entryLimit) {
            handleLeagueFull();
        }
    }


    @Override
    public void handleLeagueJoined() {
        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onShouldOpenLeague(league);
        });
    }


    @Override
    public void handleLeagueFull() {
        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onLeagueFull(league);
        });
    }


    @Override
    public void handleCannotJoinLeague() {
        viewEvent((view) -> {
            view.onWaitingToJoinLeague(false);
            view.onJoinLeagueButtonEnabled(true);
            view.onFailedJoiningLeague();
            view.onShouldExit();
        });
    }


    @Override
    public void exit() {
        viewEvent((view) -> view.onShouldExit());
    }


    @Override
    public void continueToHome() {
        viewEvent((view) -> view.onShouldOpenHome());
    }
}
