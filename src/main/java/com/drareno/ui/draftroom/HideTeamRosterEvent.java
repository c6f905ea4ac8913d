/*
 * Forwards the view it receives, cast to DraftRoomView, to the static
 * DraftRoomPresenterImpl.hideTeamRoster.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class HideTeamRosterEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Stateless, so this single instance is shared by every caller of getInstance.
    */
   private static final HideTeamRosterEvent instance = new HideTeamRosterEvent();
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      DraftRoomPresenterImpl.hideTeamRoster(_view_);
   }
   private HideTeamRosterEvent() {
      super();
   }

   public static BasePresenterImpl.ViewEvent getInstance() {
      return instance;
   }

}
