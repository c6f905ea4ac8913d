/*
 * Callback receiving the id of the tapped roster player row.
 */
package com.drareno.ui.draftroom.summary.team;

public interface OnDraftRosterEntryClicked {
    void onDraftRosterEntryClicked(long playerId);
}
