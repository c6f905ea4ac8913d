/*
 * Single-method callback for an enter-draft-room click.
 */
package com.drareno.ui.league.home.headers;

public interface OnEnterDraftRoomClickedListener {
    void onEnterDraftRoomClicked();
}
