/*
 * Keeps a message string and, once a DraftRoomView is supplied to onViewReady, passes it to the
 * static DraftRoomPresenterImpl.handlePlayersLocked. No presenter instance is held, and create
 * makes a new event for each message.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HandlePlayersLockedEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final String message;

    private HandlePlayersLockedEvent(final String message) {
        this.message = message;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final String message) {
        return new HandlePlayersLockedEvent(message);
    }

    public static BasePresenterImpl.ViewEvent create(final String message) {
        return newInstance(message);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.handlePlayersLocked(this.message, draftRoomView);
    }
}
