/*
 * Receives clicks on a row's options button, carrying that row's entry or invite model.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;

public interface OnInviteOptionsClickedListener {
    void onConfirmedInviteOptionsClicked(LeagueEntryModel entry);
    void onPendingInviteOptionsClicked(LeagueInviteModel invite);
}
