/*
 * Supplies the create-league screen's bindings: the view handed in at construction, an interactor
 * built over the Api that must come from the enclosing graph, and a presenter wired from both. The
 * presenter is view-scoped, so one instance serves each component.
 */
package com.drareno.dagger.league.create;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.create.CreateLeagueInteractor;
import com.drareno.ui.league.create.CreateLeagueInteractorImpl;
import com.drareno.ui.league.create.CreateLeaguePresenter;
import com.drareno.ui.league.create.CreateLeaguePresenterImpl;
import com.drareno.ui.league.create.CreateLeagueView;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateLeagueModule {
    /**
     * Set once in the constructor and returned by providesView, so every consumer in this graph
     * receives the same view instance.
     */
    private CreateLeagueView view;


    public CreateLeagueModule(CreateLeagueView view) {
        this.view = view;
    }

    @ViewScope
    @Provides
    public CreateLeaguePresenter providesPresenter(CreateLeagueInteractor interactor, CreateLeagueView view){
        return new CreateLeaguePresenterImpl(interactor, view);
    }

    @Provides
    public CreateLeagueView providesView() {
        return view;
    }

    @Provides
    public CreateLeagueInteractor providesInteractor(Api api) {
        return new CreateLeagueInteractorImpl(api);
    }
}
