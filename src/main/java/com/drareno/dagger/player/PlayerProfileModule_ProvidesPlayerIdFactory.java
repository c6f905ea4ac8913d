package com.drareno.dagger.player;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvidesPlayerIdFactory implements Factory<Long> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvidesPlayerIdFactory(PlayerProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Long get() {
    Long provided = module.providesPlayerId();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Long> create(PlayerProfileModule module) {
    return new PlayerProfileModule_ProvidesPlayerIdFactory(module);
  }
}
