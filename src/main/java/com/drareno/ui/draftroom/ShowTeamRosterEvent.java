/*
 * Binds a DraftRoomPresenterImpl and a team id to a roster request: onViewReady casts the view it
 * receives to DraftRoomView and calls the presenter's showTeamRoster with the id first and the
 * view second.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ShowTeamRosterEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   /**
    * A primitive long copied in at construction, so it can never be null and later changes to the
    * caller's variable do not reach it.
    */
   private final long teamId;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.showTeamRoster(this.teamId, _view_);
   }
   private ShowTeamRosterEvent(DraftRoomPresenterImpl presenter, long teamId) {
      super();
      this.presenter = presenter;
      this.teamId = teamId;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter, long teamId) {
      return new ShowTeamRosterEvent(presenter, teamId);
   }

   /**
    * Each call returns a fresh event, because every event carries its own team id.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter, long teamId) {
      return new ShowTeamRosterEvent(presenter, teamId);
   }

}
