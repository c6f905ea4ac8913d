/*
 * Binds a DraftRoomPresenterImpl and one DraftPlayerModel to a profile request: onViewReady casts
 * the view it receives to DraftRoomView and calls the presenter's viewPlayerProfile with the
 * stored player first and the view second.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.BasePresenterImpl;

final class ViewPlayerProfileEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   /**
    * The player chosen when the event was built, passed on as it was given when the view is ready.
    */
   private final DraftPlayerModel player;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.viewPlayerProfile(this.player, _view_);
   }
   private ViewPlayerProfileEvent(DraftRoomPresenterImpl presenter, DraftPlayerModel player) {
      super();
      this.presenter = presenter;
      this.player = player;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter, DraftPlayerModel player) {
      return new ViewPlayerProfileEvent(presenter, player);
   }

   /**
    * Each call returns a fresh event, because every event carries its own player.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter, DraftPlayerModel player) {
      return new ViewPlayerProfileEvent(presenter, player);
   }

}
