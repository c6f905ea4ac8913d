/*
 * Provides the contest id as a boxed Long from DraftRoomModule.providesContestId on each get(). A
 * null Long throws here, so code that unboxes the injected id never meets a null.
 */
package com.drareno.dagger.draftroom;

import dagger.internal.Factory;

public final class DraftRoomModule_ProvidesContestIdFactory implements Factory<Long> {
  private final DraftRoomModule module;

  public DraftRoomModule_ProvidesContestIdFactory(DraftRoomModule module) {
    // Effective only with assertions enabled.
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

  public static Factory<Long> create(DraftRoomModule module) {
    return new DraftRoomModule_ProvidesContestIdFactory(module);
  }
}
