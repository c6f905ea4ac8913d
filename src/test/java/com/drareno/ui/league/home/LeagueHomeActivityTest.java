/*
 * Tests the league home for alice's leagues in different states, each opened through
 * LeagueHomeTestCase as the app home would open it. headerSubtitles() pages through the header
 * cards and collects the toolbar subtitle each one sets. weekChoices() taps a header's week label
 * and returns the selector's options. The tests cover the lineup, the standings and switching to
 * an earlier week. They also cover which header cards appear before the draft, close to it, during
 * it and in season, and that week selectors offer only the weeks played so far.
 */
package com.drareno.ui.league.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.drareno.Fixtures.shown;
import static com.drareno.Fixtures.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LeagueHomeActivityTest extends LeagueHomeTestCase {

    /** The toolbar subtitle of each header card, turning the pager card by card from the first. */
    private static List<String> headerSubtitles(LeagueHomeActivity activity) {
        ViewPager pager = activity.findViewById(R.id.league_header_pager);
        TextView subtitle = activity.findViewById(R.id.toolbar_subtitle);
        List<String> subtitles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumping without smooth scroll changes the page at once, so the subtitle can be read
            // on the next line.
            pager.setCurrentItem(i, false);
            subtitles.add(subtitle.getText().toString());
        }
        return subtitles;
    }

    private List<String> weekChoices(LeagueHomeActivity activity, int header) throws Exception {
        // The week label is looked up inside the given header, and tap() climbs to the nearest
        // clickable parent if the label itself is not clickable.
        tap(activity.findViewById(header).findViewById(R.id.standings_header_week_label));
        View selector = activity.findViewById(R.id.league_home_week_selector);
        // The selector fills asynchronously, so the test waits until it has options before reading
        // them.
        waitFor(() -> !texts(selector, R.id.stats_filter_text).isEmpty());
        return texts(selector, R.id.stats_filter_text);
    }

    @Test
    public void keeperLeagueShowsItsLineupAndStandingsAndAnEarlierLineupWeek() throws Exception {
        LeagueHomeActivity activity = openLeagueHome(tapLeague("Keeper Kings"));
        View lineup = activity.findViewById(R.id.league_lineup_recycler);
        View standings = activity.findViewById(R.id.league_standings_recycler);
        View selector = activity.findViewById(R.id.league_home_week_selector);
        waitFor(() -> shown(lineup, "F. Ramsey") != null);
        assertEquals("Keeper Kings", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertNotNull(shown(standings, "Dave's Dynasty"));
        assertNotNull(shown(standings, "312.3"));
        // The rank column of the standings rows, in order, so four teams ranked 1 to 4.
        assertEquals(asList("1", "2", "3", "4"), texts(standings, R.id.standings_entry_rank));

        assertEquals(asList("Week 1", "Week 2", "Week 3"), weekChoices(activity, R.id.league_lineup_header));
        tap(shown(selector, "Week 1"));
        // Both must hold: the selector closes after a choice, and the lineup reloads with Week 1's
        // final game line.
        waitFor(() -> selector.getVisibility() != View.VISIBLE && shown(lineup, "DEN 25 @ MIA 15 Final") != null);
        assertNotNull(shown(activity.findViewById(R.id.league_lineup_header), "Week 1"));
    }

    @Test
    public void headerCardsFollowTheLeagueState() throws Exception {
        // Before its draft a league opens on its invites screen, which hands the same league on.
        LeagueDetailsModel sundayLegends = tapLeague("Sunday Legends").getParcelableExtra("args_league");
        LeagueHomeActivity predraft = openLeagueHome(LeagueHomeActivity.getStartIntentFromLeague(app(), sundayLegends));
        List<String> cards = headerSubtitles(predraft);
        assertEquals(2, cards.size());
        // The first card counts the teams still needed to draft, and the second is the draft time
        // card.
        assertEquals("3 teams needed to draft", cards.get(0));
        assertTrue(cards.get(1).startsWith("Draft: "));
        assertEquals(predraft.getString(R.string.league_home_draft_tooltip_waiting),
                ((TextView) predraft.findViewById(R.id.league_home_draft_tooltip_text)).getText().toString());
        assertEquals(View.GONE, predraft.findViewById(R.id.league_home_start_draft_button).getVisibility());

        // Within the hour before its draft a league opens on its home, where its commissioner may start it.
        Intent soon = tapLeague("Opening Kickoff");
        // Opening Kickoff's row leads straight to the league home, not to the invites screen as
        // Sunday Legends' row does.
        assertEquals(LeagueHomeActivity.class.getName(), soon.getComponent().getClassName());
        LeagueHomeActivity countdown = openLeagueHome(soon);
        cards = headerSubtitles(countdown);
        assertEquals("Ready to draft", cards.get(0));
        assertTrue(cards.get(1).startsWith("Draft: "));
        assertEquals(View.VISIBLE, countdown.findViewById(R.id.league_home_start_draft_button).getVisibility());

        // A league in the middle of its draft shows a single card.
        assertEquals(asList("You're on the clock!"), headerSubtitles(openLeagueHome(tapLeague("Draft Night"))));

        LeagueHomeActivity inSeason = openLeagueHome(tapLeague("Keeper Kings"));
        assertEquals(0, ((ViewPager) inSeason.findViewById(R.id.league_header_pager)).getCurrentItem());
        cards = headerSubtitles(inSeason);
        assertEquals(3, cards.size());
        assertTrue(cards.get(0).startsWith("Keepers lock in "));
        assertEquals("Week 3", cards.get(1));
        assertTrue(cards.get(2).startsWith("Draft: "));
        // the finished draft's card counts down to the next draft, days ahead
        assertEquals("04:", ((TextView) inSeason.findViewById(R.id.league_home_draft_header_countdown_day)).getText().toString());
        assertEquals(View.GONE, inSeason.findViewById(R.id.league_home_draft_tooltip).getVisibility());
    }

    @Test
    public void weekSelectorsOfferTheLeagueWeeksSoFar() throws Exception {
        LeagueHomeActivity activity = openLeagueHome(tapLeague("Keeper Kings"));
        View selector = activity.findViewById(R.id.league_home_week_selector);
        assertEquals(asList("Week 1", "Week 2", "Week 3"), weekChoices(activity, R.id.league_standings_header));
        tap(shown(selector, "Week 2"));
        View standings = activity.findViewById(R.id.league_standings_header);
        waitFor(() -> shown(standings, "Week 2") != null);
        // Asserting the list is non-empty first keeps the loop below from passing on an empty
        // list.
        assertFalse(texts(activity.findViewById(R.id.league_standings_recycler), R.id.standings_entry_week_score).isEmpty());
        for (String score : texts(activity.findViewById(R.id.league_standings_recycler), R.id.standings_entry_week_score)) {
            assertTrue(score.startsWith("Wk 2: "));
        }

        // A league in its first week has no other week to choose.
        LeagueHomeActivity firstWeek = openLeagueHome(tapLeague("Draft Night"));
        View label = firstWeek.findViewById(R.id.league_lineup_header).findViewById(R.id.standings_header_week_label);
        // With only one week played, the label is not clickable and the arrow is gone, so no
        // selector can open.
        assertFalse(label.isClickable());
        assertEquals(View.GONE, firstWeek.findViewById(R.id.league_lineup_header)
                .findViewById(R.id.standings_header_week_arrow).getVisibility());
    }
}
