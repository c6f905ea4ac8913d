/*
 * Produces the user's league entry by taking a league and a Datastore from their providers and
 * calling LeagueHomeModule.providesUserEntry. That method looks up the team for the stored user
 * id.
 */
package com.drareno.dagger.league.home;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.persistence.Datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueHomeModule_ProvidesUserEntryFactory implements Factory<LeagueEntryModel> {
  private final LeagueHomeModule module;
  private final Provider<LeagueDetailsModel> leagueProvider;
  private final Provider<Datastore> datastoreProvider;

  public LeagueHomeModule_ProvidesUserEntryFactory(
      LeagueHomeModule module,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Datastore> datastoreProvider) {  
    assert module != null;
    this.module = module;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  @Nullable
  public LeagueEntryModel get() {  
    // Null is returned as is, with no check, because the binding is nullable. A null league from
    // its provider would instead make the module call throw.
    LeagueEntryModel provided = module.providesUserEntry(leagueProvider.get(), datastoreProvider.get());
    return provided;
  }

  public static Factory<LeagueEntryModel> create(
      LeagueHomeModule module,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Datastore> datastoreProvider) {  
    return new LeagueHomeModule_ProvidesUserEntryFactory(module, leagueProvider, datastoreProvider);
  }
}
