/*
 * Builds a JoinLeaguePresenter by resolving an interactor, a view and the invite token from
 * providers. It passes them to JoinLeagueModule.providesPresenter, which chooses the presenter
 * constructor from the module's own fromInvite flag.
 */
package com.drareno.dagger.league.join;

import com.drareno.ui.league.join.JoinLeagueInteractor;
import com.drareno.ui.league.join.JoinLeaguePresenter;
import com.drareno.ui.league.join.JoinLeagueView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLeagueModule_ProvidesPresenterFactory implements Factory<JoinLeaguePresenter> {
  private final JoinLeagueModule module;
  private final Provider<JoinLeagueInteractor> interactorProvider;
  private final Provider<JoinLeagueView> viewProvider;
  private final Provider<String> inviteTokenProvider;

  public JoinLeagueModule_ProvidesPresenterFactory(
      JoinLeagueModule module,
      Provider<JoinLeagueInteractor> interactorProvider,
      Provider<JoinLeagueView> viewProvider,
      Provider<String> inviteTokenProvider) {  
    // These checks only run with JVM assertions enabled; a null provider otherwise fails when
    // get() is called.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert inviteTokenProvider != null;
    this.inviteTokenProvider = inviteTokenProvider;
  }

  @Override
  public JoinLeaguePresenter get() {  
    JoinLeaguePresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), inviteTokenProvider.get());
    // Only the presenter result is checked: the token argument may be null, but the returned
    // presenter may not.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JoinLeaguePresenter> create(
      JoinLeagueModule module,
      Provider<JoinLeagueInteractor> interactorProvider,
      Provider<JoinLeagueView> viewProvider,
      Provider<String> inviteTokenProvider) {  
    return new JoinLeagueModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, inviteTokenProvider);
  }
}
