package com.drareno.dagger.league.home.results;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

/**
 * Supplies the LeagueDetailsModel kept by DraftResultsModule through providesLeague, called on
 * each get(). A null league is turned into a NullPointerException rather than returned.
 */
public final class DraftResultsModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final DraftResultsModule module;

  public DraftResultsModule_ProvidesLeagueFactory(DraftResultsModule module) {
    // This assert is active only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // Fails at this point so that consumers can rely on a non-null league.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(DraftResultsModule module) {
    return new DraftResultsModule_ProvidesLeagueFactory(module);
  }
}
