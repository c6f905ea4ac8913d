/*
 * Fills the injectable members of a ContestDetailsViewImpl in two steps. The BaseViewImpl members
 * go in through the supertype injector, then the presenter field is set from presenterProvider.
 * create only wraps the constructor.
 */
package com.drareno.ui.league.details;

import com.drareno.ui.BaseViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestDetailsViewImpl_MembersInjector implements MembersInjector<ContestDetailsViewImpl> {
  private final MembersInjector<BaseViewImpl<ContestDetailsPresenter>> supertypeInjector;
  private final Provider<ContestDetailsPresenter> presenterProvider;

  public ContestDetailsViewImpl_MembersInjector(
      MembersInjector<BaseViewImpl<ContestDetailsPresenter>> supertypeInjector,
      Provider<ContestDetailsPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContestDetailsViewImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-view members are set before the presenter, so by the time presenter is assigned the
    // rest of the instance is already filled.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContestDetailsViewImpl> create(
      MembersInjector<BaseViewImpl<ContestDetailsPresenter>> supertypeInjector,
      Provider<ContestDetailsPresenter> presenterProvider) {
    return new ContestDetailsViewImpl_MembersInjector(supertypeInjector, presenterProvider);
  }
}
