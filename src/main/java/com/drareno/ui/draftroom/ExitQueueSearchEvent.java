/*
 * Binds one DraftRoomPresenterImpl to the exit-queue-search step: onViewReady casts the view it
 * receives to DraftRoomView and calls that presenter's exitQueueSearch instance method with it.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class ExitQueueSearchEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.exitQueueSearch(_view_);
   }
   private ExitQueueSearchEvent(DraftRoomPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
      return new ExitQueueSearchEvent(presenter);
   }

   /**
    * Builds a new event on each call, because each one keeps its own presenter reference.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
      return new ExitQueueSearchEvent(presenter);
   }

}
