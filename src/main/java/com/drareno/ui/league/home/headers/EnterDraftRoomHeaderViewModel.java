/*
 * Wraps a DraftData as the model for the in-progress draft header, tagged DRAFT_IN_PROGRESS. It
 * holds a reference to the DraftData and does not copy it.
 */
package com.drareno.ui.league.home.headers;

import com.drareno.api.model.league.headers.DraftData;

public class EnterDraftRoomHeaderViewModel implements LeagueHeaderViewModel {

    public final DraftData draftData;

    public EnterDraftRoomHeaderViewModel(DraftData draftData) {
        this.draftData = draftData;
    }

    @Override
    public LeagueHeaderType getHeaderType() {
        return LeagueHeaderType.DRAFT_IN_PROGRESS;
    }
}
