/*
 * Orders DraftPlayerModel objects by a chosen DraftPlayerStatsFilter. compare casts both arguments
 * and hands them, together with the stored filter, to the static
 * DraftRoomPresenterImpl.sortPlayerListByStat, whose result is returned unchanged as the ordering.
 */
package com.drareno.ui.draftroom;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;

import java.util.Comparator;

final class SortPlayerListByStatComparator implements Comparator {
   private final DraftPlayerStatsFilter filter;
   @Override
   public int compare(Object o1, Object o2) {
      final DraftPlayerModel one = (DraftPlayerModel) o1;
      final DraftPlayerModel two = (DraftPlayerModel) o2;
      // The sign of this result alone decides the order: negative puts one before two, and
      // positive puts it after.
      return DraftRoomPresenterImpl.sortPlayerListByStat(this.filter, one, two);
   }
   private SortPlayerListByStatComparator(DraftPlayerStatsFilter filter) {
      super();
      this.filter = filter;
   }

   private static Comparator create(DraftPlayerStatsFilter filter) {
      return new SortPlayerListByStatComparator(filter);
   }

   /**
    * Returns a new comparator bound to the given filter, so one sort can use a different filter
    * from another.
    */
   public static Comparator createInstance(DraftPlayerStatsFilter filter) {
      return new SortPlayerListByStatComparator(filter);
   }

}
