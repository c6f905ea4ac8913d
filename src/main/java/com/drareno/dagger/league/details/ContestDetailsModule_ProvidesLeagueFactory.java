/*
 * Hands out the league stored in ContestDetailsModule by calling providesLeague each time get is
 * called.
 */
package com.drareno.dagger.league.details;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

public final class ContestDetailsModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final ContestDetailsModule module;

  public ContestDetailsModule_ProvidesLeagueFactory(ContestDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public LeagueDetailsModel get() {  
    // There is no null check here, unlike the non-nullable factories, so a null league reaches its
    // consumers unchanged.
    LeagueDetailsModel provided = module.providesLeague();
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(ContestDetailsModule module) {  
    return new ContestDetailsModule_ProvidesLeagueFactory(module);
  }
}
