/*
 * Routes crop-screen actions to the view through viewEvent and toggles the waiting indicator
 * around each step. Creation shows the indicator and asks the view to load the photo. Upload shows
 * it and hands the file to the interactor. Using the photo, failing to crop and API errors hide it
 * before notifying the view, while retake only forwards to the view.
 */
package com.drareno.ui.photo;

import android.os.Bundle;

import com.drareno.ui.BasePresenterImpl;

import java.io.File;

/**
 * Presenter implementation for cropping and uploading a photo
 */
public class CropPhotoPresenterImpl extends BasePresenterImpl<CropPhotoInteractor, CropPhotoView>
        implements CropPhotoPresenter {
    public CropPhotoPresenterImpl(CropPhotoInteractor interactor, CropPhotoView view) {
        super(interactor, view);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        viewEvent((CropPhotoView view) -> {
            view.onWaiting(true);
            view.onLoadPhoto();
        });
    }

    @Override
    public void retakePhoto() {
        viewEvent(CropPhotoView::onRetakePhoto);
    }

    @Override
    public void usePhoto(String croppedUrl) {
        viewEvent((CropPhotoView view) -> {
            view.onWaiting(false);
            view.onUsePhoto(croppedUrl);
        });
    }

    @Override
    public void uploadPhoto(long userId, File croppedImage) {
        viewEvent((CropPhotoView view) -> {
            view.onWaiting(true);
            // The upload call sits inside the viewEvent lambda, so it runs only when that lambda
            // runs, not directly from this method.
            interactor.uploadPhoto(userId, croppedImage);
        });
    }

    @Override
    public void handleUnableToCropLogo() {
        viewEvent((CropPhotoView view) -> {
            view.onWaiting(false);
            view.onUnableToCropLogo();
        });
    }

    @Override
    public void handleApiError(String errorMsg) {
        viewEvent((CropPhotoView view) -> {
            view.onWaiting(false);
            view.onError(errorMsg);
        });
    }
}
