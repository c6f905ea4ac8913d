/*
 * Manages the team logo photo flow: intents to take a photo or pick an existing image, a bottom
 * sheet offering both choices, and routing of activity results to a TeamLogoView. A camera capture
 * writes to one fixed file, and onActivityResult later recomputes that same URI instead of reading
 * it from the result intent, so both calls must resolve the same path. A picked image arrives as
 * the result intent's data URI. Both sources go to the view for cropping, and the crop screen's
 * own result codes then choose between retaking, picking again or using the uploaded logo URL.
 */
package com.drareno.util;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.drareno.R;
import com.drareno.ui.photo.CropPhotoActivity;
import com.drareno.ui.settings.TeamLogoView;

import java.io.File;

public class TeamLogoUtils {
    /**
     * Callers must start the camera, crop and pick activities with these codes, because
     * onActivityResult dispatches only on these values.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1034;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 1035;
    public static final int PICK_IMAGE_REQUEST_CODE = 1036;
    public static final String APP_PHOTO_DIRECTORY = "DrareNo";


    /**
     * Returns null when external storage is not mounted. Otherwise it returns the same path on
     * every call, so each capture overwrites the previous image.
     */
    public static Uri getTeamLogoFileUri(Context context) {
        Uri fileUri = null;
        if (isExternalStorageAvailable()) {
            File mediaStorageDir = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), APP_PHOTO_DIRECTORY);
            // A failure to create the directory is only logged; the URI is still returned even
            // though the file may not be writable.
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                LogUtils.log("Warning: Failed to create temporary photo directory!");
            }
            File mediaFile = new File(mediaStorageDir.getPath() +
                    File.separator + "IMG_TEAM_LOGO.jpg"
            );
            fileUri = Uri.fromFile(mediaFile);
        }
        return fileUri;
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static Intent getTakePhotoIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output extra is null when storage is unavailable.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTeamLogoFileUri(context));
        // Returns null when no installed app can handle image capture, so callers must check
        // before starting it.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = null;
        }
        return intent;
    }

    public static Intent getSelectPhotoIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Wrapped in a chooser with a localized title; returns null when nothing on the device can
        // pick an image.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent = Intent.createChooser(intent,
                    context.getString(R.string.choose_an_existing_photo));
        } else {
            intent = null;
        }
        return intent;
    }

    public static BottomSheetDialog showTakeOrSelectPhotoBottomSheet(
            Context context, View.OnClickListener takePhotoOnClickListener,
            View.OnClickListener selectPhotoOnClickListener) {

        // The dialog is built and returned without being shown; display is left to the caller.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(
                LayoutInflater.from(context)
                        .inflate(R.layout.bottom_sheet_app_home, null));

        View takePhotoButton =
                bottomSheetDialog.findViewById(R.id.app_home_take_photo_button);
        takePhotoButton.setOnClickListener(takePhotoOnClickListener);

        View selectPhotoButton =
                bottomSheetDialog.findViewById(R.id.app_home_select_photo_button);
        selectPhotoButton.setOnClickListener(selectPhotoOnClickListener);

        return bottomSheetDialog;
    }

    /**
     * Returns true only when a branch consumed the result, so the caller can handle any other
     * request code itself.
     */
    public static boolean onActivityResult(Context context, TeamLogoView teamLogoView,
            int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The camera result intent is ignored because the image was written to the fixed file
            // URI; the second argument is true for a camera capture and false for a picked image.
            teamLogoView.onCropPhoto(getTeamLogoFileUri(context), true);
            handled = true;
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            // A pick result without an intent stays unhandled.
            if (data != null) {
                teamLogoView.onCropPhoto(data.getData(), false);
                handled = true;
            }
        } else if (requestCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // result codes returned by the crop screen: 1 retake, 2 pick another, 3 accept
            switch (resultCode) {
                // Any crop result code enters this branch, but codes not matched below, such as a
                // cancel, leave handled false.
                case CropPhotoActivity.RESULT_RETAKE_PHOTO: {
                    teamLogoView.onRetakePhoto();
                    handled = true;
                    break;
                }
                case CropPhotoActivity.RESULT_PICK_ANOTHER_PHOTO: {
                    teamLogoView.onPickAnotherPhoto();
                    handled = true;
                    break;
                }
                case CropPhotoActivity.RESULT_USE_PHOTO: {
                    if (data != null) {
                        // The logo URL is null if the crop screen did not put this extra.
                        String logoUrl = data.getStringExtra("extra_logo_url");
                        teamLogoView.onSetTeamLogo(logoUrl);
                        handled = true;
                    }
                    break;
                }
            }
        }
        return handled;
    }
}
