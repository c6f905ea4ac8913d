/*
 * Checks sign-in two ways: through the shared signIn helper, which must leave a logged-in
 * datastore with its gamer tag flag set, and through the login screen itself with a wrong
 * password.
 */
package com.drareno.ui.login;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.persistence.Datastore;
import com.drareno.util.AccountUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signInKeepsTheSession() throws Exception {
        Datastore datastore = signIn("alice", "alice123");

        assertTrue(AccountUtils.isUserLoggedIn(datastore));
        assertTrue(datastore.isGamerTagCreated());
    }

    @Test
    public void wrongPasswordShowsTheInputErrorAndStays() throws Exception {
        LoginActivity activity = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ((EditText) activity.findViewById(R.id.username_edittext)).setText("alice");
        ((EditText) activity.findViewById(R.id.password_edittext)).setText("wrong");
        activity.findViewById(R.id.login_button).performClick();
        // The wait is on the error view, not on the request. The test then checks that the
        // password field shows the invalid-credentials string, that the activity is not finishing,
        // and that no session was stored.
        waitFor(() -> activity.findViewById(R.id.input_error).getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.invalid_credentials),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.password_layout)).getError()));
        assertFalse(activity.isFinishing());
        assertFalse(AccountUtils.isUserLoggedIn(datastore()));
    }
}
