/*
 * Screen callbacks for showing keeper rows and opening a player profile within a contest.
 */
package com.drareno.ui.keepers.view;

import com.drareno.ui.BaseView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface ViewKeepersView extends BaseView {
  void setKeepers(List<BaseRecyclerViewModel> keepers);

  void onShouldOpenPlayerProfile(long playerId, long contestId);
}
