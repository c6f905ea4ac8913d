package com.drareno.ui.apphome.recycler;

import com.drareno.api.model.LeagueDetailsModel;

/**
 * Raised by a league row when it is tapped.
 */
public interface OnLeagueClickedListener {
    void onLeagueClicked(LeagueDetailsModel league);
}
