/*
 * Drives the home screen, which shows a header with the user's team, a banner for the current app
 * state, and a list of leagues or a single placeholder row; user actions go to an
 * AppHomePresenter, and the presenter calls back through the AppHomeView methods. createPresenter
 * either reattaches a retained presenter or injects a new one and registers the push channel, and
 * onStart asks the presenter to refresh. onSaveInstanceState writes the visible state under the
 * STATE_ keys, and restoreViews replays it. Results from league creation, settings and the
 * team-logo photo steps come back through onActivityResult, where TeamLogoUtils gets the first
 * chance to handle each one.
 */
package com.drareno.ui.apphome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.apphome.AppHomeModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BaseViewImpl;
import com.drareno.ui.apphome.recycler.LeagueAdapter;
import com.drareno.ui.apphome.recycler.LeagueGhostViewModel;
import com.drareno.ui.apphome.recycler.LeagueViewModel;
import com.drareno.ui.apphome.recycler.OnLeagueClickedListener;
import com.drareno.ui.contacts.ChooseInviteMethodActivity;
import com.drareno.ui.league.create.CreateLeagueActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.photo.CropPhotoActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.ui.settings.SettingsActivity;
import com.drareno.ui.settings.TeamLogoView;
import com.drareno.ui.settings.TutorialActivity;
import com.drareno.util.TeamLogoUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppHomeViewImpl extends BaseViewImpl<AppHomePresenter> implements AppHomeView, TeamLogoView,
        OnLeagueClickedListener {

    /**
     * Matched in onActivityResult to recognise the settings screen's result; it must stay distinct
     * from 8899, the code used for league creation.
     */
    public static final int SETTINGS_REQUEST_CODE = 1037;
    /**
     * These keys are written in onSaveInstanceState and read in restoreViews; renaming a key on
     * only one side silently drops that piece of state on restore.
     */
    public static final String STATE_LEAGUES = "state_leagues";
    public static final String STATE_GHOST = "state_ghost";
    public static final String STATE_LEAGUES_VISIBLE = "state_leagues_visible";
    public static final String STATE_APP_STATE_VISIBLE = "state_app_state_visible";
    public static final String STATE_CREATE_LEAGUE_VISIBLE = "state_create_league_visible";
    public static final String STATE_APP_STATE_BG_RES_ID = "state_app_state_bg_res_id";
    public static final String STATE_AVATAR_URL = "state_avatar_url";

    @Bind(R.id.loading_progress) View mLoadingView;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.appbar_layout) AppBarLayout mAppbarLayout;
    @Bind(R.id.collapsing_toolbar) ViewGroup mCollapsingToolbar;
    @Bind(R.id.header_content_container) ViewGroup mHeaderContent;
    @Bind(R.id.error_indicator) View mErrorView;

    @Bind(R.id.team_logo) AvatarView mUserTeamLogo;
    @Bind(R.id.user_team_name) TextView mUserTeamName;
    @Bind(R.id.user_name) TextView mUserNameText;

    @Bind(R.id.app_state_container) View mAppStateContainer;
    @Bind(R.id.app_state_text) TextView mAppStateText;
    @Bind(R.id.app_state_sub_text) TextView mAppStateSubText;

    @Bind(R.id.home_create_league_button) View mCreateLeagueButton;

    /**
     * Holds the banner background last applied by showAppState so it can be saved; 0 means none
     * was set, and restoreViews then leaves the layout's own background.
     */
    private int mCurrAppStateResId;

    @Inject AppHomePresenter mPresenter;
    private LeagueAdapter mAdapter;
    /**
     * Set by showHeader and passed to the settings and crop screens; it stays 0 until showHeader
     * has run.
     */
    private long mUserId;
    /**
     * Keeps the last photo-choice sheet so onRetakePhoto and onPickAnotherPhoto can dismiss it
     * before launching their intents.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * True while the list holds the placeholder row instead of leagues; it is saved because
     * onSaveInstanceState keeps only league rows, so restore needs this flag to rebuild the
     * placeholder.
     */
    private boolean mGhostState;

    @Override
    protected int getLayoutRes() {
        return R.layout.view_app_home;
    }

    @Override
    protected void populateViews(View view) {
        // Binding must come first, because every statement below uses bound fields.
        ButterKnife.bind(this, view);

        mUserTeamLogo.setOnClickListener(v -> onShowUpdateTeamLogoDialog());

        mCreateLeagueButton.setOnClickListener(v -> mPresenter.createNewLeague());

        mAppStateContainer.setOnClickListener(v -> mPresenter.showAppStateTutorial());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LeagueAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The decoration draws the list_divider drawable between the league rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getActivity(), R.drawable.list_divider), false, true, null));

        mAppbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Maps the app bar offset to header alpha. With a total scroll range of 200, an offset
            // of 0 gives 1.0 (opaque), -100 gives 0.5 and -200 gives 0.0. A zero scroll range
            // keeps the header fully opaque.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float percentage = totalScrollRange == 0 ? 1f : 1f - ((float)Math.abs(verticalOffset) / totalScrollRange);
            mHeaderContent.setAlpha(percentage);
        });

        // Only the settings item is handled; any other menu item returns false and is left to
        // default handling.
        mToolbar.inflateMenu(R.menu.app_home_menu);
        mToolbar.setOnMenuItemClickListener(item -> {
            boolean ret = false;
            switch (item.getItemId()) {
                case R.id.menu_app_home_settings:
                    if (getActivity() != null) {
                        // The intent carries the header's current team name and logo URL; a
                        // changed logo comes back through onActivityResult under
                        // SETTINGS_REQUEST_CODE.
                        Intent intent = SettingsActivity.getStartIntent(getActivity(), mUserId, mUserTeamName.getText().toString(), mUserTeamLogo.getAvatarUrl());
                        startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    }
                    ret = true;
                    break;
            }
            return ret;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter refreshes on every start, including a return from another screen, so
        // league and app-state data are reloaded each time.
        mPresenter.refresh();
    }

    /**
     * The view binder wires this to long-clicks on the app-state container; returning false
     * reports the long-click as not consumed.
     */
    @OnLongClick(R.id.app_state_container)
    boolean debugRefreshLeagues(View view) {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The superclass state is written first, and the view states below are added to the same
        // Bundle.
        super.onSaveInstanceState(outState);

        // basic view visibility
        outState.putBoolean("state_loading", mLoadingView.getVisibility() == View.VISIBLE);
        outState.putBoolean(STATE_CREATE_LEAGUE_VISIBLE, mCreateLeagueButton.getVisibility() == View.VISIBLE);
        outState.putBoolean(STATE_APP_STATE_VISIBLE, mAppStateContainer.getVisibility() == View.VISIBLE);
        // This may store null when no avatar is set; restoreViews checks for null before
        // reapplying it.
        outState.putString(STATE_AVATAR_URL, mUserTeamLogo.getAvatarUrl());
        outState.putInt(STATE_APP_STATE_BG_RES_ID, mCurrAppStateResId);

        // recycler view content visibility
        outState.putBoolean(STATE_LEAGUES_VISIBLE, mRecyclerView.getVisibility() == View.VISIBLE);

        // recycler view content, only league rows are kept
        ArrayList<LeagueViewModel> arrayList = new ArrayList<>();
        // Only rows of type 1 are kept and cast to LeagueViewModel; other rows, such as the
        // placeholder row, are dropped. For example, three league rows and no placeholder are
        // saved as a list of three.
        List<BaseRecyclerViewModel> adapterItems = mAdapter.getItems();
        for (BaseRecyclerViewModel itemViewModel : adapterItems) {
            if (itemViewModel.getType() == 1) {
                arrayList.add((LeagueViewModel)itemViewModel);
            }
        }
        outState.putParcelableArrayList(STATE_LEAGUES, arrayList);
        outState.putBoolean(STATE_GHOST, mGhostState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared once the view is gone, so the views are not held
        // beyond its lifetime.
        ButterKnife.unbind(this);
    }

    @Override
    protected void restoreViews(Bundle savedInstanceState) {
        // basic view visibility
        boolean loading = savedInstanceState.getBoolean("state_loading", false);
        // onWaiting shows or hides the spinner, so a restore before the presenter responds shows
        // the same loading state as before.
        onWaiting(loading);
        // The banner uses INVISIBLE and keeps its space in the layout, while the create button
        // below uses GONE and takes no space.
        mAppStateContainer.setVisibility(savedInstanceState.getBoolean(STATE_APP_STATE_VISIBLE, false) ? View.VISIBLE : View.INVISIBLE);
        mCreateLeagueButton.setVisibility(savedInstanceState.getBoolean(STATE_CREATE_LEAGUE_VISIBLE, false) ? View.VISIBLE : View.GONE);

        int appStateResId = savedInstanceState.getInt(STATE_APP_STATE_BG_RES_ID, 0);
        // A stored 0 means no app state was shown, so the background is applied only for a
        // positive resource id.
        if (appStateResId > 0) {
            mCurrAppStateResId = appStateResId;
            mAppStateContainer.setBackgroundResource(mCurrAppStateResId);
        }

        // team logo
        if (savedInstanceState.getString(STATE_AVATAR_URL) != null) {
            mUserTeamLogo.setAvatarUrl(savedInstanceState.getString(STATE_AVATAR_URL), R.drawable.profile_default);
        }

        // restore league content
        if (savedInstanceState.getBoolean(STATE_LEAGUES_VISIBLE)) {
            // The placeholder is rebuilt from the flag rather than from saved rows; otherwise the
            // saved league rows are shown with firstLoad set to false.
            if (savedInstanceState.getBoolean(STATE_GHOST, false)) {
                showNoLeaguesGhostState();
            } else {
                List<BaseRecyclerViewModel> savedViewModels = new ArrayList<>();
                savedViewModels.addAll(savedInstanceState.<LeagueViewModel>getParcelableArrayList(STATE_LEAGUES));
                showLeagues(savedViewModels, false);
            }
        }
    }

    @Override
    protected void createPresenter(Bundle savedState) {
        // A retained presenter keeps its state across recreation and only needs this new view
        // attached; push registration is skipped in that case.
        if (getRetainedPresenter() != null) {
            mPresenter = getRetainedPresenter();
            mPresenter.reattachView(this);
        } else {
            // Injection fills mPresenter, so onCreate can only be called after it.
            Dagger.mainComponent().homeSubComponent(new AppHomeModule(this)).inject(this);
            mPresenter.onCreate(savedState);
            String deviceId = UAirship.shared().getPushManager().getChannelId();
            // The channel id is registered only when it is non-empty.
            if (!TextUtils.isEmpty(deviceId)) {
                mPresenter.registerDeviceForPushNotifications(deviceId);
            }
        }
    }

    @Override
    protected AppHomePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onShouldOpenLeague(LeagueDetailsModel league) {
        // A league whose initial draft has started opens its home screen with a scene transition;
        // otherwise the invite management screen opens.
        if (league.hasInitialDraftStarted()) {
            startActivity(LeagueHomeActivity.getStartIntentFromLeague(getActivity(), league), UiUtils.createSceneTransitionActivityOptions(getActivity(), null));
        } else {
            startActivity(ManageInvitesActivity.getStartIntentFromLeague(getContext(), league));
        }
    }

    @Override
    public void onShouldCreateNewLeague() {
        // 8899 is the request code that onActivityResult matches for the create-league result.
        startActivityForResult(new Intent(getActivity(), CreateLeagueActivity.class), 8899, UiUtils.createSceneTransitionActivityOptions(getActivity(), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TeamLogoUtils returns true when it handled the result itself, for example a photo
        // capture, pick or crop; only false results reach the checks below.
        if (!TeamLogoUtils.onActivityResult(getContext(), this, requestCode, resultCode, data)) {

            // The create flow reports a new league with result code 44 and the league as an extra.
            // startActivities puts the last intent on top, so the invite-method chooser appears
            // first, with invite management beneath it for the back press.
            if (requestCode == 8899 && resultCode == 44 && data != null && data.hasExtra("result_data_new_league")) {
                // user created a new league via the create league flow
                LeagueDetailsModel newLeague = data.getParcelableExtra("result_data_new_league");
                Intent[] intents = new Intent[] {ManageInvitesActivity.getStartIntentFromLeague(getContext(), newLeague), ChooseInviteMethodActivity.getStartIntentFromLeague(getContext(), newLeague)};
                getActivity().startActivities(intents);

            } else if (requestCode == SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_logo_url")) {
                // user updated their team logo from the settings view
                mUserTeamLogo.setAvatarUrl(data.getStringExtra("extra_logo_url"), R.drawable.profile_default);

            } else {
                // Any result not matched above falls through to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The page view is tracked only on a fresh creation, not when the screen is recreated from
        // saved state.
        if (savedInstanceState == null) {
            OmnitureOntologyBuilder builder = new OmnitureOntologyBuilder(getOmniture(), "app home");
            Omniture.sendTrackState(builder.setSportName("football").build());
        }
    }

    @Override
    public void showLeagues(List<BaseRecyclerViewModel> leagues, boolean firstLoad) {
        mGhostState = false;
        mRecyclerView.setVisibility(View.VISIBLE);

        mAdapter.setContent(leagues);

        // wait until the layout pass has finished
        mRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Space for the list with the app bar expanded. For example, a button top of 1200
                // and a toolbar bottom of 400 leave 800; a list range of 1100 overflows by 300,
                // which exceeds a total scroll range of 250, so scrolling is enabled; a range of
                // 900 overflows by only 100, so scrolling is disabled.
                int unscrolledContentHeight = mCreateLeagueButton.getTop() - mCollapsingToolbar.getBottom();
                boolean enableScrolling = mRecyclerView.computeVerticalScrollRange() - unscrolledContentHeight > mAppbarLayout.getTotalScrollRange();
                enableScrolling(enableScrolling);

                return false;
            }
        });

        // The create button is shown after every league load, including an empty one.
        mCreateLeagueButton.setVisibility(View.VISIBLE);
    }

    /**
     * With enable false the app bar is expanded first so the header is not left collapsed, and
     * flags of 0 pin it in place. With enable true it scrolls and stays collapsed at the toolbar.
     */
    private void enableScrolling(boolean enable) {
        if (!enable) {
            mAppbarLayout.setExpanded(true, true);
        }

        // turn over scroll off if the view isn't scrollable
        mRecyclerView.setOverScrollMode(enable ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);

        int flags = enable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0;
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)mCollapsingToolbar.getLayoutParams();
        layoutParams.setScrollFlags(flags);
        // The params are set back on the view so the changed scroll flags take effect.
        mCollapsingToolbar.setLayoutParams(layoutParams);
    }

    @Override
    public void showNoLeaguesGhostState() {
        mGhostState = true;
        // The single placeholder row never needs scrolling, so scrolling is turned off before the
        // animated swap.
        enableScrolling(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        viewModels.add(new LeagueGhostViewModel());
        mAdapter.setContentWithAnimation(viewModels);

        mCreateLeagueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowTutorialsTab(UserModel userModel) {
        if (getActivity() != null) {
            getActivity().startActivity(SettingsActivity.getStartIntent(getContext(), userModel.getDrareNoUserId(), userModel.getTeamName(),
                    userModel.getTeamLogo(), 1));
        }
    }

    @Override
    public void onShowTutorialSection(UserModel userModel, @NonNull TutorialSection tutorialSection) {
        if (getActivity() != null) {
            // The settings screen sits beneath the tutorial, so backing out of a tutorial section
            // lands on settings.
            Intent[] intents = new Intent[] {
                    SettingsActivity.getStartIntent(getActivity(), userModel.getDrareNoUserId(), userModel.getTeamName(),
                            userModel.getTeamLogo(), 1),
                    TutorialActivity.getStartIntent(getActivity(), tutorialSection)};
            getActivity().startActivities(intents);
        }
    }

    @Override
    public void onShowUpdateTeamLogoDialog() {
        if (getActivity() != null) {
            // The sheet's two options route to onRetakePhoto and onPickAnotherPhoto; the sheet is
            // kept so either handler can dismiss it.
            mBottomSheetDialog = TeamLogoUtils.showTakeOrSelectPhotoBottomSheet(getContext(), v -> onRetakePhoto(), v -> onPickAnotherPhoto());
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onCropPhoto(Uri tempPhotoUri, boolean isNativeCameraProfilePic) {
        if (getActivity() != null) {
            Intent cropIntent = CropPhotoActivity.getStartIntent(getActivity(), mUserId, tempPhotoUri, isNativeCameraProfilePic);
            // The cropped result returns under the crop request code, which TeamLogoUtils handles
            // at the top of onActivityResult.
            startActivityForResult(cropIntent, TeamLogoUtils.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    @Override
    public void onRetakePhoto() {
        if (getActivity() != null) {

            // The sheet is closed before the camera or picker opens, so it is not left showing
            // when the user returns.
            if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }

            Intent takePhotoIntent = TeamLogoUtils.getTakePhotoIntent(getContext());
            // A null intent means nothing was launched, and the sheet stays dismissed.
            if (takePhotoIntent != null) {
                startActivityForResult(takePhotoIntent, TeamLogoUtils.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onPickAnotherPhoto() {
        if (getActivity() != null) {

            if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }

            Intent pickPhotoIntent = TeamLogoUtils.getSelectPhotoIntent(getContext());
            if (pickPhotoIntent != null) {
                startActivityForResult(pickPhotoIntent, TeamLogoUtils.PICK_IMAGE_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onSetTeamLogo(String finalImageUrl) {
        if (getActivity() != null) {
            mUserTeamLogo.setAvatarUrl(finalImageUrl, R.drawable.profile_default);
        }
    }

    @Override
    public void showHeader(long userId, @Nullable String teamName, @Nullable String userName, @Nullable String avatarUrl) {
        // The id is stored for later settings and crop intents; the null-tolerant texts and avatar
        // URL are applied as given, and the avatar falls back to profile_default.
        mUserId = userId;
        mUserTeamName.setText(teamName);
        mUserNameText.setText(userName);
        mUserTeamLogo.setAvatarUrl(avatarUrl, R.drawable.profile_default);
    }

    private void showAppState(@StringRes int topTextResId, @StringRes int bottomTextResId, @DrawableRes int backgroundResId) {
        mAppStateText.setText(topTextResId);
        mAppStateSubText.setText(bottomTextResId);
        // The resource id is stored as well as applied, so onSaveInstanceState can persist a value
        // that the view cannot report back.
        mCurrAppStateResId = backgroundResId;
        mAppStateContainer.setBackgroundResource(backgroundResId);
        mAppStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAppStatePreSeason() {
        // The four app-state methods share the how-to-play sub text and differ only in headline
        // and background.
        showAppState(R.string.home_app_state_preseason, R.string.home_app_state_sub_text_how_to_play, R.drawable.app_state_preseason_bg);
    }

    @Override
    public void showAppStateDraftDay() {
        showAppState(R.string.home_app_state_draft_day, R.string.home_app_state_sub_text_how_to_play, R.drawable.app_state_draft_day_bg);
    }

    @Override
    public void showAppStateGameDay() {
        showAppState(R.string.home_app_state_game_day, R.string.home_app_state_sub_text_how_to_play, R.drawable.app_state_game_day_bg);
    }

    @Override
    public void showAppStateKeeperDay() {
        showAppState(R.string.home_app_state_keeper_day, R.string.home_app_state_sub_text_how_to_play, R.drawable.app_state_set_keepers_bg);
    }

    @Override
    public void onNetworkError() {
        if (getActivity() != null) {

            // Both error paths show the indicator, hide the create button and reset scrolling; the
            // snackbar's action retries by calling refresh on the presenter.
            mErrorView.setVisibility(View.VISIBLE);
            mCreateLeagueButton.setVisibility(View.GONE);
            enableScrolling(false);

            UiUtils.showNetworkErrorSnackbar(mErrorView, v -> mPresenter.refresh());
        }
    }

    @Override
    public void onError(String displayMessage) {
        if (getActivity() != null) {

            mErrorView.setVisibility(View.VISIBLE);
            mCreateLeagueButton.setVisibility(View.GONE);
            enableScrolling(false);

            UiUtils.showErrorSnackbar(mErrorView, displayMessage, v -> mPresenter.refresh());
        }
    }

    @Override
    public void onWaiting(boolean waiting) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no space in the layout.
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onLeagueClicked(LeagueDetailsModel league) {
        // A tapped league goes through the presenter, which decides and calls back
        // onShouldOpenLeague.
        mPresenter.openLeague(league);
    }

}
