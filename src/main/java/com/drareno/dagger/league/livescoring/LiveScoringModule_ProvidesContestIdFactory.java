package com.drareno.dagger.league.livescoring;

import dagger.internal.Factory;

/**
 * Provides the contest id as a boxed Long from LiveScoringModule.providesContestId on each get().
 * Throwing on null here means an injected long can be unboxed safely wherever it is received.
 */
public final class LiveScoringModule_ProvidesContestIdFactory implements Factory<Long> {
  private final LiveScoringModule module;

  public LiveScoringModule_ProvidesContestIdFactory(LiveScoringModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Long get() {
    Long provided = module.providesContestId();
    // A missing id fails at the point of provision rather than later at unboxing.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Long> create(LiveScoringModule module) {
    return new LiveScoringModule_ProvidesContestIdFactory(module);
  }
}
