/*
 * Checks registration from the landing page. A new account is signed in at once without a gamer
 * tag, and the landing page, given the register screen's result, opens gamer-tag creation. A taken
 * user name shows an error and leaves no session.
 */
package com.drareno.ui.register;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.LaunchActivity;
import com.drareno.ui.gamertag.CreateGamerTagActivity;
import com.drareno.util.AccountUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestCase {

    @Test
    public void newAccountGoesOnToCreateAGamerTag() throws Exception {
        LaunchActivity landing = start(LaunchActivity.class, new Intent(app(), LaunchActivity.class));
        landing.findViewById(R.id.register_button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(landing).getNextStartedActivityForResult();
        RegisterActivity register = start(RegisterActivity.class, asked.intent);
        ((EditText) register.findViewById(R.id.register_email_edittext)).setText("newbie@example.com");
        ((EditText) register.findViewById(R.id.register_password_edittext)).setText("newbie123");
        register.findViewById(R.id.register_submit_button).performClick();
        waitFor(register::isFinishing);

        assertTrue(AccountUtils.isUserLoggedIn(datastore()));
        assertFalse(datastore().isGamerTagCreated());
        // The register result is handed to the landing page by hand, and the landing page's
        // reaction is read as the next started activity.
        shadowOf(landing).receiveResult(asked.intent, shadowOf(register).getResultCode(), null);
        assertEquals(CreateGamerTagActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The service kept the account: it signs in.
        datastore().clear();
        assertTrue(AccountUtils.isUserLoggedIn(signIn("newbie@example.com", "newbie123")));
    }

    @Test
    public void aTakenUserNameSaysSoAndStays() throws Exception {
        // Started straight from getStartIntent, skipping the landing page, because only the
        // screen's error path is checked here.
        RegisterActivity register = start(RegisterActivity.class, RegisterActivity.getStartIntent(app()));
        ((EditText) register.findViewById(R.id.register_email_edittext)).setText("alice");
        ((EditText) register.findViewById(R.id.register_password_edittext)).setText("other123");
        register.findViewById(R.id.register_submit_button).performClick();
        TextView error = register.findViewById(R.id.register_error);
        waitFor(() -> error.isShown());

        assertEquals(register.getString(R.string.register_username_taken), error.getText().toString());
        assertFalse(register.isFinishing());
        assertFalse(AccountUtils.isUserLoggedIn(datastore()));
    }
}
