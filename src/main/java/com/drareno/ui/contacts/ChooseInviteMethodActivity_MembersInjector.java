/*
 * Fills the injectable fields of ChooseInviteMethodActivity through Dagger's MembersInjector.
 * injectMembers runs the BaseActivity injector first, so inherited members are set before mApi is
 * read from its provider. create only pairs the two dependencies into a new injector.
 */
package com.drareno.ui.contacts;

import com.drareno.api.Api;
import com.drareno.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseInviteMethodActivity_MembersInjector implements MembersInjector<ChooseInviteMethodActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Api> mApiProvider;

  public ChooseInviteMethodActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Api> mApiProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public void injectMembers(ChooseInviteMethodActivity instance) {
    // A null target is rejected before the base injector runs, so no instance is ever left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mApi = mApiProvider.get();
  }

  public static MembersInjector<ChooseInviteMethodActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Api> mApiProvider) {
    return new ChooseInviteMethodActivity_MembersInjector(supertypeInjector, mApiProvider);
  }
}
