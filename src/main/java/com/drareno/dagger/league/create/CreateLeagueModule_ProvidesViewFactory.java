package com.drareno.dagger.league.create;

import com.drareno.ui.league.create.CreateLeagueView;

import dagger.internal.Factory;

/**
 * Supplies the CreateLeagueView from CreateLeagueModule.providesView on every get(). The view has
 * no dependencies here, and a null result aborts injection.
 */
public final class CreateLeagueModule_ProvidesViewFactory implements Factory<CreateLeagueView> {
  private final CreateLeagueModule module;

  public CreateLeagueModule_ProvidesViewFactory(CreateLeagueModule module) {
    // Enforced only with assertions enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateLeagueView get() {
    CreateLeagueView provided = module.providesView();
    // Ensures the injected view is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateLeagueView> create(CreateLeagueModule module) {
    return new CreateLeagueModule_ProvidesViewFactory(module);
  }
}
