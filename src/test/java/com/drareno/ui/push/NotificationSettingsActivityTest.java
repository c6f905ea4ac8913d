/*
 * Drives the push settings pair: a leagues list that sums up each league as "All", "Some" or
 * "Off", and a per-league screen of switches. The leagues field holds the list activity.
 * openLeague clicks a row, checks the intent the list started and opens the league screen from it.
 * saveAndGoBack saves, backs out and replays the league screen's result into the list, which then
 * refreshes the row. Rows are found by their text, and each check waits for content rather than
 * reading it once.
 */
package com.drareno.ui.push;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsActivity;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationSettingsActivityTest extends AppTestCase {

    private NotificationSettingsActivity leagues;

    /** The row of a list whose text view nameId reads name, or null. */
    private static View row(ViewGroup list, int nameId, String name) {
        // Scans only the list's current children, so a row not yet bound returns null; callers
        // poll it through waitFor.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            // contentEquals compares any CharSequence, so styled text also matches a plain String.
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** What the leagues list shows for a league once it shows that value. */
    private void waitForLeague(String league, String subscriptions) throws Exception {
        ViewGroup list = leagues.findViewById(R.id.recycler_view);
        waitFor(() -> {
            View row = row(list, R.id.league_name, league);
            return row != null && subscriptions.contentEquals(((TextView) row.findViewById(R.id.league_subscription)).getText());
        });
    }

    /** Opens a league's settings from its row of the leagues list, as that list starts it. */
    private LeaguePushNotificationSettingsActivity openLeague(String league) throws Exception {
        row(leagues.findViewById(R.id.recycler_view), R.id.league_name, league).performClick();
        ShadowActivity.IntentForResult next = shadowOf(leagues).getNextStartedActivityForResult();
        // The list must start the league screen for a result with this request code and pass the
        // push channel id as the device id; the result replayed later is delivered under this same
        // intent.
        assertEquals(2837, next.requestCode);
        assertEquals(UAirship.shared().getPushManager().getChannelId(),
                next.intent.getStringExtra(LeaguePushNotificationSettingsActivity.EXTRA_DEVICE_ID));
        LeaguePushNotificationSettingsActivity activity = start(LeaguePushNotificationSettingsActivity.class, next.intent);
        // The "Player news" row is taken as the sign that the league screen has bound its
        // switches.
        waitFor(() -> setting(activity, "Player news") != null);
        return activity;
    }

    private static View setting(LeaguePushNotificationSettingsActivity activity, String name) {
        return row(activity.findViewById(R.id.recycler_view), R.id.notification_name, name);
    }

    private static SwitchCompat toggle(LeaguePushNotificationSettingsActivity activity, String name) {
        return setting(activity, name).findViewById(R.id.notification_switch);
    }

    /** Saves, then goes back to the leagues list with the result the league screen set. */
    private void saveAndGoBack(LeaguePushNotificationSettingsActivity activity) throws Exception {
        View save = activity.findViewById(R.id.save_button);
        assertTrue(save.isEnabled());
        save.performClick();
        // Back is pressed only after the save button goes disabled again, which the test treats as
        // the save being done.
        waitFor(() -> !save.isEnabled());
        activity.onBackPressed();
        // Only the result code travels back; the data intent is null.
        shadowOf(leagues).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), null);
    }

    @Test
    public void newDeviceIsRegisteredAndALeaguesSavedAlertsShowInTheList() throws Exception {
        signIn("alice", "alice123");
        // The service does not know this install's channel id yet: the screen registers it.
        leagues = start(NotificationSettingsActivity.class, new Intent(app(), NotificationSettingsActivity.class));
        waitForLeague("Sunday Legends", "All");
        waitForLeague("Draft Night", "All");

        LeaguePushNotificationSettingsActivity draftNight = openLeague("Draft Night");
        // Turning off one alert moves Draft Night to "Some" while Sunday Legends stays "All", so
        // the change is scoped to one league.
        setting(draftNight, "Player news").performClick();
        saveAndGoBack(draftNight);

        waitForLeague("Draft Night", "Some");
        waitForLeague("Sunday Legends", "All");
    }

    @Test
    public void alertsOffKeepsEachAlertsChoiceButDisablesThem() throws Exception {
        signIn("alice", "alice123");
        leagues = start(NotificationSettingsActivity.class, new Intent(app(), NotificationSettingsActivity.class));
        waitForLeague("Keeper Kings", "All");

        LeaguePushNotificationSettingsActivity keepers = openLeague("Keeper Kings");
        setting(keepers, "Weekly results").performClick();
        // Turning off "Allow alerts" disables the other switches but keeps their own choices:
        // reopened, "Weekly results" stays off and "Player news" stays on but disabled, while the
        // list reads "Off".
        setting(keepers, "Allow alerts").performClick();
        waitFor(() -> !toggle(keepers, "Player news").isEnabled());
        saveAndGoBack(keepers);
        waitForLeague("Keeper Kings", "Off");

        LeaguePushNotificationSettingsActivity again = openLeague("Keeper Kings");
        assertFalse(toggle(again, "Allow alerts").isChecked());
        assertFalse(toggle(again, "Weekly results").isChecked());
        assertTrue(toggle(again, "Player news").isChecked());
        assertFalse(toggle(again, "Player news").isEnabled());
        assertTrue(toggle(again, "Allow alerts").isEnabled());
    }
}
