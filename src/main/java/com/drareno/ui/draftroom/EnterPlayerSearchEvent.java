/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.enterPlayerSearch.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class EnterPlayerSearchEvent implements BasePresenterImpl.ViewEvent {
   private static final EnterPlayerSearchEvent instance = new EnterPlayerSearchEvent();
   @Override
   public void onViewReady(Object view) {
      // A view of any other type makes this cast throw ClassCastException before the presenter is
      // reached.
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.enterPlayerSearch(_view_);
   }
   private EnterPlayerSearchEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
