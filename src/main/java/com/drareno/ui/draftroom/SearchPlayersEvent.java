/*
 * Binds one DraftRoomPresenterImpl to the player search: onViewReady casts the view it receives to
 * DraftRoomView and calls that presenter's searchPlayers instance method with it.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class SearchPlayersEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   @Override
   public void onViewReady(Object view) {
      // A view of any other type makes this cast throw ClassCastException.
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.searchPlayers(_view_);
   }
   private SearchPlayersEvent(DraftRoomPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
      return new SearchPlayersEvent(presenter);
   }

   /**
    * Each call returns a fresh event holding the given presenter.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
      return new SearchPlayersEvent(presenter);
   }

}
