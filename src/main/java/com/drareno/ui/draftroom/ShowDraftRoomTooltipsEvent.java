/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.showDraftRoomTooltips.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ShowDraftRoomTooltipsEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Stateless, so this single instance is shared by every caller of getInstance and needs no
    * per-use allocation.
    */
   private static final ShowDraftRoomTooltipsEvent instance = new ShowDraftRoomTooltipsEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.showDraftRoomTooltips(_view_);
   }
   private ShowDraftRoomTooltipsEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
