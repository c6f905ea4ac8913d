package com.drareno.dagger.keepers;

import dagger.internal.Factory;

/**
 * Provides the period as a boxed Integer from ViewKeepersModule.providesPeriod on each get(). A
 * null throws here, so an injected int period can be unboxed without a NullPointerException later.
 */
public final class ViewKeepersModule_ProvidesPeriodFactory implements Factory<Integer> {
  private final ViewKeepersModule module;

  public ViewKeepersModule_ProvidesPeriodFactory(ViewKeepersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.providesPeriod();
    // A null Integer is caught here, at the point where it is provided.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(ViewKeepersModule module) {
    return new ViewKeepersModule_ProvidesPeriodFactory(module);
  }
}
