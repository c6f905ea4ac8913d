/*
 * Tests the league creation form, signed in as alice. A successful create shows the success
 * overlay and finishes with result code 44 and the new league as a parcelable extra, and the
 * server's contest list for the user then includes that league. The second test covers the name
 * length cap, the empty-name rule, and a refused name leaving the form open for a retry.
 */
package com.drareno.ui.league.create;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.google.gson.JsonElement;

import org.junit.Test;

import static com.drareno.Fixtures.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateLeagueActivityTest extends AppTestCase {

    @Test
    public void createsTheLeagueOnTheServiceAndHandsItBack() throws Exception {
        String token = signIn("alice", "alice123").getAccessToken();
        CreateLeagueActivity screen = start(CreateLeagueActivity.class, new Intent(app(), CreateLeagueActivity.class));
        ((EditText) screen.findViewById(R.id.create_league_name_edittext)).setText("A+ Monday Maniacs");
        screen.findViewById(R.id.create_league_button).performClick();
        waitFor(() -> screen.findViewById(R.id.create_league_success_overlay).getVisibility() == View.VISIBLE);
        waitFor(screen::isFinishing);

        assertEquals(44, shadowOf(screen).getResultCode());
        LeagueDetailsModel created = shadowOf(screen).getResultIntent().getParcelableExtra("result_data_new_league");
        assertEquals("A+ Monday Maniacs", created.name);
        boolean listed = false;
        // The league counts as listed if any contest in the user's profile has the contestId the
        // screen handed back.
        for (JsonElement league : call(server, "GET", "fantasy/drareNo/user?version=4.0", token, null)
                .getAsJsonObject("user").getAsJsonArray("contests")) {
            listed |= league.getAsJsonObject().get("contestId").getAsLong() == created.contestId;
        }
        assertTrue(listed);
    }

    @Test
    public void theNameMustBeGivenAndATakenOneCanBeRetried() throws Exception {
        signIn("alice", "alice123");
        CreateLeagueActivity screen = start(CreateLeagueActivity.class, new Intent(app(), CreateLeagueActivity.class));
        EditText name = screen.findViewById(R.id.create_league_name_edittext);
        View create = screen.findViewById(R.id.create_league_button);
        assertFalse(create.isEnabled());
        name.setText("A league name far longer than twenty-six");
        // The 40-character text is cut to 26, so the field limits the length instead of the button
        // rejecting long names.
        assertEquals(26, name.length());
        assertTrue(create.isEnabled());
        name.setText("");
        assertFalse(create.isEnabled());

        name.setText("Sunday Legends");
        create.performClick();
        // The button disables while the request runs. Sunday Legends is already a league, so the
        // server refuses the name and the button re-enables with the screen still open and the
        // spinner gone.
        assertFalse(create.isEnabled());
        waitFor(create::isEnabled);
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.action_loading_progress).getVisibility());
    }
}
