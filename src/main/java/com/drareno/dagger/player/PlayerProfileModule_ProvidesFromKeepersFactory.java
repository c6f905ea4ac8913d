package com.drareno.dagger.player;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvidesFromKeepersFactory implements Factory<Boolean> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvidesFromKeepersFactory(PlayerProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.providesFromKeepers();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(PlayerProfileModule module) {
    return new PlayerProfileModule_ProvidesFromKeepersFactory(module);
  }
}
