/*
 * Carries a presenter and the player whose pick failed, and from onViewReady calls
 * presenter.handleDraftPickFailedBecausePositionFull with that player and the supplied view.
 * HandleDraftPickFailedEvent calls handleDraftPickFailed instead, so callers choose the handler by
 * choosing the event type.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class HandleDraftPickFailedBecausePositionFullEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    /**
     * Stored as given; a null player is not checked here and reaches the presenter unchanged.
     */
    private final DraftPlayerModel player;

    private HandleDraftPickFailedBecausePositionFullEvent(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        this.presenter = presenter;
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return new HandleDraftPickFailedBecausePositionFullEvent(presenter, player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return newInstance(presenter, player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.handleDraftPickFailedBecausePositionFull(this.player, draftRoomView);
    }
}
