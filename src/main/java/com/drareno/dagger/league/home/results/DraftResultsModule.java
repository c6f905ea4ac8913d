/*
 * Supplies the draft-results screen's object graph. The constructor captures a league model and a
 * view, and both are handed out unchanged. The presenter and interactor are built from those and
 * from an Api and Datastore that come from the wider graph. Both are @ViewScope, so within one
 * subcomponent instance each is built once and then shared.
 */
package com.drareno.dagger.league.home.results;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.home.results.DraftResultsInteractor;
import com.drareno.ui.league.home.results.DraftResultsInteractorImpl;
import com.drareno.ui.league.home.results.DraftResultsPresenter;
import com.drareno.ui.league.home.results.DraftResultsPresenterImpl;
import com.drareno.ui.league.home.results.DraftResultsView;

import dagger.Provides;

@dagger.Module
public class DraftResultsModule {

    /**
     * Held for the module's lifetime and returned by providesLeague, which makes it the league
     * that providesPresenter receives.
     */
    private LeagueDetailsModel league;
    private DraftResultsView view;

    public DraftResultsModule(LeagueDetailsModel league,
                              DraftResultsView view) {

        this.league = league;
        this.view = view;
    }

    @Provides public LeagueDetailsModel providesLeague() { return league; }

    @Provides public DraftResultsView providesView() { return view; }

    /**
     * The view and league parameters resolve to this module's own providesView and providesLeague.
     */
    @ViewScope @Provides
    public DraftResultsPresenter providesPresenter(DraftResultsInteractor interactor,
                                                   DraftResultsView view,
                                                   LeagueDetailsModel league) {

        return new DraftResultsPresenterImpl(interactor, view, league);
    }

    @ViewScope @Provides
    public DraftResultsInteractor providesInteractor(Api api, Datastore datastore) {

        return new DraftResultsInteractorImpl(api, datastore);
    }

}
