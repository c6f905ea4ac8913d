package com.drareno.dagger.league.details;

import com.drareno.ui.league.details.ContestDetailsView;

import dagger.internal.Factory;

/**
 * Returns the ContestDetailsView from ContestDetailsModule.providesView each time get() runs,
 * converting a null view into a NullPointerException.
 */
public final class ContestDetailsModule_ProvidesViewFactory implements Factory<ContestDetailsView> {
  private final ContestDetailsModule module;

  public ContestDetailsModule_ProvidesViewFactory(ContestDetailsModule module) {
    // A null module only trips this line when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ContestDetailsView get() {
    ContestDetailsView provided = module.providesView();
    // Keeps injection from delivering a null ContestDetailsView.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContestDetailsView> create(ContestDetailsModule module) {
    return new ContestDetailsModule_ProvidesViewFactory(module);
  }
}
