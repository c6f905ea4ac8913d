package com.drareno.dagger.league.home;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

/**
 * Supplies the LeagueDetailsModel from LeagueHomeModule.providesLeague on every get(). It has no
 * other inputs and throws instead of handing back a null league.
 */
public final class LeagueHomeModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final LeagueHomeModule module;

  public LeagueHomeModule_ProvidesLeagueFactory(LeagueHomeModule module) {
    // Checked only with assertions enabled; otherwise a null module fails on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // A null league fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(LeagueHomeModule module) {
    return new LeagueHomeModule_ProvidesLeagueFactory(module);
  }
}
