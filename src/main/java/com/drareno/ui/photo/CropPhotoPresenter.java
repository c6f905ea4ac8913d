package com.drareno.ui.photo;

import com.drareno.ui.BasePresenter;

import java.io.File;

/**
 * Presenter for {@link CropPhotoActivity}.
 */
public interface CropPhotoPresenter extends BasePresenter<CropPhotoView> {

    /**
     * Handles user decision to retake or pick another photo.
     */
    void retakePhoto();

    /**
     * Uploads the photo to the server.
     * See {@link CropPhotoInteractor#uploadPhoto(long, File)} for more info.
     * @param userId the ID of the current user
     * @param file cropped image file
     */
    void uploadPhoto(long userId, File file);

    /**
     * Handles notification that the photo has been uploaded successfully.
     * @param logoUrl 100x100 logo URL
     */
    void usePhoto(String logoUrl);

    /**
     * Handles a non-networking API error.
     */
    void handleApiError(String errorString);

    /**
     * Handles notification that the user logo was unable to be cropped.
     * This can happen if {@link com.lyft.android.scissors.CropView#extensions()}
     * fails to crop or save the image.
     */
    void handleUnableToCropLogo();
}
