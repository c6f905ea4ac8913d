package com.drareno.dagger.league.manage_invites;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

/**
 * Supplies the LeagueDetailsModel from ManageInvitesModule.providesLeague on each get(). It has no
 * further dependencies and throws instead of returning a null league.
 */
public final class ManageInvitesModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final ManageInvitesModule module;

  public ManageInvitesModule_ProvidesLeagueFactory(ManageInvitesModule module) {
    // Enforced only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // Guarantees that an injected league is non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(ManageInvitesModule module) {
    return new ManageInvitesModule_ProvidesLeagueFactory(module);
  }
}
