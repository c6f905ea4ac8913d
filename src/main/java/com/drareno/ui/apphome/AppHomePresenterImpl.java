/*
 * Presenter for the home screen that loads the user's profile through the interactor and turns it
 * into header, season-state, league-list and tutorial calls on the view. refresh starts a profile
 * fetch only when none is in flight, and the interactor reports back through
 * handleUserProfileReceived or one of the three error handlers. Those callbacks clear the
 * in-flight flag and record whether the last attempt failed. The fetching flag, the last profile
 * and the error flag go into the saved-state bundle, and onCreate calls refresh after recreation
 * when a fetch was pending or had failed.
 */
package com.drareno.ui.apphome;

import android.os.Bundle;
import android.text.TextUtils;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.request.AddDeviceRequest;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.apphome.recycler.LeagueViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class AppHomePresenterImpl extends BasePresenterImpl<AppHomeInteractor, AppHomeView>
    implements AppHomePresenter {

    private static final String STATE_FETCHING_USER = "state_fetching_user";
    private static final String STATE_USER_MODEL = "state_user_model";
    private static final String STATE_NETWORK_ERROR = "state_network_error";

    /**
     * True from the start of a fetch until a profile or an error arrives; it stops refresh from
     * sending a second request.
     */
    private boolean mFetchingUser;
    private UserModel mUserModel;
    /**
     * Set by every error handler and cleared when a fetch starts or succeeds, so a recreated
     * screen knows to try again.
     */
    private boolean mNetworkError;

    public AppHomePresenterImpl(AppHomeInteractor interactor, AppHomeView view) {
        super(interactor, view);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // A null bundle means a fresh start rather than a restore, so the spinner is shown before
        // the first fetch.
        if (state == null) {
            viewEvent(view -> view.onWaiting(true));
        }

        if (state == null || mFetchingUser || mNetworkError) {
            refresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(STATE_FETCHING_USER, mFetchingUser);
        state.putParcelable(STATE_USER_MODEL, mUserModel);
        state.putBoolean(STATE_NETWORK_ERROR, mNetworkError);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        mFetchingUser = state.getBoolean(STATE_FETCHING_USER, false);
        mUserModel = state.getParcelable(STATE_USER_MODEL);
        mNetworkError = state.getBoolean(STATE_NETWORK_ERROR, false);
    }

    @Override
    public void refresh() {
        fetchUserProfile();
    }

    private void fetchUserProfile() {
        if (!mFetchingUser) {
            mFetchingUser = true;
            mNetworkError = false;
            interactor.fetchUserProfile();
        }
    }

    private String getAppState(UserModel userModel) {
        // A null or empty state becomes "unknown", which matches none of the cases in either
        // switch below.
        return TextUtils.isEmpty(userModel.getAppState()) ? "unknown" : userModel.getAppState();
    }

    @Override
    public void handleUserProfileReceived(UserModel userModel) {
        // First load when no profile has been received yet
        boolean firstLoad = mUserModel == null;

        mFetchingUser = false;
        mNetworkError = false;
        mUserModel = userModel;

        // A null profile still clears both flags and replaces the stored profile, but leaves the
        // view untouched.
        if (userModel != null) {
            viewEvent(view -> {
                view.onWaiting(false);
                view.onHideErrors();

                view.showHeader(
                    userModel.getDrareNoUserId(),
                    userModel.getTeamName(),
                    userModel.getOwnerName(),
                    userModel.getTeamLogo());

                // A state that matches no case, including "unknown", shows no season-state panel.
                switch (getAppState(mUserModel)) {
                    case "preSeason":
                        view.showAppStatePreSeason();
                        break;
                    case "draftDay":
                        view.showAppStateDraftDay();
                        break;
                    case "gameDay":
                        view.showAppStateGameDay();
                        break;
                    case "keeperDay":
                        view.showAppStateKeeperDay();
                        break;
                }

                // The ghost state shows only when the profile has no leagues at all; if leagues
                // exist but none holds this user's team, an empty list goes to showLeagues.
                if (userModel.getLeagues().isEmpty()) {
                    view.showNoLeaguesGhostState();
                } else {
                    List<BaseRecyclerViewModel> leagues = new ArrayList<>();
                    for (LeagueDetailsModel league : userModel.getLeagues()) {
                        // Leagues without an entry for this user are skipped; for example, three
                        // leagues with the user in two give two rows, each carrying the user's
                        // rank.
                        LeagueEntryModel entry = league.getUsersTeam(mUserModel.getDrareNoUserId());
                        if (entry != null) {
                            leagues.add(new LeagueViewModel(league, entry.rank));
                        }
                    }
                    view.showLeagues(leagues, firstLoad);
                }
            });
        }
    }

    @Override
    public void handleTutorialReceived(TutorialSection tutorialSection) {
        viewEvent(view -> {
            view.onWaiting(false);
            // A null section falls back to the general tutorials tab.
            if (tutorialSection == null) {
                view.onShowTutorialsTab(mUserModel);
            } else {
                view.onShowTutorialSection(mUserModel, tutorialSection);
            }
        });
    }

    @Override
    public void handleNetworkError() {
        super.handleNetworkError();
        // All three error paths mark the attempt as failed and clear the in-flight flag, so the
        // next refresh or recreation sends a new request.
        mNetworkError = true;
        mFetchingUser = false;
    }

    @Override
    public void handleGenericError() {
        super.handleGenericError();
        mNetworkError = true;
        mFetchingUser = false;
    }

    @Override
    public void handleServerError(String message) {
        super.handleServerError(message);
        mNetworkError = true;
        mFetchingUser = false;
    }

    @Override
    public void createNewLeague() {
        viewEvent(AppHomeView::onShouldCreateNewLeague);
    }

    @Override
    public void openLeague(LeagueDetailsModel leagueDetailsModel) {
        viewEvent(view -> view.onShouldOpenLeague(leagueDetailsModel));
    }

    @Override
    public void showAppStateTutorial() {
        // Does nothing until a profile has arrived, since the tutorial depends on its app state.
        if (mUserModel != null) {
            String section = null;

            switch (getAppState(mUserModel)) {
                case "preSeason":
                    section = "Gameplay Overview";
                    break;
                case "draftDay":
                    section = "Draft";
                    break;
                case "gameDay":
                    section = "Scoring & Standings";
                    break;
                case "keeperDay":
                    section = "Setting Keepers";
                    break;
            }

            if (!TextUtils.isEmpty(section)) {
                viewEvent(view -> view.onWaiting(true));
                // The spinner shown here is hidden when the result reaches handleTutorialReceived.
                interactor.fetchTutorial("football", section);
            } else {
                // An unknown app state has no matching section, so the general tutorials tab opens
                // instead.
                viewEvent(view -> view.onShowTutorialsTab(mUserModel));
            }
        }
    }

    @Override
    public void registerDeviceForPushNotifications(String deviceId) {
        viewEvent(view -> interactor.registerDeviceForPushNotifications(new AddDeviceRequest(deviceId)));
    }
}
