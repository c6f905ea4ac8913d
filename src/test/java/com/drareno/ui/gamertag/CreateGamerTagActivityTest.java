/*
 * Robolectric tests drive the gamer-tag creation screen against the test server. open() signs bob
 * in and starts the screen with an invite token, type() fills a field, and createEnabled() and
 * tagError() read back the submit button and the name field's error. One test creates a tag, then
 * checks that the screen finishes into the welcome tutorial and that a fresh sign-in reports the
 * tag. The other checks the abbreviation length cap, the uniqueness error, the need for both
 * fields, and a tag taken between the check and the submit.
 */
package com.drareno.ui.gamertag;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.welcometutorial.WelcomeTutorialActivity;

import org.junit.Test;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.createGamerTag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateGamerTagActivityTest extends AppTestCase {

    private CreateGamerTagActivity screen;

    private CreateGamerTagActivity open() throws Exception {
        signIn("bob", "bob123");
        // The same invite token is expected back in the welcome tutorial intent in
        // createsTheGamerTagThenWelcomes, so the two strings must stay in step.
        screen = start(CreateGamerTagActivity.class, CreateGamerTagActivity.getStartIntent(app(), "SL-BOB-4K9")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        return screen;
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private boolean createEnabled() {
        return screen.findViewById(R.id.create_gamertag_submit_button).isEnabled();
    }

    private CharSequence tagError() {
        return ((TextInputLayout) screen.findViewById(R.id.create_gamertag_input_layout)).getError();
    }

    @Test
    public void createsTheGamerTagThenWelcomes() throws Exception {
        open();
        type(R.id.create_gamertag_input, "Bobcats");
        type(R.id.create_gamertag_abbreviation_input, "BOB");
        // Waits for the asynchronous availability check to enable submit before clicking.
        waitFor(this::createEnabled);
        screen.findViewById(R.id.create_gamertag_submit_button).performClick();
        waitFor(screen::isFinishing);

        // Intents are compared through toUri(0) because Intent has no value equality.
        assertEquals(WelcomeTutorialActivity.getStartIntent(app(), "SL-BOB-4K9").toUri(0), nextStarted().toUri(0));
        // Clearing the local datastore makes the next assertion rest on what the server returns at
        // sign-in, not on a locally stored flag.
        datastore().clear();
        assertTrue(signIn("bob", "bob123").isGamerTagCreated());
    }

    @Test
    public void createNeedsAFreeTagAndAnAbbreviation() throws Exception {
        open();
        String taken = screen.getString(R.string.create_gamer_tag_not_unique);

        type(R.id.create_gamertag_abbreviation_input, "GURUS");
        // Typing five letters leaves four, so the abbreviation field caps its input at four
        // characters.
        assertEquals("GURU", ((EditText) screen.findViewById(R.id.create_gamertag_abbreviation_input)).getText().toString());
        type(R.id.create_gamertag_input, "gridiron gurus");
        waitFor(() -> taken.equals(tagError()));
        assertFalse(createEnabled());

        type(R.id.create_gamertag_abbreviation_input, "");
        type(R.id.create_gamertag_input, "Rookie Squad");
        assertNull(tagError());
        waitFor(() -> !screen.findViewById(R.id.input_checking_progress).isShown());
        assertFalse(createEnabled());
        type(R.id.create_gamertag_abbreviation_input, "RKS");
        assertTrue(createEnabled());

        // Someone else takes the tag between the check and the create: teamNameNotAvailable.
        String token = call(server, "POST", "general/oauth/mobile/register?version=2.0", null,
                "{\"username\":\"quick@example.com\",\"password\":\"quick123\"}").get("accessToken").getAsString();
        createGamerTag(server, token, "Rookie Squad", "RS");
        screen.findViewById(R.id.create_gamertag_submit_button).performClick();
        waitFor(() -> taken.equals(tagError()));
        assertFalse(screen.isFinishing());
        assertFalse(datastore().isGamerTagCreated());
    }
}
