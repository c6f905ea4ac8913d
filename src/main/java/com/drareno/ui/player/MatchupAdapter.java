/*
 * Fills the matchup list of a player profile from a PlayerProfileModel. bind resets the adapter
 * through init, adds view type 0 for the last-weeks card only when periods exist, and adds type 1
 * for situational stats only when split keys exist. It then notifies listeners, and getLayoutResId
 * maps each type to its item layout.
 */
package com.drareno.ui.player;

import com.drareno.R;
import com.drareno.api.model.player.profile.Last3Games;
import com.drareno.api.model.player.profile.PlayerProfileModel;

class MatchupAdapter extends PlayerProfileDataAdapter implements PlayerModelBinder {

    @Override
    public void bind(PlayerProfileModel model) {
        // init runs before any view type is added, so the types added below are based on this
        // model.
        init(model);

        Last3Games last3Games = model.getLast3Games();
        if (!last3Games.getPeriods().isEmpty()) {
            addViewType(0); // last week card
        }

        if (!model.getSplitsKeys().isEmpty()) {
            addViewType(1); // situational stats
        }

        notifyDataSetChanged();
    }

    @Override
    int getLayoutResId(int viewType) {
        int layoutResId;
        switch (viewType) {
            case 0:
                // last week card
                layoutResId = R.layout.li_player_profile_last_week;
                break;

            case 1:
                // situational stats
                layoutResId = R.layout.li_player_profile_situational_stats;
                break;

            // Any type other than 0 or 1 maps to 0, which is not a valid layout id.
            default:
                layoutResId = 0;
                break;
        }
        return layoutResId;
    }

}
