/*
 * Adapts CropPhotoModule.providesPresenter to Dagger's Factory interface. Each get() fetches the
 * interactor and view from their providers and hands them to the package-private module method.
 */
package com.drareno.dagger.photo;

import com.drareno.ui.photo.CropPhotoInteractor;
import com.drareno.ui.photo.CropPhotoPresenter;
import com.drareno.ui.photo.CropPhotoView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropPhotoModule_ProvidesPresenterFactory implements Factory<CropPhotoPresenter> {
  private final CropPhotoModule module;

  private final Provider<CropPhotoInteractor> interactorProvider;

  private final Provider<CropPhotoView> viewProvider;

  public CropPhotoModule_ProvidesPresenterFactory(
      CropPhotoModule module,
      Provider<CropPhotoInteractor> interactorProvider,
      Provider<CropPhotoView> viewProvider) {
    // The null checks are asserts and only run when assertions are enabled. Otherwise a null is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CropPhotoPresenter get() {
    // The interactor is fetched before the view, so an error from building the interactor is
    // thrown first.
    CropPhotoPresenter provided =
        module.providesPresenter(interactorProvider.get(), viewProvider.get());
    // A @Provides method without @Nullable may not return null, so a null presenter fails
    // immediately instead of reaching the activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that is the same as calling the constructor.
   */
  public static Factory<CropPhotoPresenter> create(
      CropPhotoModule module,
      Provider<CropPhotoInteractor> interactorProvider,
      Provider<CropPhotoView> viewProvider) {
    return new CropPhotoModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider);
  }
}
