/*
 * Holds only a presenter and, when onViewReady gets the view, calls presenter.handleQueueUpdated
 * with it. The event carries no queue data, so whatever the handler uses comes from the presenter
 * at delivery time, not from the moment the event was created.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HandleQueueUpdatedEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;

    private HandleQueueUpdatedEvent(final DraftRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter) {
        return new HandleQueueUpdatedEvent(presenter);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter) {
        return newInstance(presenter);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.handleQueueUpdated(draftRoomView);
    }
}
