package com.drareno.dagger.league.home;

import com.drareno.ui.league.home.LeagueHomeView;

import dagger.internal.Factory;

/**
 * Hands out the LeagueHomeView from LeagueHomeModule.providesView, asking the module again on each
 * get() and rejecting a null view.
 */
public final class LeagueHomeModule_ProvidesViewFactory implements Factory<LeagueHomeView> {
  private final LeagueHomeModule module;

  public LeagueHomeModule_ProvidesViewFactory(LeagueHomeModule module) {
    // Skipped when assertions are disabled, so a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LeagueHomeView get() {
    LeagueHomeView provided = module.providesView();
    // Ensures an injected LeagueHomeView is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LeagueHomeView> create(LeagueHomeModule module) {
    return new LeagueHomeModule_ProvidesViewFactory(module);
  }
}
