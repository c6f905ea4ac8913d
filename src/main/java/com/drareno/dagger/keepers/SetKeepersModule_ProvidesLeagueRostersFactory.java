/*
 * Returns the rosters held by SetKeepersModule, reading the module's field again on every call to
 * get.
 */
package com.drareno.dagger.keepers;

import android.support.annotation.Nullable;

import com.drareno.api.model.league.lineup.LeagueRosterModel;

import dagger.internal.Factory;

public final class SetKeepersModule_ProvidesLeagueRostersFactory
    implements Factory<LeagueRosterModel> {
  private final SetKeepersModule module;

  public SetKeepersModule_ProvidesLeagueRostersFactory(SetKeepersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public LeagueRosterModel get() {
    // Unlike the non-nullable factories, this one has no null check, so a module built without
    // rosters yields null here.
    return module.providesLeagueRosters();
  }

  public static Factory<LeagueRosterModel> create(SetKeepersModule module) {
    return new SetKeepersModule_ProvidesLeagueRostersFactory(module);
  }
}
