/*
 * Injects a SettingsActivity. The MvpActivity injector sets the inherited fields, and then
 * mPresenter takes one SettingsPresenter from its provider. A null instance throws
 * NullPointerException first. The static create method returns the same injector the constructor
 * would.
 */
package com.drareno.ui.settings;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<SettingsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the presenter is assigned after the MvpActivity fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
