/*
 * Callback that the keepers list uses to report a tapped player's id.
 */
package com.drareno.ui.keepers.view;

public interface OnKeeperClickedListener {
  void onKeeperClicked(long playerId);
}
