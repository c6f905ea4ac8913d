package com.drareno.ui.photo;

import com.drareno.ui.BaseInteractor;

import java.io.File;

/**
 * The presenter is notified of success or failure; callers get no return value.
 */
public interface CropPhotoInteractor extends BaseInteractor<CropPhotoPresenter> {

    /**
     * Uploads Team Logo photo to the server.
     * Upon successful upload {@link CropPhotoPresenter#usePhoto(String)}
     * will be called.
     */
    void uploadPhoto(long userId, File file);
}
