/*
 * Lists the kinds of stat a league list can show and maps each to its header label. FPTS and
 * LIVE_SCORING share the fantasy-points label, and PROJECTED gets the projection label.
 */
package com.drareno.ui.league.home;

import android.content.Context;

import com.drareno.R;

public enum LeagueStatType {

    NONE, FPTS, PROJECTED, LIVE_SCORING;

    public static String getLabel(LeagueStatType statType, Context context) {
        // NONE falls through to this empty default, and so does a null statType, since the ==
        // checks never dereference it.
        String statLabel = "";

        if (statType == FPTS || statType == LIVE_SCORING) {
            statLabel = context.getString(R.string.league_home_fpts_label);
        } else if (statType == PROJECTED) {
            statLabel = context.getString(R.string.league_home_projection_label);
        }

        return statLabel;
    }
}
