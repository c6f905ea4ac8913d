/*
 * Defers a call to presenter.changeAutoPickStatus until a DraftRoomView is available: create wraps
 * the given presenter in a new event, and onViewReady passes the view to that presenter. The event
 * carries no other data.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ChangeAutoPickStatusEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;

    private ChangeAutoPickStatusEvent(final DraftRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter) {
        return new ChangeAutoPickStatusEvent(presenter);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter) {
        return newInstance(presenter);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        presenter.changeAutoPickStatus(draftRoomView);
    }
}
