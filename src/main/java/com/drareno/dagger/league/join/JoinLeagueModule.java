/*
 * Supplies the join-league screen's graph in one of two modes, chosen by which constructor runs: a
 * view only, or a view plus an invite token, which also sets fromInvite. The token is exposed as a
 * nullable named string and fed back into providesPresenter. That method picks the presenter
 * constructor by fromInvite, not by whether the token is null.
 */
package com.drareno.dagger.league.join;

import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.join.JoinLeagueInteractor;
import com.drareno.ui.league.join.JoinLeagueInteractorImpl;
import com.drareno.ui.league.join.JoinLeaguePresenter;
import com.drareno.ui.league.join.JoinLeaguePresenterImpl;
import com.drareno.ui.league.join.JoinLeagueView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class JoinLeagueModule {

    private JoinLeagueView view;
    private String inviteToken;
    /**
     * Stays false unless the two-argument constructor ran, so passing a null token there still
     * selects the invite presenter.
     */
    private boolean fromInvite;

    public JoinLeagueModule(JoinLeagueView view) {

        this.view = view;
    }

    public JoinLeagueModule(JoinLeagueView view, String inviteToken) {

        this.view = view;
        this.fromInvite = true;
        this.inviteToken = inviteToken;
    }

    @ViewScope @Provides
    public JoinLeaguePresenter providesPresenter(JoinLeagueInteractor interactor,
                                                 JoinLeagueView view,
                                                 @Named("league_invite_id") @Nullable String inviteToken) {

        // For example, new JoinLeagueModule(view, null) still takes the three-argument branch.
        return fromInvite ? new JoinLeaguePresenterImpl(interactor, view, inviteToken) :
                new JoinLeaguePresenterImpl(interactor, view);
    }

    @Provides
    public JoinLeagueView providesView() { return this.view; }

    @ViewScope @Provides
    public JoinLeagueInteractor providesInteractor(Api api) {

        return new JoinLeagueInteractorImpl(api);
    }

    @Provides @Named("league_invite_id")
    public @Nullable String providesInviteTokenOrNull() {

        return this.inviteToken;
    }

}
