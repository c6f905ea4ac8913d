/*
 * Stateless event that forwards the view to the static
 * DraftRoomPresenterImpl.handleSubscribeSuccessfulStatic. Every create call returns the same
 * single instance, which is possible because the class holds no fields.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class StaticSubscribeSuccessfulEvent implements BasePresenterImpl.ViewEvent<DraftRoomView> {

    private static final StaticSubscribeSuccessfulEvent instance = new StaticSubscribeSuccessfulEvent();

    private StaticSubscribeSuccessfulEvent() {

    }

    public static BasePresenterImpl.ViewEvent create() {
        return instance;
    }

    @Override
    public void onViewReady(DraftRoomView draftRoomView) {
        DraftRoomPresenterImpl.handleSubscribeSuccessfulStatic(draftRoomView);
    }
}
