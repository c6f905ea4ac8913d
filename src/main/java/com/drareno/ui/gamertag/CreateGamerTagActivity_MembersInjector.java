/*
 * Fills a CreateGamerTagActivity's injected fields in two steps: the MvpActivity fields through
 * the supertype injector, then the presenter from its provider. create builds the same injector
 * the constructor does.
 */
package com.drareno.ui.gamertag;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGamerTagActivity_MembersInjector implements MembersInjector<CreateGamerTagActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<CreateGamerTagPresenter> presenterProvider;

  public CreateGamerTagActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<CreateGamerTagPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateGamerTagActivity instance) {
    // A null instance is rejected with a NullPointerException before either injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection call, and the result is written straight into the
    // activity's field.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreateGamerTagActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<CreateGamerTagPresenter> presenterProvider) {
    return new CreateGamerTagActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
