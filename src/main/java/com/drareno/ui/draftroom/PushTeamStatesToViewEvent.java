/*
 * Binds a DraftRoomPresenterImpl and one LeagueEntryModel to the team-state push: onViewReady
 * casts the view it receives to DraftRoomView and calls the presenter's pushTeamStatesToView with
 * the stored entry first and the view second.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.BasePresenterImpl;

final class PushTeamStatesToViewEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   /**
    * Stored when the event is built and passed on unchanged, so the push uses the entry given to
    * createInstance rather than one looked up when the view is ready.
    */
   private final LeagueEntryModel entry;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.pushTeamStatesToView(this.entry, _view_);
   }
   private PushTeamStatesToViewEvent(DraftRoomPresenterImpl presenter, LeagueEntryModel entry) {
      super();
      this.presenter = presenter;
      this.entry = entry;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter, LeagueEntryModel entry) {
      return new PushTeamStatesToViewEvent(presenter, entry);
   }

   /**
    * Each call returns a fresh event, since presenter and entry differ from one use to the next.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter, LeagueEntryModel entry) {
      return new PushTeamStatesToViewEvent(presenter, entry);
   }

}
