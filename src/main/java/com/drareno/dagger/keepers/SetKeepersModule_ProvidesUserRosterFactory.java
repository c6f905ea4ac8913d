/*
 * Picks the user's roster out of the league rosters by passing the current user entry and rosters,
 * both fetched from providers on every call to get, to providesUserRoster. The result may be null
 * and is returned without a check.
 */
package com.drareno.dagger.keepers;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepersModule_ProvidesUserRosterFactory
    implements Factory<EntryRoster> {
  private final SetKeepersModule module;
  private final Provider<LeagueEntryModel> userEntryProvider;
  private final Provider<LeagueRosterModel> rostersProvider;

  public SetKeepersModule_ProvidesUserRosterFactory(
      SetKeepersModule module,
      Provider<LeagueEntryModel> userEntryProvider,
      Provider<LeagueRosterModel> rostersProvider) {
    assert module != null;
    this.module = module;
    assert userEntryProvider != null;
    this.userEntryProvider = userEntryProvider;
    assert rostersProvider != null;
    this.rostersProvider = rostersProvider;
  }

  @Override
  @Nullable
  public EntryRoster get() {
    // Both arguments are evaluated before providesUserRoster decides anything. So the user-entry
    // lookup runs even when rosters is null, and a failed entry lookup still throws.
    return module.providesUserRoster(userEntryProvider.get(), rostersProvider.get());
  }

  public static Factory<EntryRoster> create(
      SetKeepersModule module,
      Provider<LeagueEntryModel> userEntryProvider,
      Provider<LeagueRosterModel> rostersProvider) {
    return new SetKeepersModule_ProvidesUserRosterFactory(
        module, userEntryProvider, rostersProvider);
  }
}
