/*
 * Robolectric tests of the contact list that queues invites for league 101, opened either for
 * e-mail or for SMS. Before each test, alice is signed in with the phone's contacts set up. Each
 * screen is used only after its search field is enabled. A contact is picked as a person would
 * pick it, by searching the first name and tapping the single row's toggle. Results are checked
 * against the server's invite list, the queue adapter's count, the send button's state and the SMS
 * intent that is started.
 */
package com.drareno.ui.contacts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.stubs.device.Device;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.league;
import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactListActivityTest extends AppTestCase {

    /**
     * Alice's access token, also used to read the league's invite list from the server.
     */
    private String token;
    private LeagueDetailsModel sundayLegends;

    @Before
    public void aliceWithContactsOnHerPhone() throws Exception {
        Device.setUpPhone(app());
        token = signIn("alice", "alice123").getAccessToken();
        // League 101 is fetched with her token before every test.
        sundayLegends = league(server, token, 101);
    }

    /**
     * An enabled search field is taken as the sign that the contacts have loaded; acting before
     * then could meet an empty list.
     */
    private ContactListActivity open(Intent intent) throws Exception {
        ContactListActivity screen = start(ContactListActivity.class, intent);
        waitFor(() -> screen.findViewById(R.id.search_field).isEnabled());
        return screen;
    }

    /**
     * Reads display names from the adapter's items rather than from views, so rows off screen
     * count too, in the adapter's order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (BaseRecyclerViewModel row : ((BaseRecyclerAdapter) list.getAdapter()).getItems()) {
            names.add(((ContactListModel) row.data).getDisplayName());
        }
        return names;
    }

    /** Finds the contact by searching, as a person does, and taps its circle. */
    private void toggle(ContactListActivity screen, String name) throws Exception {
        EditText search = screen.findViewById(R.id.search_field);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Searches by first name only, so "Gina Green" becomes "Gina". The wait then requires
        // exactly one row, showing the full name, so the tap on child 0 hits that contact.
        search.setText(name.split(" ")[0]);
        waitFor(() -> list.getChildCount() == 1 && shown(list, name) != null);
        list.getChildAt(0).findViewById(R.id.contact_item_toggle).performClick();
        // Clearing the search brings the full list back before the next toggle.
        search.setText("");
    }

    private int queued(ContactListActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.invite_queue_recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void emailInvitesToContactsReachTheService() throws Exception {
        ContactListActivity screen = open(ContactListActivity.getEmailStartIntentFromLeague(app(), sundayLegends));
        toggle(screen, "Gina Green");
        screen.findViewById(R.id.send_invites_button).performClick();
        waitFor(() -> screen.findViewById(R.id.contact_invites_sent_overlay).getVisibility() == View.VISIBLE);

        boolean invited = false;
        for (JsonElement invite : call(server, "GET", "fantasy/drareNo/contest/inviteList?version=4.0&contestId=101", token, null)
                .getAsJsonArray("inviteList")) {
            invited |= invite.toString().contains("\"email\":\"gina@example.com\"");
        }
        assertTrue(invited);
        // The sent overlay appears first, and only after it does the screen finish with
        // RESULT_INVITES_SENT.
        waitFor(screen::isFinishing);
        assertEquals(ContactListActivity.RESULT_INVITES_SENT, shadowOf(screen).getResultCode());
    }

    @Test
    public void theQueueTakesContactsOnceAndSendsOnlyWhenNotEmpty() throws Exception {
        ContactListActivity screen = open(ContactListActivity.getEmailStartIntentFromLeague(app(), sundayLegends));
        // The phone's and the service's contacts in one list by name; one e-mail address is one row.
        assertEquals(Arrays.asList("Bob Baker", "Carol Chen", "Dave Dunn", "Erin Evans", "Frank Foster", "Gina Green", "Ivy Irons"),
                names(screen.findViewById(R.id.recycler_view)));
        View send = screen.findViewById(R.id.send_invites_button);
        // With the queue empty, the send button is disabled.
        assertFalse(send.isEnabled());

        toggle(screen, "Ivy Irons");
        assertEquals(1, queued(screen));
        assertTrue(send.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.invite_queue_hint).getVisibility());
        // A second tap on the same contact removes it, so the queue goes back to zero and send is
        // disabled again.
        toggle(screen, "Ivy Irons");
        assertEquals(0, queued(screen));
        assertFalse(send.isEnabled());

        // An address typed into the search field joins the queue, once.
        EditText search = screen.findViewById(R.id.search_field);
        // The same address is entered twice with DONE. The second entry must not add a row, and
        // the field ends up empty.
        for (int i = 0; i < 2; i++) {
            search.setText("zed@example.com");
            search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        assertEquals(1, queued(screen));
        assertEquals("", search.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void textMessagesCarryTheLeaguesLinkToTheQueuedNumbers() throws Exception {
        ContactListActivity screen = open(ContactListActivity.getSmsStartIntentFromLeague(app(), sundayLegends));
        // SMS mode lists a different set of contacts than e-mail mode; Hank Hill appears only
        // here.
        assertEquals(Arrays.asList("Dave Dunn", "Gina Green", "Hank Hill"), names(screen.findViewById(R.id.recycler_view)));
        toggle(screen, "Gina Green");
        toggle(screen, "Hank Hill");
        screen.findViewById(R.id.send_invites_button).performClick();
        waitFor(screen::isFinishing);

        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // Recipients sit in the data's scheme-specific part, separated by semicolons, as in
        // 555-0140;555-0150. Their order is not checked.
        List<String> numbers = Arrays.asList(sms.getData().getSchemeSpecificPart().split(";"));
        assertEquals(2, numbers.size());
        assertTrue(numbers.containsAll(Arrays.asList("555-0140", "555-0150")));
        // The body must carry an invite link, recognised by its inviteToken parameter.
        assertTrue(sms.getStringExtra("sms_body").contains("inviteToken="));
        assertEquals(ContactListActivity.RESULT_INVITES_SENT, shadowOf(screen).getResultCode());
    }
}
