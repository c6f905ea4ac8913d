/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.exitDraftRoom.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ExitDraftRoomEvent implements BasePresenterImpl.ViewEvent {
   private static final ExitDraftRoomEvent instance = new ExitDraftRoomEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.exitDraftRoom(_view_);
   }
   private ExitDraftRoomEvent() {
      super();
   }

   /**
    * Returns the same stateless object on every call, so no allocation happens per use.
    */
   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
