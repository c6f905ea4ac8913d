/*
 * Fills a LeaguePushNotificationSettingsActivity's injected fields. The MvpActivity supertype
 * injector goes first, then mPresenter takes a LeaguePushNotificationSettingsPresenter from its
 * provider. A null instance throws NullPointerException at once. create is a static shortcut to
 * the constructor, which keeps both collaborators in final fields.
 */
package com.drareno.ui.push.league;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguePushNotificationSettingsActivity_MembersInjector implements MembersInjector<LeaguePushNotificationSettingsActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<LeaguePushNotificationSettingsPresenter> mPresenterProvider;

  public LeaguePushNotificationSettingsActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LeaguePushNotificationSettingsPresenter> mPresenterProvider) {
    // The assert lines take effect only when assertions are enabled; otherwise they are skipped.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LeaguePushNotificationSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LeaguePushNotificationSettingsActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LeaguePushNotificationSettingsPresenter> mPresenterProvider) {
    return new LeaguePushNotificationSettingsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
