/*
 * Injects LiveScoringActivity. Once the MvpActivity injector has filled the inherited members,
 * mPresenter is set from its provider, with one get per injectMembers call. create is a static
 * factory over the constructor.
 */
package com.drareno.ui.league.livescoring;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveScoringActivity_MembersInjector implements MembersInjector<LiveScoringActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<LiveScoringPresenter> mPresenterProvider;

  public LiveScoringActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LiveScoringPresenter> mPresenterProvider) {
    // These null checks apply only when assertions are enabled. Otherwise a null provider is
    // caught only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LiveScoringActivity instance) {
    // Rejects a null instance before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LiveScoringActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<LiveScoringPresenter> mPresenterProvider) {
    return new LiveScoringActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
