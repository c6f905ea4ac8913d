package com.drareno.dagger.gamertag;

import com.drareno.ui.gamertag.CreateGamerTagView;

import dagger.internal.Factory;

/**
 * Returns the CreateGamerTagView produced by CreateGamerTagModule.providesView on each get().
 * There are no other dependencies, and a null result is turned into a NullPointerException.
 */
public final class CreateGamerTagModule_ProvidesViewFactory implements Factory<CreateGamerTagView> {
  private final CreateGamerTagModule module;

  public CreateGamerTagModule_ProvidesViewFactory(CreateGamerTagModule module) {
    // A null module passes this line when assertions are off, and the failure moves to the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateGamerTagView get() {
    CreateGamerTagView provided = module.providesView();
    // This guarantees that an injected CreateGamerTagView is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateGamerTagView> create(CreateGamerTagModule module) {
    return new CreateGamerTagModule_ProvidesViewFactory(module);
  }
}
