/*
 * Implements DraftPlayerFilter by binding a position string to the static
 * DraftRoomPresenterImpl.getPlayerPositionFilter. filterPlayer returns whatever that method
 * answers for the stored position and the given player, and create makes a new filter for each
 * position.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;

final class PositionNameFilter implements DraftPlayerFilter {

    private final String position;

    private PositionNameFilter(final String position) {
        this.position = position;
    }

    private static DraftPlayerFilter newInstance(final String position) {
        return new PositionNameFilter(position);
    }

    public static DraftPlayerFilter create(final String position) {
        return newInstance(position);
    }

    @Override
    public boolean filterPlayer(DraftPlayerModel draftPlayerModel) {
        return DraftRoomPresenterImpl.getPlayerPositionFilter(this.position, draftPlayerModel);
    }
}
