/*
 * Supplies the LeagueDetailsModel held by SetKeepersModule, calling providesLeague on each get()
 * and refusing a null league so keeper screens always receive one.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

public final class SetKeepersModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final SetKeepersModule module;

  public SetKeepersModule_ProvidesLeagueFactory(SetKeepersModule module) {
    // Enforced only when Java assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // A null league from the module surfaces here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(SetKeepersModule module) {
    return new SetKeepersModule_ProvidesLeagueFactory(module);
  }
}
