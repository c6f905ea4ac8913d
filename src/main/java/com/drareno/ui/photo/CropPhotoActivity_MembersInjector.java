/*
 * Injects a CropPhotoActivity in two steps: the MvpActivity injector handles the fields of the
 * base type, then mPresenter is set from the CropPhotoPresenter provider. A null instance throws
 * NullPointerException before either step runs.
 */
package com.drareno.ui.photo;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoActivity_MembersInjector implements MembersInjector<CropPhotoActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<CropPhotoPresenter> mPresenterProvider;

  public CropPhotoActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<CropPhotoPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CropPhotoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected first, so by the time the presenter is assigned, the inherited
    // fields are already filled.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CropPhotoActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<CropPhotoPresenter> mPresenterProvider) {
    return new CropPhotoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
