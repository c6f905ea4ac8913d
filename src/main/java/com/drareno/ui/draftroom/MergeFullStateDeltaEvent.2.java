package com.drareno.ui.draftroom;

import com.drareno.ui.BasePresenterImpl;

/**
 * Deferred call to mergeFullStateDelta on the captured presenter; it carries no delta itself, so
 * the merge uses whatever state the presenter holds when the view is ready.
 */
final class MergeFullStateDeltaEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   @Override
   public void onViewReady(Object view) {
      // The cast throws ClassCastException for a view of another type.
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.mergeFullStateDelta(_view_);
   }
   private MergeFullStateDeltaEvent(DraftRoomPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter) {
      return new MergeFullStateDeltaEvent(presenter);
   }

   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter) {
      return new MergeFullStateDeltaEvent(presenter);
   }

}
