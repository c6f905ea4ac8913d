/*
 * Stores a presenter, a numeric id and an enabled flag, then replays them as
 * presenter.changeAutoPickStatusAsCommissioner(id, enabled, view) when onViewReady receives the
 * view. The event can be built only through create, which delegates to the private newInstance and
 * returns a fresh event on each call.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ChangeAutoPickStatusAsCommissionerEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    /**
     * The id is passed through unchanged, and nothing here checks its range.
     */
    private final long id;
    private final boolean enabled;

    private ChangeAutoPickStatusAsCommissionerEvent(final DraftRoomPresenterImpl presenter, final long id, final boolean enabled) {
        this.presenter = presenter;
        this.id = id;
        this.enabled = enabled;
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final long id, final boolean enabled) {
        return new ChangeAutoPickStatusAsCommissionerEvent(presenter, id, enabled);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final long id, final boolean enabled) {
        return newInstance(presenter, id, enabled);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        presenter.changeAutoPickStatusAsCommissioner(id, enabled, draftRoomView);
    }
}
