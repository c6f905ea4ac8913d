/*
 * Shows settings as three swipeable pages (account, tutorials, FAQ) under a header with the team
 * logo and name, and implements the view interfaces that switch the screen between loading, error
 * and content states. onCreate binds the layout, reuses a retained presenter or injects a new one,
 * builds the pager and picks the starting tab. The settings model then reaches every page through
 * bind. Tapping the logo opens a take-or-pick photo sheet, and the camera, gallery and crop
 * results come back through onActivityResult and TeamLogoUtils. Each page selection sends an
 * analytics track-state event named after that page.
 */
package com.drareno.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.settings.SettingsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.settings.SettingsModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.LaunchActivity;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.photo.CropPhotoActivity;
import com.drareno.util.TeamLogoUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;
import com.drareno.view.DMViewPagerPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsActivity extends MvpActivity implements SettingsView, TeamLogoView {

    private static final String EXTRA_USER_ID = "extra_user_id";
    private static final String EXTRA_TEAM_NAME = "extra_team_name";
    /**
     * Public because the same key also names the extra in the result that onActivityResult sets
     * for the caller.
     */
    public static final String EXTRA_LOGO_URL = "extra_logo_url";
    public static final String EXTRA_TAB = "extra_tab";
    private static final String SPORT_FOOTBALL = "football";

    @Inject SettingsPresenter mPresenter;

    @Bind(R.id.appbar_layout) AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.tabs) TabLayout mTabLayout;
    @Bind(R.id.view_pager) ViewPager mViewPager;
    @Bind(R.id.team_logo) AvatarView mTeamLogo;
    @Bind(R.id.footer) TextView mFooter;
    @Bind(R.id.team_name) TextView mTeamName;
    @Bind(R.id.loading_progress) View mProgress;
    @Bind(R.id.error_indicator) View mErrorIndicator;

    /**
     * Kept so the photo-choice callbacks can dismiss the sheet before they launch the camera or
     * gallery.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Analytics page names are indexed by pager position, so their order must match the adapter's
     * page order and the TAB_ constants: 0 account, 1 tutorials, 2 FAQ.
     */
    String[] mOmnitureNodeNames = {"account settings", "tutorials", "help - faq"};

    /**
     * Puts no tab extra, so onCreate falls back to TAB_ACCOUNT.
     */
    public static Intent getStartIntent(Context context, long userId, String teamName, String logoUrl) {
        Intent i = new Intent(context, SettingsActivity.class);
        i.putExtra(EXTRA_USER_ID, userId);
        i.putExtra(EXTRA_TEAM_NAME, teamName);
        i.putExtra(EXTRA_LOGO_URL, logoUrl);

        return i;
    }

    public static Intent getStartIntent(Context context, long userId, String teamName, String logoUrl,
            final @SettingsTab int tab) {
        // putExtra returns the same intent, so the base intent with the added tab can be returned
        // directly.
        return getStartIntent(context, userId, teamName, logoUrl).putExtra(EXTRA_TAB, tab);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_settings);
        ButterKnife.bind(this);

        mTeamLogo.setOnClickListener((v) -> onShowUpdateTeamLogoDialog());

        // A presenter retained across recreation is reattached to this new instance instead of
        // being injected fresh, so its state carries over. Only a newly injected presenter
        // receives onCreate with the saved state.
        if (getRetainedPresenter("activity_presenter") != null) {
            mPresenter = (SettingsPresenter) getRetainedPresenter("activity_presenter");
            mPresenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .settingsSubComponent(new SettingsModule(this, SPORT_FOOTBALL))
                    .inject(this);
            mPresenter.onCreate(savedInstanceState);
        }

        // Logout clicks go to the presenter, and the transition callback lets pages ask for the
        // right-to-left slide animation.
        mViewPager.setAdapter(
                new SettingsPagerAdapter(this, v -> mPresenter.logout(), () -> overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)));
        // The tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        //Hide tabs until content page data loads
        mTabLayout.setVisibility(View.GONE);

        //Default to Settings & Account Tab
        //noinspection ConstantConditions
        if (savedInstanceState == null) {
            // Runs only on a first launch, because after recreation the ViewPager restores its own
            // page. With no extra, the default 0 opens the account page and sends "account
            // settings"; an extra of 1 opens tutorials and sends "tutorials". Any value must be
            // one of the three tab constants because it indexes the node names.
            int startTab = getIntent().getExtras().getInt(EXTRA_TAB, TAB_ACCOUNT);
            mViewPager.setCurrentItem(startTab);
            sendOmnitureTrackState(mOmnitureNodeNames[startTab]);
        }

        // The listener is added after setCurrentItem, so the start tab does not trigger it; that
        // is why its event is sent explicitly above.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                sendOmnitureTrackState(mOmnitureNodeNames[position]);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });

        // The header starts from the logo and name passed in the intent, with the default profile
        // drawable as the avatar fallback.
        mTeamLogo.setAvatarUrl(getIntent().getStringExtra(EXTRA_LOGO_URL), R.drawable.profile_default);
        mTeamName.setText(getIntent().getStringExtra(EXTRA_TEAM_NAME));

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> finish());

        //For QA test building, append "+QA" to display string
        if ("prod".equalsIgnoreCase("qa")) {
            mFooter.setText(getString(R.string.version_number, "1.1.5+QA", 195));
        } else {
            mFooter.setText(getString(R.string.version_number, "1.1.5", 195));
        }
    }

    /**
     * Every event is tagged with the football sport name on top of the given page name.
     */
    void sendOmnitureTrackState(@NonNull String nodeName) {
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), nodeName)
                .setSportName(SPORT_FOOTBALL)
                .build());
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onNetworkError() {
        // Turns off app bar scrolling while there is no content; bind turns it back on.
        UiUtils.enableAppBarScrolling(mAppBarLayout, false);
        mErrorIndicator.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.GONE);

        // The snackbar's retry action asks the presenter to retry.
        UiUtils.showNetworkErrorSnackbar(mErrorIndicator, v -> mPresenter.retryFromNetworkError());
    }

    @Override public void onError(String message) {
        mErrorIndicator.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.GONE);

        // A generic error offers the same retry path as a network error.
        UiUtils.showErrorSnackbar(mErrorIndicator, message,
                v -> mPresenter.retryFromNetworkError());
    }

    @Override public void onWaiting(boolean waiting) {
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // While waiting, the pager is INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        mViewPager.setVisibility(waiting ? View.INVISIBLE : View.VISIBLE);
        mTabLayout.setVisibility(waiting ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHideErrors() {
        // Hides only the indicator; the pager and tabs come back through bind or onWaiting(false).
        mErrorIndicator.setVisibility(View.INVISIBLE);
    }

    @Override public void bind(SettingsModel model) {
        // The adapter is always the SettingsPagerAdapter set in onCreate, so this cast holds.
        SettingsPagerAdapter adapter = (SettingsPagerAdapter) mViewPager.getAdapter();
        adapter.bind(model);

        UiUtils.enableAppBarScrolling(mAppBarLayout, true);
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override public void onLogout() {
        Intent i = new Intent(this, LaunchActivity.class);
        // Clearing the task means back navigation cannot return to settings after logout.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override public void onShowUpdateTeamLogoDialog() {
        // The sheet's two actions lead to onRetakePhoto and onPickAnotherPhoto.
        mBottomSheetDialog = TeamLogoUtils.showTakeOrSelectPhotoBottomSheet(this,
                v -> onRetakePhoto(), v -> onPickAnotherPhoto());
        mBottomSheetDialog.show();
    }

    @Override public void onCropPhoto(Uri uri, boolean isFromCamera) {
        // Call Crop Activity
        long userId = getIntent().getLongExtra(EXTRA_USER_ID, 0);
        Intent intent = CropPhotoActivity.getStartIntent(this, userId, uri, isFromCamera);
        // This request code lets onActivityResult pass the crop result to TeamLogoUtils.
        startActivityForResult(intent, TeamLogoUtils.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override public void onRetakePhoto() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
        Intent intent = TeamLogoUtils.getTakePhotoIntent(this);
        // Nothing is launched when the helper returns no intent.
        if (intent != null) {
            startActivityForResult(intent, TeamLogoUtils.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    @Override public void onPickAnotherPhoto() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
        Intent intent = TeamLogoUtils.getSelectPhotoIntent(this);
        if (intent != null) {
            startActivityForResult(intent, TeamLogoUtils.PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override public void onSetTeamLogo(String logoUrl) {
        mTeamLogo.setAvatarUrl(logoUrl, R.drawable.profile_default);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the helper handles the request, the result carries the logo URL now shown, so the
        // caller gets the updated logo. Any other result goes to the superclass.
        if (TeamLogoUtils.onActivityResult(this, this, requestCode, resultCode, data)) {
            Intent photoData = new Intent();
            photoData.putExtra(EXTRA_LOGO_URL, mTeamLogo.getAvatarUrl());

            setResult(RESULT_OK, photoData);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds three prebuilt page views for the whole life of the activity. Pages are only attached
     * and detached, never rebuilt, and their order must match the TAB_ constants.
     */
    static class SettingsPagerAdapter extends PagerAdapter {
        List<DMViewPagerPageView> views = new ArrayList<>();

        public SettingsPagerAdapter(Context context, View.OnClickListener logoutListener,
                SlideActivityTransitionListener slideActivityTransitionListener) {
            views.add(new SettingsPageView(context, logoutListener, slideActivityTransitionListener));
            views.add(new TutorialsPageView(context, slideActivityTransitionListener));
            views.add(new FaqsPageView(context));
        }

        @Override public int getCount() {
            return views.size();
        }

        /**
         * The page view itself serves as the key object, which isViewFromObject compares by
         * identity.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public CharSequence getPageTitle(int position) {
            return views.get(position).getPageTitle();
        }

        /**
         * Passes the loaded model to every page, including pages not currently attached.
         */
        public void bind(SettingsModel model) {
            for (DMViewPagerPageView v : views) {
                v.bind(model);
            }
        }
    }

    /**
     * Limits tab arguments to these values, which are also pager positions and indexes into the
     * analytics node names.
     */
    @IntDef({ TAB_ACCOUNT, TAB_TUTORIALS, TAB_FAQ })
    public @interface SettingsTab {}
    public static final int TAB_ACCOUNT = 0;
    public static final int TAB_TUTORIALS = 1;
    public static final int TAB_FAQ = 2;

    /**
     * Callback that pages use to ask the activity for the slide transition.
     */
    public interface SlideActivityTransitionListener {
        void slideInOut();
    }
}
