package com.drareno.dagger.player;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvidesContestIdFactory implements Factory<Long> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvidesContestIdFactory(PlayerProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Long get() {
    Long provided = module.providesContestId();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Long> create(PlayerProfileModule module) {
    return new PlayerProfileModule_ProvidesContestIdFactory(module);
  }
}
