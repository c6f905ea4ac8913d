/*
 * Fills LeagueHomeActivity's presenter field after letting the MvpActivity injector fill the
 * inherited members. LeagueHomeActivity.onCreate injects through the league home subcomponent only
 * when no retained presenter exists.
 */
package com.drareno.ui.league.home;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueHomeActivity_MembersInjector implements MembersInjector<LeagueHomeActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<LeagueHomePresenter> presenterProvider;

  public LeagueHomeActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LeagueHomePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LeagueHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so with an unscoped provider each injected activity
    // receives its own presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LeagueHomeActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LeagueHomePresenter> presenterProvider) {
    return new LeagueHomeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
