/*
 * Contract for fetching a league's keepers for a contest and period.
 */
package com.drareno.ui.keepers.view;

import com.drareno.ui.BaseInteractor;

public interface ViewKeepersInteractor extends BaseInteractor<ViewKeepersPresenter> {
  void getLeagueKeepers(long contestId, int period);
}
