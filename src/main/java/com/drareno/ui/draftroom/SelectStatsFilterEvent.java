/*
 * Binds a DraftRoomPresenterImpl and one DraftPlayerStatsFilter to a filter choice: onViewReady
 * casts the view it receives to DraftRoomView and calls the presenter's selectStatsFilter with the
 * stored filter first and the view second.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.ui.BasePresenterImpl;

final class SelectStatsFilterEvent implements BasePresenterImpl.ViewEvent {
   private final DraftRoomPresenterImpl presenter;
   /**
    * The filter chosen when the event was built; it is kept as given and used when onViewReady
    * runs, not when the event is created.
    */
   private final DraftPlayerStatsFilter filter;
   @Override
   public void onViewReady(Object view) {
      final DraftRoomView _view_ = (DraftRoomView) view;
      this.presenter.selectStatsFilter(this.filter, _view_);
   }
   private SelectStatsFilterEvent(DraftRoomPresenterImpl presenter, DraftPlayerStatsFilter filter) {
      super();
      this.presenter = presenter;
      this.filter = filter;
   }

   private static BasePresenterImpl.ViewEvent create(DraftRoomPresenterImpl presenter, DraftPlayerStatsFilter filter) {
      return new SelectStatsFilterEvent(presenter, filter);
   }

   /**
    * Each call returns a fresh event, because every event carries its own filter.
    */
   public static BasePresenterImpl.ViewEvent createInstance(DraftRoomPresenterImpl presenter, DraftPlayerStatsFilter filter) {
      return new SelectStatsFilterEvent(presenter, filter);
   }

}
