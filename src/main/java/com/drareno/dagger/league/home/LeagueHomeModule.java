/*
 * Provides the league-home screen's bindings from a league and a view given at construction, plus
 * an Api and a Datastore from the enclosing graph. The user's entry is found by looking up the
 * stored user id in the league. The presenter and interactor are view-scoped, so one instance of
 * each serves a component.
 */
package com.drareno.dagger.league.home;

import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.home.LeagueHomeInteractor;
import com.drareno.ui.league.home.LeagueHomeInteractorImpl;
import com.drareno.ui.league.home.LeagueHomePresenter;
import com.drareno.ui.league.home.LeagueHomePresenterImpl;
import com.drareno.ui.league.home.LeagueHomeView;

import dagger.Module;
import dagger.Provides;

@Module
public class LeagueHomeModule {

    private LeagueDetailsModel league;
    private LeagueHomeView view;

    public LeagueHomeModule(LeagueDetailsModel league, LeagueHomeView view) {
        this.league = league;
        this.view = view;
    }

    /**
     * The league must be non-null because it is dereferenced here. The lookup result is marked
     * nullable, so a null entry is passed on to the presenter rather than rejected.
     */
    @Provides
    @Nullable
    public LeagueEntryModel providesUserEntry(LeagueDetailsModel league, Datastore datastore){
        return league.getUsersTeam(datastore.getDrareNoUserId());
    }

    @Provides
    public LeagueDetailsModel providesLeague(){
        return league;
    }

    @Provides
    public LeagueHomeView providesView() {
        return view;
    }

    @ViewScope
    @Provides
    public LeagueHomePresenter providesPresenter(LeagueHomeInteractor interactor,
                                                 LeagueHomeView view,
                                                 LeagueDetailsModel model,
                                                 @Nullable LeagueEntryModel userEntry){
        return new LeagueHomePresenterImpl(interactor, view, model, userEntry);
    }

    /**
     * Scoped so that the presenter and any other consumer in this component share a single
     * interactor.
     */
    @ViewScope
    @Provides
    public LeagueHomeInteractor providesInteractor(Api api,
                                                   Datastore datastore) {
        return new LeagueHomeInteractorImpl(api, datastore);
    }

}
