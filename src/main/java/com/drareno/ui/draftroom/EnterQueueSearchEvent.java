/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.enterQueueSearch.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class EnterQueueSearchEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Stateless, so this single instance is shared by every caller of getInstance.
    */
   private static final EnterQueueSearchEvent instance = new EnterQueueSearchEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.enterQueueSearch(_view_);
   }
   private EnterQueueSearchEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
