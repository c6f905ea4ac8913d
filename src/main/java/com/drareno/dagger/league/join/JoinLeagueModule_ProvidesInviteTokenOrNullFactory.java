/*
 * Reads the module's invite token on each get() call. It has no null check because the value is
 * @Nullable, and null is expected for modules built without a token.
 */
package com.drareno.dagger.league.join;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class JoinLeagueModule_ProvidesInviteTokenOrNullFactory implements Factory<String> {
  private final JoinLeagueModule module;

  public JoinLeagueModule_ProvidesInviteTokenOrNullFactory(JoinLeagueModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {  
    return module.providesInviteTokenOrNull();
  }

  public static Factory<String> create(JoinLeagueModule module) {  
    return new JoinLeagueModule_ProvidesInviteTokenOrNullFactory(module);
  }
}
