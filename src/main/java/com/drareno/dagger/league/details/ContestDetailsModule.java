/*
 * Supplies the contest-details screen's bindings from a league model and a view given at
 * construction. The league is bound as nullable, so the presenter built here may receive null. The
 * presenter is view-scoped, while the view and interactor providers are consulted again each time
 * they are requested.
 */
package com.drareno.dagger.league.details;

import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.details.ContestDetailsInteractor;
import com.drareno.ui.league.details.ContestDetailsInteractorImpl;
import com.drareno.ui.league.details.ContestDetailsPresenter;
import com.drareno.ui.league.details.ContestDetailsPresenterImpl;
import com.drareno.ui.league.details.ContestDetailsView;

import dagger.Module;
import dagger.Provides;

@Module
public class ContestDetailsModule {

    private final LeagueDetailsModel league;
    private ContestDetailsView view;

    public ContestDetailsModule(LeagueDetailsModel league, ContestDetailsView view) {
        this.league = league;
        this.view = view;
    }

    @Provides
    @Nullable
    public LeagueDetailsModel providesLeague(){
        return league;
    }

    @ViewScope
    @Provides
    public ContestDetailsPresenter providesPresenter(ContestDetailsInteractor interactor,
                                                     ContestDetailsView view,
                                                     @Nullable LeagueDetailsModel model){
        return new ContestDetailsPresenterImpl(interactor, view, model);
    }

    @Provides
    public ContestDetailsView providesView() {
        return view;
    }

    /**
     * Unscoped, so each request creates a new interactor over the Api supplied by the enclosing
     * graph.
     */
    @Provides
    public ContestDetailsInteractor providesInteractor(Api api) {
        return new ContestDetailsInteractorImpl(api);
    }
}
