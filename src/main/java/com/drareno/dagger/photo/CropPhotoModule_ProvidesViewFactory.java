package com.drareno.dagger.photo;

import com.drareno.ui.photo.CropPhotoView;

import dagger.internal.Factory;

public final class CropPhotoModule_ProvidesViewFactory implements Factory<CropPhotoView> {
  private final CropPhotoModule module;

  public CropPhotoModule_ProvidesViewFactory(CropPhotoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CropPhotoView get() {
    CropPhotoView provided = module.providesView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CropPhotoView> create(CropPhotoModule module) {
    return new CropPhotoModule_ProvidesViewFactory(module);
  }
}
