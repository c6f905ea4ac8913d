/*
 * Starts the welcome tutorial with an invite code, jumps to its last page, taps the button shown
 * there, and checks the result. The tutorial should finish and start two activities: the
 * join-from-invite screen for that same code, and the home screen.
 */
package com.drareno.ui.welcometutorial;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.league.join.JoinLeagueActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WelcomeTutorialActivityTest extends AppTestCase {

    @Test
    public void lastPageGoesHomeAndOnToTheInvite() throws Exception {
        WelcomeTutorialActivity welcome = start(WelcomeTutorialActivity.class,
                WelcomeTutorialActivity.getStartIntent(app(), "SL-BOB-4K9"));
        ViewPager pager = welcome.findViewById(R.id.welcome_tutorial_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Four pages means index 3 is the last one; passing false moves there without the
        // smooth-scroll animation.
        pager.setCurrentItem(3, false);
        // Polls until the button exists and is visible, since the page may not be laid out right
        // after the jump.
        waitFor(() -> welcome.findViewById(R.id.welcome_tutorial_last_button) != null
                && welcome.findViewById(R.id.welcome_tutorial_last_button).isShown());
        Button last = welcome.findViewById(R.id.welcome_tutorial_last_button);
        assertEquals("Get started", last.getText().toString());
        last.performClick();

        assertTrue(welcome.isFinishing());
        // Started together, home beneath the invite (the newest start is read first).
        assertEquals(JoinLeagueActivity.getStartIntentToJoinFromInvite(app(), "SL-BOB-4K9").toUri(0), nextStarted().toUri(0));
        // The second read returns the older start, the home screen.
        assertEquals(AppHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
