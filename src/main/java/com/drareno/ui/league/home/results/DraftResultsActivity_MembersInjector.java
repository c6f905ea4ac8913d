/*
 * Fills a DraftResultsActivity's members. The MvpActivity injector handles the inherited fields
 * first, then the presenter field gets a DraftResultsPresenter from its provider. create and the
 * constructor build the same injector, which holds both collaborators for later calls.
 */
package com.drareno.ui.league.home.results;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftResultsActivity_MembersInjector implements MembersInjector<DraftResultsActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<DraftResultsPresenter> presenterProvider;

  public DraftResultsActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<DraftResultsPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DraftResultsActivity instance) {
    // A null instance fails fast here with a message, before either collaborator is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DraftResultsActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<DraftResultsPresenter> presenterProvider) {
    return new DraftResultsActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
