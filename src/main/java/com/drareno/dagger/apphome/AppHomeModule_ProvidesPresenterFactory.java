/*
 * Produces an AppHomePresenter by taking an interactor and a view from their providers and passing
 * them to AppHomeModule.providesPresenter. The providers are read on each get, so the presenter
 * receives whatever instances they return at that moment.
 */
package com.drareno.dagger.apphome;

import com.drareno.ui.apphome.AppHomeInteractor;
import com.drareno.ui.apphome.AppHomePresenter;
import com.drareno.ui.apphome.AppHomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHomeModule_ProvidesPresenterFactory
  implements Factory<AppHomePresenter>
{
  private final AppHomeModule module;
  private final Provider<AppHomeInteractor> interactorProvider;
  private final Provider<AppHomeView> viewProvider;
  
  public AppHomeModule_ProvidesPresenterFactory(AppHomeModule module, Provider<AppHomeInteractor> interactorProvider, Provider<AppHomeView> viewProvider)
  {
    assert (module != null);
    this.module = module;
    assert (interactorProvider != null);
    this.interactorProvider = interactorProvider;
    assert (viewProvider != null);
    this.viewProvider = viewProvider;
  }
  
  /**
   * The interactor provider is called before the view provider, following the argument order of
   * providesPresenter; a null presenter ends in a NullPointerException.
   */
  public AppHomePresenter get()
  {
    AppHomePresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  /**
   * Static shorthand for the constructor, taking the same three arguments in the same order.
   */
  public static Factory<AppHomePresenter> create(AppHomeModule module, Provider<AppHomeInteractor> interactorProvider, Provider<AppHomeView> viewProvider)
  {
    return new AppHomeModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider);
  }
}
