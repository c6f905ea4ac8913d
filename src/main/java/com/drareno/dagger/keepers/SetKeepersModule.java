/*
 * Supplies the set-keepers screen with the view, league and optional rosters given at
 * construction, and derives the other bindings from them. The user's entry is found in the league
 * by the user id stored in Datastore. The user's roster is then found in the rosters by that
 * entry's entryId. All of these feed the presenter, which, like the interactor, is created once
 * per ViewScope.
 */
package com.drareno.dagger.keepers;

import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.keepers.SetKeepersInteractor;
import com.drareno.ui.keepers.SetKeepersInteractorImpl;
import com.drareno.ui.keepers.SetKeepersPresenter;
import com.drareno.ui.keepers.SetKeepersPresenterImpl;
import com.drareno.ui.keepers.SetKeepersView;

import dagger.Provides;

@dagger.Module
public class SetKeepersModule {

    private SetKeepersView mView;
    private LeagueDetailsModel mLeague;
    @Nullable
    private LeagueRosterModel mRosters;

    public SetKeepersModule(SetKeepersView view, LeagueDetailsModel league, @Nullable LeagueRosterModel leagueRosters) {
        mView = view;
        mLeague = league;
        mRosters = leagueRosters;
    }

    @Provides
    LeagueDetailsModel providesLeague() {
        return mLeague;
    }

    @Provides
    LeagueEntryModel providesUserEntry(Datastore datastore, LeagueDetailsModel league) {
        // This binding is not @Nullable, so the matching factory turns a null from getUsersTeam
        // into a NullPointerException.
        return league.getUsersTeam(datastore.getDrareNoUserId());
    }

    @Provides
    @Nullable
    LeagueRosterModel providesLeagueRosters() {
        return mRosters;
    }

    @Provides
    @Nullable
    EntryRoster providesUserRoster(LeagueEntryModel userEntry, @Nullable LeagueRosterModel rosters) {
        // If rosters is null, the result is null and no lookup happens. Otherwise the roster is
        // looked up by the entry's entryId, and that lookup may also yield null, which the
        // @Nullable mark allows.
        return rosters != null ? rosters.getRosterForTeam(userEntry.entryId) : null;
    }

    @ViewScope
    @Provides
    SetKeepersPresenter providesPresenter(SetKeepersInteractor interactor, SetKeepersView view,
                                          LeagueDetailsModel league, LeagueEntryModel userEntry,
                                          @Nullable LeagueRosterModel rosters,
                                          @Nullable EntryRoster userRoster) {
        return new SetKeepersPresenterImpl(interactor, view, league, userEntry, rosters, userRoster);
    }

    @Provides
    SetKeepersView providesView() {
        return mView;
    }

    @ViewScope
    @Provides
    SetKeepersInteractor providesInteractor(Api api) {
        return new SetKeepersInteractorImpl(api);
    }
}
