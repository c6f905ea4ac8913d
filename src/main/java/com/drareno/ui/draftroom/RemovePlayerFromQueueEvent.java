/*
 * Stores a presenter and a player until a DraftRoomView is ready, then calls
 * presenter.removePlayerFromQueue with the player and that view. It mirrors QueuePlayerEvent field
 * for field and differs only in the presenter method it invokes, so both can be built from the
 * same arguments.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class RemovePlayerFromQueueEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    private final DraftPlayerModel player;

    private RemovePlayerFromQueueEvent(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        this.presenter = presenter;
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return new RemovePlayerFromQueueEvent(presenter, player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return newInstance(presenter, player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.removePlayerFromQueue(this.player, draftRoomView);
    }
}
