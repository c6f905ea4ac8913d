/*
 * Defers presenter.queuePlayer until a DraftRoomView is ready: create stores the presenter and the
 * player, and onViewReady calls queuePlayer with that player and the view.
 * RemovePlayerFromQueueEvent has the same shape but calls removePlayerFromQueue.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class QueuePlayerEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    /**
     * Kept by reference and passed to the presenter unchanged, including when it is null.
     */
    private final DraftPlayerModel player;

    private QueuePlayerEvent(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        this.presenter = presenter;
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return new QueuePlayerEvent(presenter, player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player) {
        return newInstance(presenter, player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.queuePlayer(this.player, draftRoomView);
    }
}
