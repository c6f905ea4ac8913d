/*
 * Supplies a LeagueDetailsModel from ContactListModule.providesLeague on each get(). It has no
 * dependencies of its own, and a null league aborts injection with a NullPointerException.
 */
package com.drareno.dagger.contacts;

import com.drareno.api.model.LeagueDetailsModel;

import dagger.internal.Factory;

public final class ContactListModule_ProvidesLeagueFactory implements Factory<LeagueDetailsModel> {
  private final ContactListModule module;

  public ContactListModule_ProvidesLeagueFactory(ContactListModule module) {
    // Checked only when Java assertions are enabled; without them a null module fails on the first
    // get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueDetailsModel get() {
    LeagueDetailsModel provided = module.providesLeague();
    // Keeps injected league fields from ever being null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueDetailsModel> create(ContactListModule module) {
    return new ContactListModule_ProvidesLeagueFactory(module);
  }
}
