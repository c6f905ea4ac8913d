/*
 * Builds a DraftResultsPresenter by resolving the interactor, view and league from three providers
 * and passing them, in that order, to DraftResultsModule.providesPresenter. The static create
 * method only wraps the constructor.
 */
package com.drareno.dagger.league.home.results;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.league.home.results.DraftResultsInteractor;
import com.drareno.ui.league.home.results.DraftResultsPresenter;
import com.drareno.ui.league.home.results.DraftResultsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftResultsModule_ProvidesPresenterFactory implements Factory<DraftResultsPresenter> {
  private final DraftResultsModule module;
  private final Provider<DraftResultsInteractor> interactorProvider;
  private final Provider<DraftResultsView> viewProvider;
  /**
   * Despite its name, this supplies the LeagueDetailsModel that becomes the presenter's third
   * argument.
   */
  private final Provider<LeagueDetailsModel> modelProvider;

  public DraftResultsModule_ProvidesPresenterFactory(
      DraftResultsModule module,
      Provider<DraftResultsInteractor> interactorProvider,
      Provider<DraftResultsView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider) {  
    // The null checks only take effect with JVM assertions enabled, so a null provider otherwise
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DraftResultsPresenter get() {  
    // Providers are resolved in argument order on every call, so an error while building the
    // interactor surfaces before the view or league is fetched.
    DraftResultsPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), modelProvider.get());
    // The presenter result must not be null, and a null stops injection right here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<DraftResultsPresenter> create(
      DraftResultsModule module,
      Provider<DraftResultsInteractor> interactorProvider,
      Provider<DraftResultsView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider) {  
    return new DraftResultsModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, modelProvider);
  }
}
