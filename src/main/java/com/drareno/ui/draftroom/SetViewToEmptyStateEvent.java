/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.setViewToEmptyState.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class SetViewToEmptyStateEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Stateless, so this single instance is shared by every caller of getInstance and needs no
    * per-use allocation.
    */
   private static final SetViewToEmptyStateEvent instance = new SetViewToEmptyStateEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.setViewToEmptyState(_view_);
   }
   private SetViewToEmptyStateEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
