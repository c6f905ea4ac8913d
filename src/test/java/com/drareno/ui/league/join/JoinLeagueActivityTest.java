/*
 * Tests the join-league screen for bob, who first gets a gamer tag on the server through
 * bobWithAGamerTag(). An invite token loads that league's card with its inviter and size range.
 * Joining finishes into the launch screen with the league and raises the league's entry count. The
 * public entry point joins league 89, a full league offers only a continue button, and a join the
 * server refuses after an earlier join just closes the screen.
 */
package com.drareno.ui.league.join;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.LaunchActivity;

import org.junit.Test;

import static com.drareno.Fixtures.call;
import static com.drareno.Fixtures.createGamerTag;
import static com.drareno.Fixtures.league;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JoinLeagueActivityTest extends AppTestCase {

    private String bobWithAGamerTag() throws Exception {
        String token = signIn("bob", "bob123").getAccessToken();
        // The tag is created over the API rather than through the UI, so these tests do not go
        // through the gamer tag screen.
        createGamerTag(server, token, "Bobcats", "BOB");
        return token;
    }

    @Test
    public void joinsTheLeagueOfTheInvite() throws Exception {
        String token = bobWithAGamerTag();
        JoinLeagueActivity join = start(JoinLeagueActivity.class,
                JoinLeagueActivity.getStartIntentToJoinFromInvite(app(), "SL-BOB-4K9"));
        TextView name = join.findViewById(R.id.join_league_league_name_text);
        waitFor(() -> "Sunday Legends".contentEquals(name.getText()));
        assertEquals("Invited by Alice Archer", ((TextView) join.findViewById(R.id.join_league_header_caption)).getText().toString());
        assertEquals("3 to 8", ((TextView) join.findViewById(R.id.league_detail_value)).getText().toString());

        join.findViewById(R.id.join_league_sign_up_button).performClick();
        waitFor(join::isFinishing);
        Intent next = nextStarted();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // The launch screen receives the joined league under args_league, the same key the app
        // home's intents use.
        assertEquals(101, next.<LeagueDetailsModel>getParcelableExtra("args_league").contestId);
        // The entry count is read back from the server, so this checks the join itself and not
        // just the screen.
        assertEquals(3, league(server, token, 101).entryCount);
    }

    @Test
    public void joinsThePublicLeague() throws Exception {
        String token = bobWithAGamerTag();
        JoinLeagueActivity join = start(JoinLeagueActivity.class, JoinLeagueActivity.getStartIntentToJoinPublic(app()));
        waitFor(() -> join.findViewById(R.id.join_league_card).getVisibility() == View.VISIBLE);
        // A public league has no invite to decline.
        assertEquals(View.GONE, join.findViewById(R.id.join_league_decline_invite_button).getVisibility());

        join.findViewById(R.id.join_league_sign_up_button).performClick();
        waitFor(join::isFinishing);
        assertEquals(2, league(server, token, 89).entryCount);
    }

    @Test
    public void aFullLeagueSaysSoAndARefusedJoinLeaves() throws Exception {
        String token = bobWithAGamerTag();
        JoinLeagueActivity full = start(JoinLeagueActivity.class,
                JoinLeagueActivity.getStartIntentToJoinFromInvite(app(), "FH-BOB-2X8"));
        waitFor(() -> full.findViewById(R.id.join_league_full_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, full.findViewById(R.id.join_league_sign_up_button).getVisibility());
        full.findViewById(R.id.join_league_full_continue_button).performClick();
        // Continue finishes the screen synchronously, so no wait is needed before checking.
        assertTrue(full.isFinishing());
        assertEquals(LaunchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Joined meanwhile on another phone: the service refuses a second join and the screen leaves.
        call(server, "POST", "fantasy/drareNo/contest/join?version=4.0", token, "{\"inviteToken\":\"SL-BOB-4K9\"}");
        JoinLeagueActivity again = start(JoinLeagueActivity.class,
                JoinLeagueActivity.getStartIntentToJoinFromInvite(app(), "SL-BOB-4K9"));
        TextView name = again.findViewById(R.id.join_league_league_name_text);
        waitFor(() -> "Sunday Legends".contentEquals(name.getText()));
        again.findViewById(R.id.join_league_sign_up_button).performClick();
        waitFor(again::isFinishing);
        // A refused join closes the screen without starting another activity, unlike a successful
        // one, which starts the launch screen.
        assertNull(nextStarted());
    }
}
