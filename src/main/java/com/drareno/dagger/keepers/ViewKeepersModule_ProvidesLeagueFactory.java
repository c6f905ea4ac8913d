/*
 * Supplies the LeagueDetailsModel from ViewKeepersModule.providesLeague on every get(). It needs
 * no other inputs and throws instead of returning a null league.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

public final class ViewKeepersModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final ViewKeepersModule module;

  public ViewKeepersModule_ProvidesLeagueFactory(ViewKeepersModule module) {
    // With assertions disabled, a null module is accepted here and only fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // Guarantees that the injected league is non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(ViewKeepersModule module) {
    return new ViewKeepersModule_ProvidesLeagueFactory(module);
  }
}
