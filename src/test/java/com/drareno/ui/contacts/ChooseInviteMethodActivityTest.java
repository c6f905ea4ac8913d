/*
 * Checks the screen that chooses how to invite people to league 101. The SMS and e-mail choices
 * each start the contact list with the matching ContactListType in args_invite_type. Sharing a
 * link ends the screen with RESULT_INVITES_SENT and shares a link ending in an inviteToken that
 * the server lists for the league.
 */
package com.drareno.ui.contacts;

import android.content.Intent;
import android.view.View;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.stubs.device.Device;
import com.google.gson.JsonElement;

import org.junit.Test;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.league;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseInviteMethodActivityTest extends AppTestCase {

    @Test
    public void opensTheContactsForTextOrEmailAndSharesALink() throws Exception {
        // The phone is set up before the screen starts, and the test then requires the SMS choice
        // to be visible.
        Device.setUpPhone(app());
        String token = signIn("alice", "alice123").getAccessToken();
        ChooseInviteMethodActivity screen = start(ChooseInviteMethodActivity.class,
                ChooseInviteMethodActivity.getStartIntentFromLeague(app(), league(server, token, 101)));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.choose_invite_method_sms).getVisibility());
        screen.findViewById(R.id.choose_invite_method_sms).performClick();
        assertEquals(ContactListType.MOBILE, nextStarted().getSerializableExtra("args_invite_type"));
        screen.findViewById(R.id.choose_invite_method_email).performClick();
        assertEquals(ContactListType.EMAIL, nextStarted().getSerializableExtra("args_invite_type"));

        screen.findViewById(R.id.choose_invite_method_share_link).performClick();
        waitFor(screen::isFinishing);
        assertEquals(ContactListActivity.RESULT_INVITES_SENT, shadowOf(screen).getResultCode());
        // The shared text sits inside the started intent's EXTRA_INTENT, the way a chooser intent
        // wraps its target.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = shared.getStringExtra(Intent.EXTRA_TEXT);
        // Any invite of the league whose token ends the link passes, because |= keeps one match;
        // on failure the link is printed.
        boolean kept = false;
        for (JsonElement invite : call(server, "GET", "fantasy/drareNo/contest/inviteList?version=4.0&contestId=101", token, null)
                .getAsJsonArray("inviteList")) {
            kept |= link.endsWith("inviteToken=" + invite.getAsJsonObject().get("inviteToken").getAsString());
        }
        assertTrue(link, kept);
    }
}
