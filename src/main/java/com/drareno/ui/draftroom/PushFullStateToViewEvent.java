/*
 * Binds one DraftRoomPresenterImpl to the full-state push: onViewReady casts the view it receives
 * to DraftRoomView and calls that presenter's pushFullStateToView instance method with it.
 */
package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

final class PushFullStateToViewEvent implements BasePresenterImpl.ViewEvent {
   /**
    * Fixed at construction; the event always acts on this presenter, whichever view it is handed.
    */
   private final DraftRoomPresenterImpl presenter;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.pushFullStateToView(_view_);
   }
   private PushFullStateToViewEvent(DraftRoomPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
      return new PushFullStateToViewEvent(presenter);
   }

   /**
    * Each call returns a fresh event holding the given presenter.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
      return new PushFullStateToViewEvent(presenter);
   }

}
