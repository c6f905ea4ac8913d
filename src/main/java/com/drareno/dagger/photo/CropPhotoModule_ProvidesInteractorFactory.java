package com.drareno.dagger.photo;

import com.drareno.api.Api;
import com.drareno.ui.photo.CropPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropPhotoModule_ProvidesInteractorFactory implements Factory<CropPhotoInteractor> {
  private final CropPhotoModule module;

  private final Provider<Api> apiProvider;

  public CropPhotoModule_ProvidesInteractorFactory(CropPhotoModule module, Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CropPhotoInteractor get() {
    CropPhotoInteractor provided = module.providesInteractor(apiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CropPhotoInteractor> create(CropPhotoModule module, Provider<Api> apiProvider) {
    return new CropPhotoModule_ProvidesInteractorFactory(module, apiProvider);
  }
}
