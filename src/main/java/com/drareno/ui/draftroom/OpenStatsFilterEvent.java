/*
 * Carries a list of filters to the static DraftRoomPresenterImpl.openStatsFilter once onViewReady
 * provides the view. The list is a raw List stored by reference, so its element type is not
 * checked here and later edits to it are not isolated.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

import java.util.List;

final class OpenStatsFilterEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final List filters;

    private OpenStatsFilterEvent(final List filters) {
        this.filters = filters;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final List filters) {
        return new OpenStatsFilterEvent(filters);
    }

    public static BasePresenterImpl.ViewEvent create(final List filters) {
        return newInstance(filters);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.openStatsFilter(this.filters, draftRoomView);
    }
}
