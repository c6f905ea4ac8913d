/*
 * Holds a DraftPlayerModel until onViewReady supplies the DraftRoomView, then hands both to the
 * static DraftRoomPresenterImpl.draftPlayer. No presenter instance is kept, so the event works
 * without one, and create builds a new event for each player.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class DraftPlayerEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftPlayerModel player;

    private DraftPlayerEvent(final DraftPlayerModel player) {
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftPlayerModel player) {
        return new DraftPlayerEvent(player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftPlayerModel player) {
        return newInstance(player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.draftPlayer(this.player, draftRoomView);
    }
}
