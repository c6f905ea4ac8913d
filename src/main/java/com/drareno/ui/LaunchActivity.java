/*
 * Decides where the app starts. A signed-out user sees the landing page with register and sign-in
 * buttons. A signed-in user is forwarded to gamer tag creation, a league screen, a join-league
 * screen or app home. Branch deep-link sessions can supply an invite token, kept in mPendingInvite
 * and carried through saved state, which is passed on after login or registration succeeds or once
 * a deep-link session ends for a signed-in user.
 */
package com.drareno.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.persistence.Datastore;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.gamertag.CreateGamerTagActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.join.JoinLeagueActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.login.LoginActivity;
import com.drareno.ui.register.RegisterActivity;
import com.drareno.util.AccountUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;
import net.hockeyapp.android.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {
    /**
     * Extra holding the LeagueDetailsModel set by launchIntoLeagueHome and read back in
     * goToNextScreenAndFinish.
     */
    private static final String ARGS_LEAGUE = "args_league";
    /**
     * Request codes matched in onActivityResult to tell a login return from a registration return.
     */
    static final int LOGIN_REQUEST = 1;
    static final int REGISTER_REQUEST = 2;

    /**
     * Key read from the Branch referring parameters to get the invite token.
     */
    private static final String DEEP_LINK_INVITE_TOKEN = "inviteToken";
    /**
     * Compared against the lowercased URI host, so a host of "OPEN" or "Open" also counts as a
     * deep link.
     */
    private static final String DEEP_LINK_URI_SEGMENT = "open";
    private static final String STATE_PENDING_INVITE_TOKEN = "state_pending_invite_token";

    @Bind(R.id.button_container) View mButtonContainer;
    @Bind(R.id.register_button) View mRegisterButton;
    @Inject Datastore mDatastore;

    /**
     * Stays null until a Branch session yields a token or saved state restores one.
     */
    @Nullable
    String mPendingInvite;

    /**
     * The league extra only takes effect once a gamer tag exists, because goToNextScreenAndFinish
     * checks the gamer tag first.
     */
    public static void launchIntoLeagueHome(Context context, LeagueDetailsModel league) {
        context.startActivity(new Intent(context, LaunchActivity.class).putExtra(ARGS_LEAGUE, league));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LaunchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first because needsSignin reads mDatastore later in this method.
        Dagger.mainComponent().inject(this);
        Config.setContext(getApplicationContext());

        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mPendingInvite = savedInstanceState.getString(STATE_PENDING_INVITE_TOKEN);
        }

        if (needsSignin()) {

            // Landing-page tracking is sent only on first creation, not when the activity is
            // recreated from saved state.
            if (savedInstanceState == null) {
                Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "landing page").setUserIsLoggedIn(false).build());
            }

            // The layout and view binding happen only for signed-out users, so for signed-in users
            // mButtonContainer stays null.
            setContentView(R.layout.view_landing_page);
            ButterKnife.bind(this);
        }

        getDeeplinkData();
    }

    private void getDeeplinkData() {
        // A signed-in launch that is not a deep link skips the Branch session entirely; onResume
        // forwards that user instead.
        if (fromDeeplink() || needsSignin()) {
            Branch branch = Branch.getInstance();
            branch.initSession((JSONObject referringParams, BranchError error) -> {
                if (error == null) {
                    try {
                        // If the key is absent, a JSONException is swallowed and any earlier token
                        // is kept.
                        mPendingInvite = referringParams.getString(DEEP_LINK_INVITE_TOKEN);
                    } catch (JSONException ignored) {
                    }
                }

                // A signed-out user stays on the landing page, and the token is used later when
                // onActivityResult reports a successful login or registration.
                if (!needsSignin()) {
                    goToNextScreenAndFinish(mPendingInvite);
                }

            }, getIntent().getData(), this);
        }
    }

    private boolean needsSignin() {
        return !AccountUtils.isUserLoggedIn(mDatastore);
    }

    private boolean fromDeeplink() {
        // True only for an ACTION_VIEW intent whose data host, lowercased, equals "open".
        return getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)
                && getIntent().getData().getHost().toLowerCase().equals(DEEP_LINK_URI_SEGMENT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PENDING_INVITE_TOKEN, mPendingInvite);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers signed-in launches, where onCreate never set a layout.
        if (mButtonContainer != null) {
            mButtonContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent lets fromDeeplink and the Branch session read the new
        // intent's data.
        setIntent(intent);
        getDeeplinkData();
    }

    @OnClick(R.id.register_button)
    public void onClickRegisterButton() {
        startActivityForResult(RegisterActivity.getStartIntent(this), REGISTER_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick({R.id.sign_in_button, R.id.sign_in_text})
    public void onClickSignInButton() {
        startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 counts as success for either request; any other result leaves the
        // user on the landing page.
        if (requestCode == LOGIN_REQUEST && resultCode == 1) {
            goToNextScreenAndFinish(mPendingInvite);
        }else if (requestCode == REGISTER_REQUEST && resultCode == 1) {
            goToNextScreenAndFinish(mPendingInvite);
        }
    }

    /**
     * Checks run in a fixed order: a missing gamer tag goes to gamer tag creation with the invite,
     * then a league extra, then an invite token, else app home. This activity finishes after every
     * branch.
     */
    private void goToNextScreenAndFinish(@Nullable String inviteToken) {
        // Launch into Create Gamer Tag, App Home, or join league.
        if (!mDatastore.isGamerTagCreated()) {
            startActivity(CreateGamerTagActivity.getStartIntent(this, inviteToken).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (getIntent().getParcelableExtra(ARGS_LEAGUE) != null) {
            LeagueDetailsModel league = getIntent().getParcelableExtra(ARGS_LEAGUE);
            Intent intent;

            // If the league's initial draft has started, the user goes to league home; otherwise
            // they go to managing invites.
            if (league.hasInitialDraftStarted()) {
                intent = LeagueHomeActivity.getStartIntentFromLeague(this, league);
            } else {
                intent = ManageInvitesActivity.getStartIntentFromLeague(this, league);
            }

            // App home is started first, with clear-top and new-task flags, so it sits underneath
            // the league screen in the new task.
            startActivities(new Intent[] {
                    new Intent(this, AppHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK),
                    intent });
        } else if (inviteToken != null) {
            startActivities(new Intent[] {
                    new Intent(this, AppHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK),
                    JoinLeagueActivity.getStartIntentToJoinFromInvite(this, inviteToken) });
        } else {
            startActivity(new Intent(this, AppHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        finish();
    }

    private void checkForCrashes() {
        // Crash reporting is re-registered on every resume, and crashes are uploaded without
        // asking.
        CrashManager.register(this, Util.getAppIdentifier(this), new CrashManagerListener() {
            @Override
            public String getUserID() {
                // For a logged-in user, the reported id is a string resource filled with both
                // stored user ids; otherwise it is "n/a".
                return AccountUtils.isUserLoggedIn(mDatastore) ? getString(R.string.hockey_user_ids,
                        mDatastore.getCbsUserId(),
                        Long.toString(mDatastore.getDrareNoUserId())) : "n/a";
            }

            @Override
            public boolean shouldAutoUploadCrashes() {
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForCrashes();

        // A logged-in user not arriving from a deep link is logged out and restarted
        // if no gamer tag exists yet, otherwise sent on to the next screen.
        if (!needsSignin()) {
            if (!fromDeeplink()) {
                if (!mDatastore.isGamerTagCreated()) {
                    AccountUtils.logOut(mDatastore, getOmniture());
                    // The current intent is saved before finishing so the restarted activity gets
                    // the same data and extras. After logout, needsSignin is true, so the restart
                    // shows the landing page.
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                } else {
                    goToNextScreenAndFinish(null);
                }
            }
        }
    }
}
