/*
 * Injects ManageInvitesActivity. injectMembers runs the MvpActivity injector first and then sets
 * presenter from its provider. The activity runs its subcomponent inject only when no presenter
 * was retained, and a retained presenter replaces the field afterwards instead.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageInvitesActivity_MembersInjector implements MembersInjector<ManageInvitesActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<ManageInvitesPresenter> presenterProvider;

  public ManageInvitesActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector, Provider<ManageInvitesPresenter> presenterProvider) {
    // These checks run only with assertions enabled, so otherwise a null provider fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageInvitesActivity instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ManageInvitesActivity> create(
      MembersInjector<MvpActivity> supertypeInjector, Provider<ManageInvitesPresenter> presenterProvider) {
    return new ManageInvitesActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
