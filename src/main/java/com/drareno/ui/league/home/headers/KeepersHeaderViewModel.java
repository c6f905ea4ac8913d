/*
 * Carries the keeper data that KeepersHeaderView.bind reads and reports itself as the KEEPERS
 * header type.
 */
package com.drareno.ui.league.home.headers;

import com.drareno.api.model.league.headers.KeeperData;

public class KeepersHeaderViewModel implements LeagueHeaderViewModel {

  public final KeeperData keeperData;

  public KeepersHeaderViewModel(KeeperData keeperData) {
    this.keeperData = keeperData;
  }

  @Override
  public LeagueHeaderType getHeaderType() {
    return LeagueHeaderType.KEEPERS;
  }
}
