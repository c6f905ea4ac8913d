/*
 * Robolectric tests of how the launch screen routes a user. A signed-out invite link leads through
 * login to gamer tag creation. A signed-in user without a gamer tag is signed out and relaunched.
 * A signed-in user reaches home, or home with a join screen on top when the app is opened from an
 * invite link. Each check compares the next started intent with an expected one by its URI form,
 * and the tests hand the login result back to the launch screen themselves.
 */
package com.drareno.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.stubs.device.BranchLinks;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.gamertag.CreateGamerTagActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.join.JoinLeagueActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.login.LoginActivity;
import com.drareno.util.AccountUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric installs the BranchLinks shadow for every test in this class.
 */
@Config(shadows = BranchLinks.class)
public class LaunchActivityTest extends AppTestCase {

    /**
     * The inviteToken value in this link must equal the token passed to CreateGamerTagActivity and
     * JoinLeagueActivity below, or the expected intents will not match.
     */
    private static final Uri INVITE_LINK = Uri.parse("drareno://open?inviteToken=SL-BOB-4K9");

    /**
     * Builds a fresh VIEW intent on each call, aimed explicitly at LaunchActivity, so a test
     * starts the screen as a link would without resolving the scheme.
     */
    private Intent link() {
        return new Intent(Intent.ACTION_VIEW, INVITE_LINK).setClass(app(), LaunchActivity.class);
    }

    @Test
    public void signedOutInviteLinkIsTakenOnAfterSignIn() throws Exception {
        // Signed out, the screen must show its sign-in buttons before anything is clicked.
        LaunchActivity landing = start(LaunchActivity.class, link());
        assertEquals(View.VISIBLE, landing.findViewById(R.id.button_container).getVisibility());

        landing.findViewById(R.id.sign_in_button).performClick();
        // The sign-in button starts login for a result, and the shadow records that request so the
        // login screen runs with the exact intent the launch screen built.
        ShadowActivity.IntentForResult asked = shadowOf(landing).getNextStartedActivityForResult();
        LoginActivity login = start(LoginActivity.class, asked.intent);
        ((EditText) login.findViewById(R.id.username_edittext)).setText("bob");
        ((EditText) login.findViewById(R.id.password_edittext)).setText("bob123");
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        // Robolectric does not deliver the result by itself: the login screen's result code is
        // passed back against the same request intent, and that triggers the launch screen's
        // routing.
        shadowOf(landing).receiveResult(asked.intent, shadowOf(login).getResultCode(), null);

        // bob has no gamer tag yet: the invite goes with him to gamer tag creation.
        assertStarted(CreateGamerTagActivity.getStartIntent(app(), "SL-BOB-4K9")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        // Routing ends the launch screen once it has started the next one.
        assertTrue(landing.isFinishing());
    }

    @Test
    public void routesSignedInUsers() throws Exception {
        // The flags must equal the ones the launch screen sets, because the comparison in
        // assertStarted includes them.
        Intent home = new Intent(app(), AppHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Signed in without a gamer tag, an ordinary launch signs out and starts over.
        signIn("bob", "bob123");
        Intent launcher = new Intent(app(), LaunchActivity.class);
        // The relaunch intent equals the plain launcher intent, so the same object serves as the
        // expected value.
        assertTrue(start(LaunchActivity.class, launcher).isFinishing());
        assertFalse(AccountUtils.isUserLoggedIn(datastore()));
        assertStarted(launcher);

        signIn("alice", "alice123");
        start(LaunchActivity.class, launcher);
        assertStarted(home);

        // Started together, home beneath the screen on top (the newest start is read first).
        Activity from = start(LaunchActivity.class, link());
        assertStarted(JoinLeagueActivity.getStartIntentToJoinFromInvite(app(), "SL-BOB-4K9"));
        assertStarted(home);

        // Back from a league (as joining one opens it): its home once drafted, else its invites.
        LeagueDetailsModel drafted = new Gson().fromJson("{\"contestId\":103,\"initialDraftStarted\":1}", LeagueDetailsModel.class);
        // launchIntoLeagueHome starts the launch screen again with the league, and that intent is
        // then run; initialDraftStarted 1 routes it to LeagueHomeActivity.
        LaunchActivity.launchIntoLeagueHome(from, drafted);
        start(LaunchActivity.class, nextStarted());
        assertEquals(LeagueHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertStarted(home);

        LeagueDetailsModel waiting = new Gson().fromJson("{\"contestId\":101,\"initialDraftStarted\":0}", LeagueDetailsModel.class);
        // With initialDraftStarted 0 the same route ends at ManageInvitesActivity, again above
        // home.
        LaunchActivity.launchIntoLeagueHome(from, waiting);
        start(LaunchActivity.class, nextStarted());
        assertEquals(ManageInvitesActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertStarted(home);
    }

    /**
     * Intent has no value equality, so this compares toUri(0) strings, which carry action, data,
     * flags, component and extras; any difference in these fails.
     */
    private void assertStarted(Intent expected) {
        assertEquals(expected.toUri(0), nextStarted().toUri(0));
    }
}
