/*
 * Wraps a LeagueDetailsModel together with the presenter that will consume it, and when
 * onViewReady runs it calls presenter.handleInitialData with the model and the view. The model
 * reference is kept as passed, so any changes made to it before the view is ready are what the
 * presenter sees.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BasePresenterImpl;

final class HandleInitialDataEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;
    private final LeagueDetailsModel model;

    private HandleInitialDataEvent(DraftRoomPresenterImpl presenter, final LeagueDetailsModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    private static BasePresenterImpl.ViewEvent newInstance(DraftRoomPresenterImpl presenter, final LeagueDetailsModel model) {
        return new HandleInitialDataEvent(presenter, model);
    }

    public static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter, final LeagueDetailsModel model) {
        return newInstance(presenter, model);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        presenter.handleInitialData(this.model, draftRoomView);
    }
}
