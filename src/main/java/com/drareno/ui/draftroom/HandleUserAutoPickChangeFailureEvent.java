/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.handleUserAutoPickChangeFailure.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HandleUserAutoPickChangeFailureEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Nothing is captured, so every getInstance call shares this one object, and reusing it is
    * harmless.
    */
   private static final HandleUserAutoPickChangeFailureEvent instance = new HandleUserAutoPickChangeFailureEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.handleUserAutoPickChangeFailure(_view_);
   }
   private HandleUserAutoPickChangeFailureEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
