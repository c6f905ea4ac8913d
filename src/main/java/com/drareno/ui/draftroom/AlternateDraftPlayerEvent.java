/*
 * Captures a draft player so that, once onViewReady supplies a DraftRoomView, the static
 * DraftRoomPresenterImpl.draftPlayerAlternate is called with that player and view. No presenter
 * instance is held, and create delegates to the private newInstance, so each call builds a new
 * event.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class AlternateDraftPlayerEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftPlayerModel player;

    private AlternateDraftPlayerEvent(final DraftPlayerModel player) {
        this.player = player;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftPlayerModel player) {
        return new AlternateDraftPlayerEvent(player);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftPlayerModel player) {
        return newInstance(player);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.draftPlayerAlternate(this.player, draftRoomView);
    }
}
