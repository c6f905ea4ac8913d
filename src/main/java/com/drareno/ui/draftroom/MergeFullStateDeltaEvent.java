package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.ws.model.DraftPickResultModel;
import com.drareno.ui.BasePresenterImpl;

/**
 * Holds a player and a pick result until a view is ready, then passes both together to
 * mergeFullStateDelta so they are merged as one delta. Made by createInstance it carries no delta
 * itself, so the merge uses whatever state the presenter holds when the view is ready.
 */
final class MergeFullStateDeltaEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    private final DraftPlayerModel player;
    private final DraftPickResultModel pickResult;

    private MergeFullStateDeltaEvent(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player,
            final DraftPickResultModel pickResult) {
        this.presenter = presenter;
        this.player = player;
        this.pickResult = pickResult;
    }

    private MergeFullStateDeltaEvent(DraftRoomPresenterImpl presenter) {
        this(presenter, null, null);
    }

    private static BasePresenterImpl.ViewEvent newInstance(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player,
            final DraftPickResultModel pickResult) {
        return new MergeFullStateDeltaEvent(presenter, player, pickResult);
    }

    public static BasePresenterImpl.ViewEvent create(final DraftRoomPresenterImpl presenter, final DraftPlayerModel player,
            final DraftPickResultModel pickResult) {
        return newInstance(presenter, player, pickResult);
    }

    private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
        return new MergeFullStateDeltaEvent(presenter);
    }

    public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
        return new MergeFullStateDeltaEvent(presenter);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        if (this.player == null && this.pickResult == null) {
            this.presenter.mergeFullStateDelta(draftRoomView);
            return;
        }
        // Order of arguments matches the presenter method: player first, then pick result, then
        // the view.
        presenter.mergeFullStateDelta(this.player, this.pickResult, draftRoomView);
    }
}
