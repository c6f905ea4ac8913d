/*
 * Callbacks the home presenter drives: the show methods render the header, the season state, the
 * league rows or the empty state, and the onShould and onShow methods ask the screen to create or
 * open a league or to open tutorials.
 */
package com.drareno.ui.apphome;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BaseView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface AppHomeView extends BaseView {
    void showHeader(long drareNoUserId, @Nullable String teamName, @Nullable String ownerName, @Nullable String teamLogoUrl);
    void showAppStatePreSeason();
    void showAppStateDraftDay();
    void showAppStateKeeperDay();
    void showAppStateGameDay();
    /**
     * firstLoad is true when the presenter held no profile before this one arrived.
     */
    void showLeagues(List<BaseRecyclerViewModel> leagues, boolean firstLoad);
    void onShouldCreateNewLeague();
    void onShouldOpenLeague(LeagueDetailsModel league);
    void onShowTutorialsTab(UserModel user);
    void onShowTutorialSection(UserModel user, @NonNull TutorialSection section);
    void showNoLeaguesGhostState();
}
