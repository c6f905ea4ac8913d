package com.drareno.dagger.league.join;

import com.drareno.ui.league.join.JoinLeagueView;

import dagger.internal.Factory;

/**
 * Supplies the JoinLeagueView from JoinLeagueModule.providesView on every get(), with a null check
 * because the binding is not declared nullable.
 */
public final class JoinLeagueModule_ProvidesViewFactory implements Factory<JoinLeagueView> {
  private final JoinLeagueModule module;

  public JoinLeagueModule_ProvidesViewFactory(JoinLeagueModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public JoinLeagueView get() {
    JoinLeagueView provided = module.providesView();
    // Keeps a null view from reaching the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JoinLeagueView> create(JoinLeagueModule module) {
    return new JoinLeagueModule_ProvidesViewFactory(module);
  }
}
