/*
 * Binds one DraftRoomPresenterImpl to the queue search: onViewReady casts the view it receives to
 * DraftRoomView and calls that presenter's searchQueue instance method with it.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class SearchQueueEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   @Override
   public void onViewReady(Object view) {
      // A view of any other type makes this cast throw ClassCastException.
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.searchQueue(_view_);
   }
   private SearchQueueEvent(DraftRoomPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
      return new SearchQueueEvent(presenter);
   }

   /**
    * Each call returns a fresh event holding the given presenter.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
      return new SearchQueueEvent(presenter);
   }

}
