/*
 * Binds the crop-photo view passed to the constructor. It builds a view-scoped presenter from the
 * interactor and that view, and a view-scoped interactor that needs only the injected Api.
 */
package com.drareno.dagger.photo;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.photo.CropPhotoInteractor;
import com.drareno.ui.photo.CropPhotoInteractorImpl;
import com.drareno.ui.photo.CropPhotoPresenter;
import com.drareno.ui.photo.CropPhotoPresenterImpl;
import com.drareno.ui.photo.CropPhotoView;

import dagger.Provides;

@dagger.Module
public class CropPhotoModule {
    private CropPhotoView mView;

    public CropPhotoModule(CropPhotoView view) {
        mView = view;
    }

    @ViewScope
    @Provides
    CropPhotoPresenter providesPresenter(CropPhotoInteractor interactor, CropPhotoView view) {
        return new CropPhotoPresenterImpl(interactor, view);
    }

    @Provides
    CropPhotoView providesView() {
        return mView;
    }

    @ViewScope
    @Provides
    CropPhotoInteractor providesInteractor(Api api) {
        return new CropPhotoInteractorImpl(api);
    }
}
