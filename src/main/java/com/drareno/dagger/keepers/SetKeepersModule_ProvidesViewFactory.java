package com.drareno.dagger.keepers;

import com.drareno.ui.keepers.SetKeepersView;

import dagger.internal.Factory;

/**
 * Returns the SetKeepersView from SetKeepersModule.providesView each time get() is called, with a
 * null check because the binding is not declared nullable.
 */
public final class SetKeepersModule_ProvidesViewFactory implements Factory<SetKeepersView> {
  private final SetKeepersModule module;

  public SetKeepersModule_ProvidesViewFactory(SetKeepersModule module) {
    // Only checked with assertions enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SetKeepersView get() {
    SetKeepersView provided = module.providesView();
    // A null view never reaches the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SetKeepersView> create(SetKeepersModule module) {
    return new SetKeepersModule_ProvidesViewFactory(module);
  }
}
