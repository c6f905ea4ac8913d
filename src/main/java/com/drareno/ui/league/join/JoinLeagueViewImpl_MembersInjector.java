/*
 * Injects JoinLeagueViewImpl. injectMembers runs the BaseViewImpl<JoinLeaguePresenter> injector
 * for inherited members first and then sets the presenter field from its provider, calling get
 * once per injection. create is a static factory that wraps the constructor.
 */
package com.drareno.ui.league.join;

import com.drareno.ui.BaseViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinLeagueViewImpl_MembersInjector implements MembersInjector<JoinLeagueViewImpl> {
  private final MembersInjector<BaseViewImpl<JoinLeaguePresenter>> supertypeInjector;
  private final Provider<JoinLeaguePresenter> presenterProvider;

  public JoinLeagueViewImpl_MembersInjector(
      MembersInjector<BaseViewImpl<JoinLeaguePresenter>> supertypeInjector,
      Provider<JoinLeaguePresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(JoinLeagueViewImpl instance) {
    // A null instance throws here, before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<JoinLeagueViewImpl> create(
      MembersInjector<BaseViewImpl<JoinLeaguePresenter>> supertypeInjector,
      Provider<JoinLeaguePresenter> presenterProvider) {
    return new JoinLeagueViewImpl_MembersInjector(supertypeInjector, presenterProvider);
  }
}
