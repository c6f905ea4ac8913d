/*
 * Declares what the home screen presenter does: user actions like refresh and league handling, and
 * callbacks that receive the interactor's loaded data.
 */
package com.drareno.ui.apphome;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BasePresenter;

public interface AppHomePresenter extends BasePresenter<AppHomeView> {
    void registerDeviceForPushNotifications(String deviceId);

    void refresh();
    void createNewLeague();
    void openLeague(LeagueDetailsModel league);
    void showAppStateTutorial();
    void handleUserProfileReceived(UserModel user);
    /**
     * The section may be null when the tutorial response carries no tutorials.
     */
    void handleTutorialReceived(TutorialSection section);
}
