package com.drareno.ui.apphome;

import com.drareno.ui.BaseViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppHomeViewImpl_MembersInjector implements MembersInjector<AppHomeViewImpl> {
  private final MembersInjector<BaseViewImpl<AppHomePresenter>> supertypeInjector;
  private final Provider<AppHomePresenter> mPresenterProvider;

  public AppHomeViewImpl_MembersInjector(
      MembersInjector<BaseViewImpl<AppHomePresenter>> supertypeInjector,
      Provider<AppHomePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AppHomeViewImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AppHomeViewImpl> create(
      MembersInjector<BaseViewImpl<AppHomePresenter>> supertypeInjector,
      Provider<AppHomePresenter> mPresenterProvider) {
    return new AppHomeViewImpl_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
