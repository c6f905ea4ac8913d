package com.drareno.ui.photo;

import com.drareno.ui.BaseView;

/**
 * View interface for cropping a photo
 */
public interface CropPhotoView extends BaseView {
    void onLoadPhoto();

    void onRetakePhoto();

    /**
     * Receives the cropped image location once the presenter has stopped waiting.
     */
    void onUsePhoto(String croppedUrl);

    /**
     * Called when the crop could not be made; waiting is already off.
     */
    void onUnableToCropLogo();
}
