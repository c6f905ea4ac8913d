/*
 * Callbacks for the four per-player actions in the draft lists: draft, queue, unqueue and view
 * profile.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;

public interface OnDraftOptionSelectedListener {
    void onDraftPlayerClicked(DraftPlayerModel player);
    void onQueuePlayerClicked(DraftPlayerModel player);
    void onRemovePlayerFromQueueClicked(DraftPlayerModel player);
    void onViewPlayerProfileClicked(DraftPlayerModel player);
}
