/*
 * Injects a RegisterActivity. injectMembers lets the BaseActivity injector fill the inherited
 * fields, then assigns mDatastore and mApi from their providers in that order. A null instance
 * throws NullPointerException before any provider is called. create builds the same injector as
 * the constructor from the three collaborators.
 */
package com.drareno.ui.register;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Datastore> mDatastoreProvider;
  private final Provider<Api> mApiProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Datastore> mDatastoreProvider,
      Provider<Api> mApiProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDatastoreProvider != null;
    this.mDatastoreProvider = mDatastoreProvider;
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so the two fields this class declares are assigned last.
    supertypeInjector.injectMembers(instance);
    instance.mDatastore = mDatastoreProvider.get();
    instance.mApi = mApiProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Datastore> mDatastoreProvider,
      Provider<Api> mApiProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mDatastoreProvider, mApiProvider);
  }
}
