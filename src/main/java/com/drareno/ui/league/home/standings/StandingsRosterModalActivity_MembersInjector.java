/*
 * Fills the injected members of StandingsRosterModalActivity. injectMembers first runs the
 * BaseActivity injector for inherited members and then sets mApi from its provider, calling get
 * once per injection. create is a static factory over the same constructor.
 */
package com.drareno.ui.league.home.standings;

import com.drareno.api.Api;
import com.drareno.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsRosterModalActivity_MembersInjector implements MembersInjector<StandingsRosterModalActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Api> mApiProvider;

  public StandingsRosterModalActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Api> mApiProvider) {
    // The asserts check for null only when Java assertions are enabled. Without them, a null
    // argument surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public void injectMembers(StandingsRosterModalActivity instance) {
    // A null instance fails at once, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mApi = mApiProvider.get();
  }

  public static MembersInjector<StandingsRosterModalActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Api> mApiProvider) {
    return new StandingsRosterModalActivity_MembersInjector(supertypeInjector, mApiProvider);
  }
}
