package com.drareno.ui.league.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareno.AppTestCase;
import com.drareno.R;
import com.drareno.ui.apphome.AppHomeActivity;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Alice signed in (leagues 101 to 103), her leagues opened from the app home as she does. */
public abstract class LeagueHomeTestCase extends AppTestCase {

    @Before
    public void signInAlice() throws Exception {
        signIn("alice", "alice123");
    }

    /** The intent the app home builds when the league's row is tapped. */
    protected Intent tapLeague(String name) throws Exception {
        AppHomeActivity home = start(AppHomeActivity.class, new Intent(app(), AppHomeActivity.class));
        waitFor(() -> withText(root(home), name) != null);
        return follow(withText(root(home), name));
    }

    /** League home from the intent its caller built, once its header cards are in. */
    protected LeagueHomeActivity openLeagueHome(Intent intent) throws Exception {
        LeagueHomeActivity activity = start(LeagueHomeActivity.class, intent);
        ViewPager headers = activity.findViewById(R.id.league_header_pager);
        waitFor(() -> headers.getAdapter().getCount() > 0);
        return activity;
    }

    /** The intent of the activity a tap on the view starts. */
    protected Intent follow(View view) {
        shadowOf(app()).clearNextStartedActivities();
        tap(view);
        return nextStarted();
    }

    /** A tap lands on the view or the nearest clickable view around it. */
    protected static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown view under root with this text, or null. */
    protected static View withText(View root, String text) {
        for (TextView view : texts(root, View.NO_ID)) {
            if (text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    /** Shown text views under root, in order, with this id (any id for NO_ID). */
    protected static List<TextView> texts(View root, int id) {
        List<TextView> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView && (id == View.NO_ID || root.getId() == id)) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    protected static List<String> strings(List<TextView> views) {
        List<String> out = new ArrayList<>();
        for (TextView view : views) out.add(view.getText().toString());
        return out;
    }
}
