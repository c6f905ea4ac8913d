/*
 * Fills SetKeepersActivity's injected fields: first the MvpActivity fields through the supertype
 * injector, then the presenter field from its provider. create returns a new injector with the
 * same two dependencies.
 */
package com.drareno.ui.keepers;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetKeepersActivity_MembersInjector implements MembersInjector<SetKeepersActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<SetKeepersPresenter> presenterProvider;

  public SetKeepersActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<SetKeepersPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SetKeepersActivity instance) {
    // A null instance fails fast with a NullPointerException, so neither injector is ever given
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter field has package access, so this injector writes it directly from the same
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SetKeepersActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<SetKeepersPresenter> presenterProvider) {
    return new SetKeepersActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
