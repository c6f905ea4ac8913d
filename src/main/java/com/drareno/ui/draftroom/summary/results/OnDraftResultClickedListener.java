/*
 * Callback carrying the id of the clicked draft result player.
 */
package com.drareno.ui.draftroom.summary.results;

public interface OnDraftResultClickedListener {
    void onDraftResultClicked(long playerId);
}
