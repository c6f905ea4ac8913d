package com.drareno.dagger.keepers;

import com.drareno.ui.keepers.view.ViewKeepersView;

import dagger.internal.Factory;

/**
 * Returns the ViewKeepersView produced by ViewKeepersModule.providesView on each get(), turning a
 * null view into a NullPointerException.
 */
public final class ViewKeepersModule_ProvidesViewFactory implements Factory<ViewKeepersView> {
  private final ViewKeepersModule module;

  public ViewKeepersModule_ProvidesViewFactory(ViewKeepersModule module) {
    // This check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewKeepersView get() {
    ViewKeepersView provided = module.providesView();
    // Stops a null view from being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewKeepersView> create(ViewKeepersModule module) {
    return new ViewKeepersModule_ProvidesViewFactory(module);
  }
}
