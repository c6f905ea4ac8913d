/*
 * Resolves the user's league entry: it takes a Datastore and the league from their providers and
 * calls providesUserEntry, which finds the entry by the stored user id. The lookup runs again on
 * every call to get.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.persistence.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepersModule_ProvidesUserEntryFactory
    implements Factory<LeagueEntryModel> {
  private final SetKeepersModule module;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<LeagueDetailsModel> leagueProvider;

  public SetKeepersModule_ProvidesUserEntryFactory(
      SetKeepersModule module,
      Provider<Datastore> datastoreProvider,
      Provider<LeagueDetailsModel> leagueProvider) {
    assert module != null;
    this.module = module;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
  }

  @Override
  public LeagueEntryModel get() {
    LeagueEntryModel provided =
        module.providesUserEntry(datastoreProvider.get(), leagueProvider.get());
    // Any null from the lookup becomes a NullPointerException here. It never reaches the
    // user-roster binding or the presenter, because this binding is not nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueEntryModel> create(
      SetKeepersModule module,
      Provider<Datastore> datastoreProvider,
      Provider<LeagueDetailsModel> leagueProvider) {
    return new SetKeepersModule_ProvidesUserEntryFactory(
        module, datastoreProvider, leagueProvider);
  }
}
