/*
 * Drives the invite-management screen for leagues 101 and 104 as different users, and checks both
 * what it shows and what its actions change on the service. open starts the screen for a league
 * fetched from the service and returns only once the team-count text matches and the loading
 * spinner is hidden, so every test reads a loaded list. options climbs from a row's visible text
 * to that row's action button. invites reads league 101's invite list from the service, so effects
 * are checked there and not only on screen.
 */
package com.drareno.ui.league.onboarding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.createGamerTag;
import static com.drareno.Fixtures.league;
import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.signInElsewhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ManageInvitesActivityTest extends AppTestCase {

    /**
     * teamsCount must match the count view exactly, such as "3 of 8 teams" once a third team has
     * joined, and the spinner must also be hidden before the screen is returned.
     */
    private ManageInvitesActivity open(String token, long leagueId, String teamsCount) throws Exception {
        ManageInvitesActivity screen = start(ManageInvitesActivity.class,
                ManageInvitesActivity.getStartIntentFromLeague(app(), league(server, token, leagueId)));
        TextView count = screen.findViewById(R.id.manage_invites_teams_count);
        waitFor(() -> teamsCount.contentEquals(count.getText()) && screen.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);
        return screen;
    }

    /** The options button on the row showing this text. */
    private static View options(ManageInvitesActivity screen, String rowText) {
        View text = shown(screen.findViewById(R.id.manage_invites_viewpager), rowText);
        // The climb stops at the view whose parent is the RecyclerView, which is the whole row, so
        // the button lookup that follows stays inside that one row even though every row uses the
        // same button id.
        View row = text;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(R.id.invite_action_button);
    }

    private JsonArray invites(String token) throws Exception {
        // Always reads league 101, whichever screen is open; the resend test takes entry 0 of the
        // returned inviteList as the invite it resends.
        return call(server, "GET", "fantasy/drareNo/contest/inviteList?version=4.0&contestId=101", token, null).getAsJsonArray("inviteList");
    }

    @Test
    public void theCommissionerStartsTheDraftOnceEnoughTeamsJoined() throws Exception {
        String token = signIn("alice", "alice123").getAccessToken();
        // bob signs in on his own session, takes a gamer tag, then joins with an invite token; the
        // join is what moves the count to "3 of 8 teams".
        String bob = signInElsewhere(server, "bob", "bob123");
        createGamerTag(server, bob, "Bobcats", "BOB");
        call(server, "POST", "fantasy/drareNo/contest/join?version=4.0", bob, "{\"inviteToken\":\"SL-BOB-4K9\"}");

        ManageInvitesActivity screen = open(token, 101, "3 of 8 teams");
        assertNotNull(shown(screen.findViewById(R.id.manage_invites_viewpager), "Bobcats"));
        // With three teams in, the start-draft button shows; the next test, at two teams, expects
        // it GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_invites_start_draft_button).getVisibility());
        screen.findViewById(R.id.manage_invites_start_draft_button).performClick();
        // Starting the draft finishes this screen and opens the league home, and the service is
        // asked again to confirm that the draft really started.
        waitFor(screen::isFinishing);
        assertEquals(LeagueHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(league(server, token, 101).hasInitialDraftStarted());
    }

    @Test
    public void theCommissionerResendsAndRemovesInvites() throws Exception {
        String token = signIn("alice", "alice123").getAccessToken();
        // A link invite is created before the screen opens and becomes the "Invited by text
        // message" row; the count still reads "2 of 8 teams", so pending invites are not counted
        // as teams.
        call(server, "POST", "fantasy/drareNo/contest/invite?version=4.0", token, "{\"contestId\":101,\"type\":\"link\"}");
        ManageInvitesActivity screen = open(token, 101, "2 of 8 teams");
        View overlay = screen.findViewById(R.id.manage_invites_options_overlay);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_invites_invite_more_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.manage_invites_start_draft_button).getVisibility());
        // No options on the commissioner's own team.
        assertEquals(View.INVISIBLE, options(screen, "Gridiron Gurus").getVisibility());

        // Kept as raw JSON text, so the later inequality check works whatever format the timestamp
        // takes.
        String sent = invites(token).get(0).getAsJsonObject().get("lastSentTimestamp").toString();
        options(screen, "dave@example.com").performClick();
        waitFor(() -> shown(overlay, "Resend invite") != null);
        shown(overlay, "Resend invite").performClick();
        waitFor(() -> shown(screen.getWindow().getDecorView(), "Invite resent") != null);
        assertNotEquals(sent, invites(token).get(0).getAsJsonObject().get("lastSentTimestamp").toString());

        // A shared link has nobody to resend to: it can only be removed.
        options(screen, "Invited by text message").performClick();
        // Waiting for Remove with no Resend also proves the overlay was rebuilt for the link row
        // rather than still showing the email invite's options.
        waitFor(() -> shown(overlay, "Remove invite") != null && shown(overlay, "Resend invite") == null);
        shown(overlay, "Remove invite").performClick();
        waitFor(() -> shown(screen.findViewById(R.id.manage_invites_viewpager), "Invited by text message") == null);
        // The service must list two invites after the removal, so the deletion is checked on the
        // service and not only in the list.
        assertEquals(2, invites(token).size());
    }

    @Test
    public void aMemberManagesNothingAndAFullLeagueTakesNoMoreInvites() throws Exception {
        // carol's token opens both leagues. In 101 she gets no row options and no button bar; in
        // 104, which is full at "4 of 4 teams", invite-more is hidden and start-draft shows.
        String token = signIn("carol", "carol123").getAccessToken();
        ManageInvitesActivity member = open(token, 101, "2 of 8 teams");
        assertEquals(View.INVISIBLE, options(member, "Gridiron Gurus").getVisibility());
        assertEquals(View.INVISIBLE, options(member, "dave@example.com").getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.manage_invites_button_container).getVisibility());

        ManageInvitesActivity commissioner = open(token, 104, "4 of 4 teams");
        assertEquals(View.GONE, commissioner.findViewById(R.id.manage_invites_invite_more_button).getVisibility());
        assertEquals(View.VISIBLE, commissioner.findViewById(R.id.manage_invites_start_draft_button).getVisibility());
    }
}
