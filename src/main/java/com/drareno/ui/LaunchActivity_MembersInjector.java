/*
 * Fills a LaunchActivity's injected members. injectMembers first runs the BaseActivity injector
 * for inherited fields, then assigns mDatastore from its provider. create is a static factory
 * wrapping the constructor.
 */
package com.drareno.ui;

import com.drareno.persistence.Datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Datastore> mDatastoreProvider;

  public LaunchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Datastore> mDatastoreProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDatastoreProvider != null;
    this.mDatastoreProvider = mDatastoreProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null instance is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDatastore = mDatastoreProvider.get();
  }

  public static MembersInjector<LaunchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Datastore> mDatastoreProvider) {
    return new LaunchActivity_MembersInjector(supertypeInjector, mDatastoreProvider);
  }
}
