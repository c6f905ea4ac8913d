package com.drareno.ui.settings;

import android.net.Uri;

/**
 * Callbacks for choosing, cropping and setting a team logo photo.
 */
public interface TeamLogoView {

    void onShowUpdateTeamLogoDialog();

    void onRetakePhoto();

    void onPickAnotherPhoto();

    void onCropPhoto(Uri uri, boolean fromCamera);

    /**
     * Takes the image already encoded as a Base64 string.
     */
    void onSetTeamLogo(String base64EncodedImage);

}
