/*
 * Injects a NotificationSettingsActivity. injectMembers rejects a null instance, lets the
 * MvpActivity injector fill the inherited fields, and then stores one
 * NotificationSettingsPresenter from the provider in mPresenter. create and the constructor build
 * the same injector from the same pair of collaborators.
 */
package com.drareno.ui.push;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<NotificationSettingsPresenter> mPresenterProvider;

  public NotificationSettingsActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<NotificationSettingsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injectMembers call, so injecting a second activity asks it
    // again.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<NotificationSettingsPresenter> mPresenterProvider) {
    return new NotificationSettingsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
