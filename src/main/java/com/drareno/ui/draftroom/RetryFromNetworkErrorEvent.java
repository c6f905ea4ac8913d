/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.retryFromNetworkError.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class RetryFromNetworkErrorEvent implements BasePresenterImpl.ViewEvent {
   /**
    * The event carries no state, so getInstance hands out this one shared object.
    */
   private static final RetryFromNetworkErrorEvent instance = new RetryFromNetworkErrorEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.retryFromNetworkError(_view_);
   }
   private RetryFromNetworkErrorEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
