/*
 * Immutable data for the draft-complete header: the timer start time and whether the enter-draft
 * button replaces the view-results button.
 */
package com.drareno.ui.league.home.headers;

public class DraftCompleteHeaderViewModel implements LeagueHeaderViewModel {

    public final long draftCountDownStartTime;

    public final boolean canEnterDraftRoom;

    public DraftCompleteHeaderViewModel(long draftCountDownStartTime, boolean canEnterDraftRoom) {
        this.draftCountDownStartTime = draftCountDownStartTime;
        this.canEnterDraftRoom = canEnterDraftRoom;
    }

    /**
     * Reports DRAFT_COMPLETE so that header type can be matched to this model.
     */
    @Override
    public LeagueHeaderType getHeaderType() {
        return LeagueHeaderType.DRAFT_COMPLETE;
    }
}
