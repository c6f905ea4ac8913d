package com.drareno.dagger.draftroom;

import com.drareno.ui.draftroom.DraftRoomView;

import dagger.internal.Factory;

/**
 * Supplies the DraftRoomView from DraftRoomModule.providesView, asking the module again on every
 * get() and failing fast on a null view.
 */
public final class DraftRoomModule_ProvidesViewFactory implements Factory<DraftRoomView> {
  private final DraftRoomModule module;

  public DraftRoomModule_ProvidesViewFactory(DraftRoomModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DraftRoomView get() {
    DraftRoomView provided = module.providesView();
    // Rejects a null view because the binding is not declared nullable, so injected view fields
    // are always non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DraftRoomView> create(DraftRoomModule module) {
    return new DraftRoomModule_ProvidesViewFactory(module);
  }
}
