/*
 * Adapts presenter.isPlayerDraftable to the DraftPlayerFilter interface, so a player passes the
 * filter exactly when that presenter method returns true. The filter keeps a reference to the
 * presenter, and create returns a new filter on each call.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;

final class DraftablePlayerFilter implements DraftPlayerFilter {

    private final DraftRoomPresenterImpl presenter;

    private DraftablePlayerFilter(final DraftRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private static DraftPlayerFilter newInstance(final DraftRoomPresenterImpl presenter) {
        return new DraftablePlayerFilter(presenter);
    }

    public static DraftPlayerFilter create(final DraftRoomPresenterImpl presenter) {
        return newInstance(presenter);
    }

    @Override
    public boolean filterPlayer(DraftPlayerModel draftPlayerModel) {
        return presenter.isPlayerDraftable(draftPlayerModel);
    }
}
