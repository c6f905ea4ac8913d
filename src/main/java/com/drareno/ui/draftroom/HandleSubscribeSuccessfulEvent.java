/*
 * Instance-bound counterpart of StaticSubscribeSuccessfulEvent: it keeps a presenter and calls
 * presenter.handleSubscribeSuccessful(view) from onViewReady, whereas that class calls a static
 * method and needs no presenter. create returns a new event on each call.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HandleSubscribeSuccessfulEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private final DraftRoomPresenterImpl presenter;

    private HandleSubscribeSuccessfulEvent(DraftRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private static BasePresenterImpl.ViewEvent newInstance(DraftRoomPresenterImpl presenter) {
        return new HandleSubscribeSuccessfulEvent(presenter);
    }

    public static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
        return newInstance(presenter);
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        presenter.handleSubscribeSuccessful(draftRoomView);
    }
}
