/*
 * Hands out the AppHomeView returned by AppHomeModule.providesView, calling the module on every
 * get() and turning a null view into an exception.
 */
package com.drareno.dagger.apphome;

import com.drareno.ui.apphome.AppHomeView;

import dagger.internal.Factory;

public final class AppHomeModule_ProvidesViewFactory
  implements Factory<AppHomeView>
{
  private final AppHomeModule module;
  
  public AppHomeModule_ProvidesViewFactory(AppHomeModule module)
  {
    assert (module != null);
    this.module = module;
  }
  
  public AppHomeView get()
  {
    AppHomeView provided = module.providesView();
    // If providesView returns null, injection stops here with a NullPointerException rather than
    // passing a null view on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<AppHomeView> create(AppHomeModule module)
  {
    return new AppHomeModule_ProvidesViewFactory(module);
  }
}
