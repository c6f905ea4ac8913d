/*
 * Binds the manage-invites view and league passed to the constructor, and builds the presenter and
 * interactor from them plus an injected Api and Datastore. The presenter needs the interactor,
 * view and league, so those are resolved before it is built. The view and league come back exactly
 * as stored, while the presenter and interactor are kept once per @ViewScope component.
 */
package com.drareno.dagger.league.manage_invites;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.onboarding.ManageInvitesInteractor;
import com.drareno.ui.league.onboarding.ManageInvitesInteractorImpl;
import com.drareno.ui.league.onboarding.ManageInvitesPresenter;
import com.drareno.ui.league.onboarding.ManageInvitesPresenterImpl;
import com.drareno.ui.league.onboarding.ManageInvitesView;

import dagger.Provides;

@dagger.Module
public class ManageInvitesModule {

    private ManageInvitesView view;
    private LeagueDetailsModel league;

    public ManageInvitesModule(ManageInvitesView view, LeagueDetailsModel league) {
        this.league = league;
        this.view = view;
    }

    @ViewScope
    @Provides
    public ManageInvitesPresenter providesPresenter(ManageInvitesInteractor interactor, ManageInvitesView view, LeagueDetailsModel league) {
        return new ManageInvitesPresenterImpl(interactor, view, league);
    }

    @Provides
    public LeagueDetailsModel providesLeague() {
        return league;
    }

    @Provides
    public ManageInvitesView providesView() {
        return view;
    }

    @ViewScope
    @Provides
    public ManageInvitesInteractor providesInteractor(Api api, Datastore datastore) {
        return new ManageInvitesInteractorImpl(api, datastore);
    }
}
