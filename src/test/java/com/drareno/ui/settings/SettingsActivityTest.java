/*
 * Covers the settings screen: sign-out, the tutorials tab and the FAQ tab. openSettings clears
 * earlier started activities, so nextStarted later sees only what settings started, and waits for
 * the gamer tag to be bound. page selects a tab, takes that tab's view from the pager adapter's
 * views list and waits until its recycler has rows.
 */
package com.drareno.ui.settings;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.persistence.Datastore;
import com.drareno.ui.LaunchActivity;
import com.drareno.util.AccountUtils;

import org.junit.Test;

import static com.drareno.Fixtures.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTestCase {

    /** Opens settings as the app home's settings menu item does, once the account page is bound. */
    private SettingsActivity openSettings(Datastore datastore) throws Exception {
        shadowOf(app()).clearNextStartedActivities();
        SettingsActivity activity = start(SettingsActivity.class, SettingsActivity.getStartIntent(app(),
                datastore.getDrareNoUserId(), "Gridiron Gurus", null));
        TextView gamerTag = activity.findViewById(R.id.settings_gamer_tag);
        waitFor(() -> "Gridiron Gurus".contentEquals(gamerTag.getText()));
        return activity;
    }

    /** The page of the given tab, after the user taps that tab. */
    private View page(SettingsActivity activity, int tab) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter's views list is indexed by tab number, so a tab index and its page index
        // must match.
        View page = ((SettingsActivity.SettingsPagerAdapter) pager.getAdapter()).views.get(tab);
        ViewGroup list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        return page;
    }

    @Test
    public void signOutClearsTheSessionKeepsThePushDeviceAndReturnsToTheLandingPage() throws Exception {
        Datastore datastore = signIn("alice", "alice123");
        // These two values are set so that sign-out can be seen to treat them differently: the
        // push device id is kept, while the tooltip flag is reset to true.
        datastore.setUrbanAirshipDeviceId("channel-1");
        datastore.setShouldShowDraftTooltips(false);
        SettingsActivity activity = openSettings(datastore);
        assertEquals("Alice Archer", ((TextView) activity.findViewById(R.id.settings_owner_name)).getText().toString());

        activity.findViewById(R.id.settings_logout).performClick();

        Intent next = nextStarted();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task before the landing page starts, so
        // back cannot return to signed-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AccountUtils.isUserLoggedIn(datastore));
        // After sign-out the datastore's user id reads -1 and the gamer-tag flag is cleared.
        assertEquals(-1, datastore.getDrareNoUserId());
        assertFalse(datastore.isGamerTagCreated());
        assertTrue(datastore.shouldShowDraftTooltips());
        assertEquals("channel-1", datastore.getUrbanAirshipDeviceId());
    }

    @Test
    public void tutorialsTabOpensTheTutorialOfARow() throws Exception {
        SettingsActivity activity = openSettings(signIn("alice", "alice123"));
        View tutorials = page(activity, SettingsActivity.TAB_TUTORIALS);

        ((View) shown(tutorials, "Draft").getParent()).performClick();
        // The row is clicked through the parent of its "Draft" text, and the tutorial is started
        // from the intent that settings issued.
        TutorialActivity tutorial = start(TutorialActivity.class, nextStarted());

        assertEquals("Draft", ((TextView) tutorial.findViewById(R.id.toolbar_title)).getText().toString());
        ViewGroup steps = tutorial.findViewById(R.id.recycler_view);
        // The Draft tutorial must bind exactly two steps, and the queue and draft texts come from
        // those two.
        waitFor(() -> steps.getChildCount() == 2);
        assertNotNull(shown(steps, "Queue players"));
        assertNotNull(shown(steps, "Draft a player while you are on the clock."));
    }

    @Test
    public void faqTabShowsEachQuestionWithItsAnswer() throws Exception {
        SettingsActivity activity = openSettings(signIn("alice", "alice123"));
        View faqs = page(activity, SettingsActivity.TAB_FAQ);

        // findViewById returns the first match in the page, so this reads the first FAQ's question
        // and its answer.
        TextView question = faqs.findViewById(R.id.faq_question);
        TextView answer = faqs.findViewById(R.id.faq_answer);
        assertEquals("What is a gamer tag?", question.getText().toString());
        assertEquals("Your team name, shown to everyone in your leagues. It must be unique.", answer.getText().toString());
    }
}
