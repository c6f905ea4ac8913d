/*
 * Supplies the view-keepers screen with the view, league and period given at construction. The
 * period is exposed as an int qualified by the name "period". The presenter takes all three plus
 * an interactor built from Api, and both the presenter and the interactor are kept once per
 * ViewScope.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.keepers.view.ViewKeepersInteractor;
import com.drareno.ui.keepers.view.ViewKeepersInteractorImpl;
import com.drareno.ui.keepers.view.ViewKeepersPresenter;
import com.drareno.ui.keepers.view.ViewKeepersPresenterImpl;
import com.drareno.ui.keepers.view.ViewKeepersView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ViewKeepersModule {

    private final ViewKeepersView view;
    private final LeagueDetailsModel league;
    private final int period;

    public ViewKeepersModule(ViewKeepersView view, LeagueDetailsModel league, int period) {
        this.period = period;
        this.view = view;
        this.league = league;
    }

    @Provides
    ViewKeepersView providesView() {
        return view;
    }

    @Provides
    LeagueDetailsModel providesLeague() {
        return league;
    }

    @Provides
    @Named("period")
    int providesPeriod() {
        return period;
    }

    @ViewScope
    @Provides
    ViewKeepersPresenter providesPresenter(ViewKeepersInteractor interactor, ViewKeepersView view, LeagueDetailsModel league, @Named("period") int period) {
        return new ViewKeepersPresenterImpl(interactor, view, league, period);
    }

    @ViewScope
    @Provides
    ViewKeepersInteractor providesInteractor(Api api) {
        return new ViewKeepersInteractorImpl(api);
    }
}
