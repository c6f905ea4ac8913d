/*
 * Sets the injected fields of a PlayerProfileActivity. The supertype injector for MvpActivity runs
 * first, then mPresenter gets whatever the PlayerProfilePresenter provider returns for this call.
 * The constructor only stores the two collaborators, and create builds the same injector
 * statically.
 */
package com.drareno.ui.player;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerProfileActivity_MembersInjector implements MembersInjector<PlayerProfileActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<PlayerProfilePresenter> mPresenterProvider;

  public PlayerProfileActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<PlayerProfilePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PlayerProfileActivity instance) {
    // This check comes before any delegation, so a null target throws without touching either
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PlayerProfileActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<PlayerProfilePresenter> mPresenterProvider) {
    return new PlayerProfileActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
