package com.drareno.ui.keepers;

import com.drareno.api.model.league.lineup.RosterPlayer;

/**
 * Row callbacks of the set-keepers list: toggling a player as keeper, or opening the player.
 */
public interface OnKeeperClickedListener {

    /**
     * Gets the row's player; SetKeepersActivity forwards it to the presenter's togglePlayer.
     */
    void onPlayerToggleClicked(RosterPlayer player);

    void onPlayerClicked(RosterPlayer player);
}
