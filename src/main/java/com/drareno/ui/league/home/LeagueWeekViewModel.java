/*
 * Option row for a week chooser, wrapping a LeagueWeek and its selected flag through the overlay
 * option superclass.
 */
package com.drareno.ui.league.home;

import android.content.Context;

import com.drareno.R;
import com.drareno.ui.recycler.overlay.OverlayOptionViewModel;

public class LeagueWeekViewModel extends OverlayOptionViewModel<LeagueWeek> {

    public LeagueWeekViewModel(LeagueWeek data, boolean selected) {
        super(data, selected);
    }

    @Override
    public String getDisplayString(Context context) {
        // Fills the week format string with the wrapped week number; week 3, for example, is
        // passed as 3.
        return context.getString(R.string.league_home_standings_week_label_format, data.week);
    }
}
