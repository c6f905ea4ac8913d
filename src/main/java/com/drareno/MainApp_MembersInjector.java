/*
 * Dagger members injector for MainApp. It first runs the injector for the Application supertype
 * and then assigns mOmniture from a provider, so the field is set only after the superclass
 * members are handled.
 */
package com.drareno;

import android.app.Application;

import com.drareno.omniture.Omniture;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects the dependencies of {@code MainApp}.
 */
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<Omniture> mOmnitureProvider;

  public MainApp_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<Omniture> mOmnitureProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and only fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOmnitureProvider != null;
    this.mOmnitureProvider = mOmnitureProvider;
  }

  @Override
  public void injectMembers(MainApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    instance.mOmniture = mOmnitureProvider.get();
  }

  public static MembersInjector<MainApp> create(
      MembersInjector<Application> supertypeInjector,
      Provider<Omniture> mOmnitureProvider) {
    return new MainApp_MembersInjector(supertypeInjector, mOmnitureProvider);
  }
}
