/*
 * Drives the create-league screen: it checks the typed name to enable or disable the create
 * button, sends a create request through the interactor, and reacts to its success or failure
 * callbacks. Flags for progress and success, the current name, the open-invite choice and the
 * created league live in fields and are round-tripped through the saved-state bundle. On exit the
 * view is told whether a league was made and is given it.
 */
package com.drareno.ui.league.create;

import android.os.Bundle;
import android.text.TextUtils;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.request.CreateLeagueRequest;
import com.drareno.ui.BasePresenterImpl;

public class CreateLeaguePresenterImpl extends BasePresenterImpl<CreateLeagueInteractor, CreateLeagueView>
        implements CreateLeaguePresenter {

    /**
     * Bundle keys for the fields below; each is written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static String STATE_OPEN_INVITES = "open_invites";
    private static String STATE_LEAGUE_BEING_CREATED = "league_being_created";
    private static String STATE_CURRENT_LEAGUE_NAME = "current_league_name";
    private static String STATE_LEAGUE_CREATED = "league_created";
    private static String STATE_NEW_LEAGUE = "new_league";

    private String mCurrentLeagueName;
    private boolean mOpenInvites;
    private boolean mIsLeagueBeingCreated;
    private boolean mLeagueCreated;
    private LeagueDetailsModel mNewLeague;

    public CreateLeaguePresenterImpl(CreateLeagueInteractor interactor, CreateLeagueView view) {
        super(interactor, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh screen, so open invites start enabled; otherwise the
        // restored flag decides, which relies on onRestoreInstanceState having already filled it.
        if (savedInstanceState == null) {
            viewEvent(view -> view.onOpenInviteEnableByDefault(true));
        } else if (mIsLeagueBeingCreated) {
            viewEvent(view -> {
                // Re-running the name check recomputes the create button state from the restored
                // name.
                changeLeagueName(mCurrentLeagueName);
                view.onWaiting(false);
            });
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle saved) {
        super.onRestoreInstanceState(saved);
        mOpenInvites = saved.getBoolean(STATE_OPEN_INVITES);
        mIsLeagueBeingCreated = saved.getBoolean(STATE_LEAGUE_BEING_CREATED, false);
        mLeagueCreated = saved.getBoolean(STATE_LEAGUE_CREATED, false);
        mCurrentLeagueName = saved.getString(STATE_CURRENT_LEAGUE_NAME);
        mNewLeague = saved.getParcelable(STATE_NEW_LEAGUE);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        outstate.putBoolean(STATE_OPEN_INVITES, mOpenInvites);
        outstate.putBoolean(STATE_LEAGUE_BEING_CREATED, mIsLeagueBeingCreated);
        outstate.putBoolean(STATE_LEAGUE_CREATED, mLeagueCreated);
        outstate.putString(STATE_CURRENT_LEAGUE_NAME, mCurrentLeagueName);
        outstate.putParcelable(STATE_NEW_LEAGUE, mNewLeague);
    }

    @Override
    public void changeLeagueName(String leagueName) {
        mCurrentLeagueName = leagueName;
        viewEvent(view -> {
            // A null name, an empty name or one longer than Api.LEAGUE_NAME_MAX_LENGTH disables
            // the button; for example "" gives false.
            if (TextUtils.isEmpty(leagueName) || leagueName.length() > Api.LEAGUE_NAME_MAX_LENGTH) {
                view.onCreateButtonEnabled(false);
            } else {
                view.onCreateButtonEnabled(true);
            }
        });
    }

    @Override
    public void openInviteStatusChanged(boolean openInvites) {
        mOpenInvites = openInvites;
    }

    @Override
    public void createLeague(String leagueName, boolean openInvites) {
        // Set before the request so that a state save mid-request is restored into the branch of
        // onCreate that re-checks the name.
        mIsLeagueBeingCreated = true;
        viewEvent(view -> {
            view.onCreateButtonEnabled(false);
            view.onWaiting(true);
        });
        interactor.createLeague(CreateLeagueRequest.builder()
                .name(leagueName)
                .openInvite(openInvites)
                .build());
    }

    @Override
    public void handleLeagueCreatedSuccessfully(LeagueDetailsModel response) {
        // Kept so exitCreateLeague can hand the new league to the view; it stays null until this
        // runs.
        this.mNewLeague = response;
        this.mLeagueCreated = true;
        viewEvent(view -> {
            view.onWaiting(false);
            view.onShowLeagueCreatedSuccessfully();
        });
    }

    @Override
    public void handleServerError(String message) {
        super.handleServerError(message);
        // Each failure path clears the in-progress flag and re-enables the button so another
        // attempt can be made.
        this.mIsLeagueBeingCreated = false;
        viewEvent(view -> view.onCreateButtonEnabled(true));
    }

    @Override
    public void handleGenericError() {
        super.handleGenericError();
        this.mIsLeagueBeingCreated = false;
        viewEvent(view -> view.onCreateButtonEnabled(true));
    }

    @Override
    public void handleNetworkError() {
        super.handleNetworkError();
        this.mIsLeagueBeingCreated = false;
        viewEvent(view -> view.onCreateButtonEnabled(true));
    }

    @Override
    public void exitCreateLeague() {
        // Passes false and null when no creation has succeeded.
        viewEvent(view -> view.onShouldExitCreateLeague(mLeagueCreated, mNewLeague));
    }
}
