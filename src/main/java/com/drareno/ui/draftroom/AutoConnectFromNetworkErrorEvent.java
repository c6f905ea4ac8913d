/*
 * Forwards the view it is given, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.autoConnectFromNetworkError.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class AutoConnectFromNetworkErrorEvent implements BasePresenterImpl.ViewEvent {
   /**
    * The event holds no state, so getInstance hands out this one shared object instead of building
    * one per call.
    */
   private static final AutoConnectFromNetworkErrorEvent instance = new AutoConnectFromNetworkErrorEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.autoConnectFromNetworkError(_view_);
   }
   private AutoConnectFromNetworkErrorEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
