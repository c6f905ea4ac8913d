/*
 * Presenter contract for the keepers screen: loading, retrying, receiving keepers and opening a
 * player profile.
 */
package com.drareno.ui.keepers.view;

import com.drareno.api.model.keepers.KeepersModel;
import com.drareno.ui.BasePresenter;

public interface ViewKeepersPresenter extends BasePresenter<ViewKeepersView> {
  void refresh();

  void openPlayerProfile(long playerId);

  void handleKeepers(KeepersModel keepers);

  void retryFromNetworkError();
}
