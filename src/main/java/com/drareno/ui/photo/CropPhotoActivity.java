/*
 * Shows a chosen or captured image in a crop view, saves the cropped area as a JPEG in the cache
 * directory and hands that file to the presenter for upload. The presenter is reused from a
 * retained instance when the activity is recreated, and injected otherwise. The CropPhotoView
 * methods below toggle the loading view, show errors and end the screen. Callers launch it with
 * getStartIntent and read one of three result codes, with the logo URL attached only to
 * RESULT_USE_PHOTO.
 */
package com.drareno.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.photo.CropPhotoModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;
import com.drareno.util.UiUtils;
import com.lyft.android.scissors.CropView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Crops User's camera/library Team Logo photo.
 */
public class CropPhotoActivity extends MvpActivity implements CropPhotoView {

    /**
     * Activity.RESULT_OK is -1 and RESULT_CANCELED is 0, so these codes (1 to 3) never collide
     * with them. Closing through up navigation or a crop failure sets no result, and the caller
     * sees RESULT_CANCELED.
     */
    public static final int RESULT_RETAKE_PHOTO = 1;
    public static final int RESULT_PICK_ANOTHER_PHOTO = 2;
    public static final int RESULT_USE_PHOTO = 3;

    /**
     * EXTRA_LOGO_URL travels on the result intent, and the other three keys travel on the launch
     * intent.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_URI = "extra_uri";
    public static final String EXTRA_LOGO_URL = "extra_logo_url";
    public static final String EXTRA_SRC_IS_CAMERA = "extra_src_is_camera";

    /**
     * Holds only the most recent crop-and-save subscription, so that onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Bind(R.id.loading_progress) View mLoadingView;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.cropped_team_logo) CropView mCropView;

    @Inject CropPhotoPresenter mPresenter;

    /**
     * The user id is stored as a long and read back with a default of 0 if it is missing.
     */
    public static Intent getStartIntent(Activity activity, long userId, Uri uri, boolean srcIsCamera) {
        Intent intent = new Intent(activity, CropPhotoActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_URI, uri);
        intent.putExtra(EXTRA_SRC_IS_CAMERA, srcIsCamera);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_crop_photo);
        // Binding must come before mToolbar is handed to setSupportActionBar below.
        ButterKnife.bind(this);
        // After a configuration change the retained presenter is reattached to this new view
        // without calling onCreate again, so its state carries over. Only a fresh presenter is
        // injected and receives onCreate.
        if (getRetainedPresenter("activity_presenter") != null) {
            mPresenter = (CropPhotoPresenter) getRetainedPresenter("activity_presenter");
            mPresenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .cropPhotoSubComponent(new CropPhotoModule(this))
                    .inject(this);
            mPresenter.onCreate(savedInstanceState);
        }
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Finishing here sets no result, so the caller receives RESULT_CANCELED.
        mToolbar.setNavigationOnClickListener((v) -> finish());

        // The screen is tracked only on first creation, not when it is restored after recreation.
        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "set team logo")
                    .setSportName("football")
                    .build());
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the save callbacks from reaching the presenter after this activity
        // is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.use_photo_button)
    public void onUsePhotoClick() {
        // The file name is fixed, so each crop overwrites the previous cropped file.
        File croppedFile = new File(getCacheDir(), "IMG_CROPPED_TEAM_LOGO.jpg");
        // into(file) yields a Future. Observable.from waits on it on the io thread, so the JPEG
        // encode at quality 70 and the write stay off the main thread, and results arrive on the
        // main thread.
        Observable<Void> onSave = Observable.from(mCropView.extensions()
                .crop()
                .quality(70)
                .format(Bitmap.CompressFormat.JPEG)
                .into(croppedFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        mSubscription = onSave
                .subscribe((voidVal) -> {
                            // If EXTRA_USER_ID is missing, the upload is sent with user id 0.
                            mPresenter.uploadPhoto(getIntent().getLongExtra(EXTRA_USER_ID, 0l), croppedFile);
                        },
                        (throwable) -> mPresenter.handleUnableToCropLogo());
    }

    @OnClick(R.id.retake_button)
    public void onRetakePhotoClick() {
        mPresenter.retakePhoto();
    }

    @Override
    public void onNetworkError() {
        UiUtils.showErrorSnackbar(mCropView, getString(R.string.network_error), null);
    }

    @Override
    public void onError(String errorString) {
        UiUtils.showErrorSnackbar(mCropView, errorString, null);
    }

    @Override
    public void onHideErrors() {

    }

    @Override
    public void onWaiting(boolean waiting) {
        // GONE removes the loading view from layout instead of just hiding it.
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadPhoto() {
        // Without a URI the crop view shows the default profile drawable.
        if (getIntent().hasExtra(EXTRA_URI)) {
            Uri resourceUri = getIntent().getParcelableExtra(EXTRA_URI);
            Picasso.with(this).setLoggingEnabled(true);
            // NO_CACHE and NO_STORE skip the memory cache in both directions, so a new photo
            // written to a reused URI is decoded afresh. The image is resized to the team logo
            // dimensions.
            Picasso.with(this)
                    .load(resourceUri)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .resizeDimen(R.dimen.user_photo_team_logo_width, R.dimen.user_photo_team_logo_height)
                    .placeholder(R.drawable.profile_default)
                    .into(mCropView, new Callback() {
                        // Both outcomes hide the loading view. On failure the placeholder stays
                        // visible.
                        @Override
                        public void onSuccess() {
                            onWaiting(false);
                        }

                        @Override
                        public void onError() {
                            onWaiting(false);
                        }
                    });
        } else {
            mCropView.setImageResource(R.drawable.profile_default);
        }
    }

    @Override
    public void onRetakePhoto() {
        // Only a camera source yields RESULT_RETAKE_PHOTO. A library source, or a missing flag,
        // yields RESULT_PICK_ANOTHER_PHOTO.
        if (getIntent().getBooleanExtra(EXTRA_SRC_IS_CAMERA, false)) {
            setResult(RESULT_RETAKE_PHOTO);
        } else {
            setResult(RESULT_PICK_ANOTHER_PHOTO);
        }
        finish();
    }

    @Override
    public void onUsePhoto(String logoUrl) {
        Intent data = new Intent();
        data.putExtra(EXTRA_LOGO_URL, logoUrl);
        setResult(RESULT_USE_PHOTO, data);
        finish();
    }

    @Override
    public void onUnableToCropLogo() {
        // This finishes without setting a result, so the caller gets RESULT_CANCELED.
        Toast.makeText(this, R.string.unable_to_crop_logo, Toast.LENGTH_SHORT).show();
        finish();
    }
}
