package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;

/**
 * Determines which players will be included on the draft board.
 */
public interface DraftPlayerFilter {

    /**
     * Implement this method to determine if a player will be included in a list of players to draft.
     *
     * @param player the player to check if they should be added to the list
     * @return true if the player should be added, otherwise false
     */
    boolean filterPlayer(DraftPlayerModel player);

}
