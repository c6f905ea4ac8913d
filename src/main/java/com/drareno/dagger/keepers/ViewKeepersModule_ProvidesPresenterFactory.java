/*
 * Produces a ViewKeepersPresenter: it fetches an interactor, view, league and period from their
 * providers and hands them to providesPresenter. The period arrives as a boxed Integer and is
 * unboxed into the int parameter. The constructor and create only keep references. get does all
 * the work and calls the module again on every call.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.keepers.view.ViewKeepersInteractor;
import com.drareno.ui.keepers.view.ViewKeepersPresenter;
import com.drareno.ui.keepers.view.ViewKeepersView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewKeepersModule_ProvidesPresenterFactory
    implements Factory<ViewKeepersPresenter> {
  private final ViewKeepersModule module;
  private final Provider<ViewKeepersInteractor> interactorProvider;
  private final Provider<ViewKeepersView> viewProvider;
  private final Provider<LeagueDetailsModel> leagueProvider;
  /**
   * A Provider cannot hold a primitive type, so the int period travels here as a boxed Integer.
   */
  private final Provider<Integer> periodProvider;

  public ViewKeepersModule_ProvidesPresenterFactory(
      ViewKeepersModule module,
      Provider<ViewKeepersInteractor> interactorProvider,
      Provider<ViewKeepersView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Integer> periodProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
    assert periodProvider != null;
    this.periodProvider = periodProvider;
  }

  @Override
  public ViewKeepersPresenter get() {
    ViewKeepersPresenter provided =
        module.providesPresenter(
            interactorProvider.get(),
            viewProvider.get(),
            leagueProvider.get(),
            periodProvider.get());
    // The presenter binding is not nullable, so a null presenter is rejected here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewKeepersPresenter> create(
      ViewKeepersModule module,
      Provider<ViewKeepersInteractor> interactorProvider,
      Provider<ViewKeepersView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Integer> periodProvider) {
    return new ViewKeepersModule_ProvidesPresenterFactory(
        module, interactorProvider, viewProvider, leagueProvider, periodProvider);
  }
}
