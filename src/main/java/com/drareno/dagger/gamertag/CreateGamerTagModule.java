/*
 * Builds the gamer-tag screen's objects. providesView returns the view handed to the constructor
 * unchanged. Each interactor request builds a new CreateGamerTagInteractorImpl from the injected
 * Api, Datastore and Omniture. The presenter joins that interactor and the view, and is held once
 * per ViewScope.
 */
package com.drareno.dagger.gamertag;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.gamertag.CreateGamerTagInteractor;
import com.drareno.ui.gamertag.CreateGamerTagInteractorImpl;
import com.drareno.ui.gamertag.CreateGamerTagPresenter;
import com.drareno.ui.gamertag.CreateGamerTagPresenterImpl;
import com.drareno.ui.gamertag.CreateGamerTagView;

import dagger.Provides;

@dagger.Module
public class CreateGamerTagModule {
    private CreateGamerTagView view;

    public CreateGamerTagModule(CreateGamerTagView view) {
        this.view = view;
    }

    @ViewScope
    @Provides
    public CreateGamerTagPresenter providesPresenter(CreateGamerTagInteractor interactor, CreateGamerTagView view) {
        return new CreateGamerTagPresenterImpl(interactor, view);
    }

    @Provides
    public CreateGamerTagView providesView() {
        return view;
    }

    /**
     * This binding has no scope annotation, so each request for it creates a new interactor.
     */
    @Provides
    public CreateGamerTagInteractor providesInteractor(Api api, Datastore datastore, Omniture omniture) {
        return new CreateGamerTagInteractorImpl(api, datastore, omniture);
    }
}
