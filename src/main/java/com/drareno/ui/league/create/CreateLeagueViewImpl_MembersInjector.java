/*
 * Fills the injectable members of a CreateLeagueViewImpl. injectMembers first runs the supertype
 * injector for BaseViewImpl on the same instance, then sets the presenter field from its provider.
 * The provider is asked again on every call, so whether views share a presenter depends on how
 * that provider is scoped.
 */
package com.drareno.ui.league.create;

import com.drareno.ui.BaseViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLeagueViewImpl_MembersInjector implements MembersInjector<CreateLeagueViewImpl> {
  private final MembersInjector<BaseViewImpl<CreateLeaguePresenter>> supertypeInjector;
  private final Provider<CreateLeaguePresenter> presenterProvider;

  public CreateLeagueViewImpl_MembersInjector(
      MembersInjector<BaseViewImpl<CreateLeaguePresenter>> supertypeInjector,
      Provider<CreateLeaguePresenter> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is caught later, on
    // the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateLeagueViewImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreateLeagueViewImpl> create(
      MembersInjector<BaseViewImpl<CreateLeaguePresenter>> supertypeInjector,
      Provider<CreateLeaguePresenter> presenterProvider) {
    return new CreateLeagueViewImpl_MembersInjector(supertypeInjector, presenterProvider);
  }
}
