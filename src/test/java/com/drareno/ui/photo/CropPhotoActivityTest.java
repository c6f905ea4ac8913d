/*
 * Follows a team logo change from end to end. The home screen asks for a gallery picture and
 * passes the picked file to the crop screen, and the crop screen's result carries a logo URL that
 * the service then serves. Each activity result is handed back by hand through Robolectric
 * shadows, because no real activity returns one here.
 */
package com.drareno.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.stubs.device.Device;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.view.AvatarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CropPhotoActivityTest extends AppTestCase {

    @Test
    public void pickedPictureIsCroppedIntoTheUploadedTeamLogo() throws Exception {
        signIn("alice", "alice123");
        Device.installGallery(app());
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        waitFor(() -> ((TextView) home.findViewById(R.id.user_team_name)).length() > 0);

        // The team logo asks the gallery for a picture; the person picks one there.
        home.findViewById(R.id.team_logo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_home_select_photo_button).performClick();
        // The first activity started for a result is the gallery pick. Answering it RESULT_OK with
        // a file URI of an app drawable makes home start the crop screen for a result next.
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        File picture = new File("src/main/res/drawable/profile_default.png");
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        CropPhotoActivity crop = start(CropPhotoActivity.class, asked.intent);
        waitFor(() -> !crop.findViewById(R.id.loading_progress).isShown());
        crop.findViewById(R.id.use_photo_button).performClick();
        waitFor(crop::isFinishing);

        assertEquals(CropPhotoActivity.RESULT_USE_PHOTO, shadowOf(crop).getResultCode());
        String logoUrl = shadowOf(crop).getResultIntent().getStringExtra(CropPhotoActivity.EXTRA_LOGO_URL);
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(logoUrl).build()).execute().body().bytes();
        // Masking each byte with 0xff turns Java's signed byte into 0 to 255 before the
        // comparison, so the check reads the served body's first two bytes as the JPEG start
        // marker.
        assertTrue(served.length > 2 && (served[0] & 0xff) == 0xFF && (served[1] & 0xff) == 0xD8); // a JPEG

        // Only after the crop result is replayed under the intent home started does home put the
        // new URL on its avatar view.
        shadowOf(home).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(logoUrl, ((AvatarView) home.findViewById(R.id.team_logo)).getAvatarUrl());
    }
}
