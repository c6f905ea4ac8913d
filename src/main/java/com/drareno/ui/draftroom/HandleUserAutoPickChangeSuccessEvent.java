/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.handleUserAutoPickChangeSuccess.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HandleUserAutoPickChangeSuccessEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Nothing is captured, so every getInstance call shares this one object, and reusing it is
    * harmless.
    */
   private static final HandleUserAutoPickChangeSuccessEvent instance = new HandleUserAutoPickChangeSuccessEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.handleUserAutoPickChangeSuccess(_view_);
   }
   private HandleUserAutoPickChangeSuccessEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
