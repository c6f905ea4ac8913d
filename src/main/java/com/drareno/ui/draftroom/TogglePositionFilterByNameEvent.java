/*
 * Holds a presenter and a position name, and from onViewReady calls the two-argument
 * presenter.togglePositionFilter(position, view). TogglePositionFilterEvent calls the one-argument
 * overload instead, so the event class chosen decides whether a position name reaches the
 * presenter.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class TogglePositionFilterByNameEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    /**
     * Passed through unchanged; a null position is not rejected here.
     */
    private final String position;

    private TogglePositionFilterByNameEvent(final DraftRoomPresenterImpl presenter, final String position) {
        this.presenter = presenter;
        this.position = position;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final String position) {
        return new TogglePositionFilterByNameEvent(presenter, position);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final String position) {
        return newInstance(presenter, position);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        this.presenter.togglePositionFilter(this.position, draftRoomView);
    }
}
