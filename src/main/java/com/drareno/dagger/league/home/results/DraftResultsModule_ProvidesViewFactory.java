package com.drareno.dagger.league.home.results;

import com.drareno.ui.league.home.results.DraftResultsView;

import dagger.internal.Factory;

/**
 * Returns the DraftResultsView produced by DraftResultsModule.providesView on every get(). There
 * are no other dependencies, and a null view causes a NullPointerException.
 */
public final class DraftResultsModule_ProvidesViewFactory implements Factory<DraftResultsView> {
  private final DraftResultsModule module;

  public DraftResultsModule_ProvidesViewFactory(DraftResultsModule module) {
    // With assertions off, a null module is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DraftResultsView get() {
    DraftResultsView provided = module.providesView();
    // Stops a null DraftResultsView from being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DraftResultsView> create(DraftResultsModule module) {
    return new DraftResultsModule_ProvidesViewFactory(module);
  }
}
