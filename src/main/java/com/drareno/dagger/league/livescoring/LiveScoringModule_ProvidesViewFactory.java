package com.drareno.dagger.league.livescoring;

import com.drareno.ui.league.livescoring.LiveScoringView;

import dagger.internal.Factory;

/**
 * Returns the LiveScoringView from LiveScoringModule.providesView each time get() is called. It
 * takes no other inputs, and a null view produces a NullPointerException.
 */
public final class LiveScoringModule_ProvidesViewFactory implements Factory<LiveScoringView> {
  private final LiveScoringModule module;

  public LiveScoringModule_ProvidesViewFactory(LiveScoringModule module) {
    // A null module passes here when assertions are off and then fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LiveScoringView get() {
    LiveScoringView provided = module.providesView();
    // Ensures an injected LiveScoringView is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveScoringView> create(LiveScoringModule module) {
    return new LiveScoringModule_ProvidesViewFactory(module);
  }
}
