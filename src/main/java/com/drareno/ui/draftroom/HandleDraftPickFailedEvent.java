/*
 * Defers presenter.handleDraftPickFailed until a view is ready, storing the presenter and the
 * player from the failed pick; onViewReady then passes that player along with the view. Each
 * create call returns a new event, so separate failures keep separate players.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class HandleDraftPickFailedEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    private final DraftPlayerModel player;

    private HandleDraftPickFailedEvent(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        this.presenter = presenter;
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return new HandleDraftPickFailedEvent(presenter, player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return newInstance(presenter, player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.handleDraftPickFailed(this.player, draftRoomView);
    }
}
