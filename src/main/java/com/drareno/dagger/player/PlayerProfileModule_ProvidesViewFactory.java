package com.drareno.dagger.player;

import com.drareno.ui.player.PlayerProfileView;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvidesViewFactory implements Factory<PlayerProfileView> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvidesViewFactory(PlayerProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerProfileView get() {
    PlayerProfileView provided = module.providesView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlayerProfileView> create(PlayerProfileModule module) {
    return new PlayerProfileModule_ProvidesViewFactory(module);
  }
}
