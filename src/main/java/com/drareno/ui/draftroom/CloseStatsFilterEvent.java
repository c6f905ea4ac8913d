/*
 * Stateless event that, given a view, calls the static DraftRoomPresenterImpl.closeStatsFilter.
 * Because it has no fields, create hands out one shared instance on every call.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class CloseStatsFilterEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private static final CloseStatsFilterEvent instance = new CloseStatsFilterEvent();

    private CloseStatsFilterEvent() {

    }

    public static BasePresenterImpl.ViewEvent create() {
        return instance;
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.closeStatsFilter(draftRoomView);
    }
}
