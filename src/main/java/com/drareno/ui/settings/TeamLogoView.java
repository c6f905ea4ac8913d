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
     * Takes the URL of the logo the crop screen uploaded.
     */
    void onSetTeamLogo(String logoUrl);

}
