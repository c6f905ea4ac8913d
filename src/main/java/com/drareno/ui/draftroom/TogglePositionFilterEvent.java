/*
 * Calls the view-only overload presenter.togglePositionFilter(view) when onViewReady runs, holding
 * nothing but the presenter. Unlike TogglePositionFilterByNameEvent, it carries no position, and
 * that class passes a position name to the other overload.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class TogglePositionFilterEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;

    private TogglePositionFilterEvent(final DraftRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter) {
        return new TogglePositionFilterEvent(presenter);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter) {
        return newInstance(presenter);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        presenter.togglePositionFilter(draftRoomView);
    }
}
