/*
 * Exposes DraftRoomModule.providesLeague as a Factory. Unlike the other factories, get has no null
 * check, because the binding is @Nullable and returns whatever league the module holds, possibly
 * null.
 */
package com.drareno.dagger.draftroom;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

public final class DraftRoomModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final DraftRoomModule module;

  public DraftRoomModule_ProvidesLeagueFactory(DraftRoomModule module) {  
    assert module != null;
    this.module = module;
  }

  @Nullable
  @Override
  public LeagueDetailsModel get() {      
    return module.providesLeague();
  }

  public static Factory<LeagueDetailsModel> create(DraftRoomModule module) {    
    return new DraftRoomModule_ProvidesLeagueFactory(module);
  }
}
