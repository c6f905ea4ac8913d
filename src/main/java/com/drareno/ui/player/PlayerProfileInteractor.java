/*
 * Contract for loading one player's profile in a contest for the presenter.
 */
package com.drareno.ui.player;

import com.drareno.ui.BaseInteractor;

public interface PlayerProfileInteractor extends BaseInteractor<PlayerProfilePresenter> {

  void fetchPlayerProfile(long contestId, long playerId, boolean isFromKeepers);
}
