/*
 * Fills a DraftRoomActivity's injected fields in two steps: the MvpActivity fields through the
 * supertype injector, then the presenter field from its provider. create is a static factory that
 * builds the same injector the constructor does.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MvpActivity members first, then the draft room presenter.
 */
public final class DraftRoomActivity_MembersInjector implements MembersInjector<DraftRoomActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<DraftRoomPresenter> presenterProvider;

  public DraftRoomActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector, Provider<DraftRoomPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DraftRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are filled first, so MvpActivity's injections are already in place when
    // the presenter field is set.
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether it returns a fresh or a shared presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DraftRoomActivity> create(
      MembersInjector<MvpActivity> supertypeInjector, Provider<DraftRoomPresenter> presenterProvider) {
    return new DraftRoomActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
