/*
 * Assembles a LeagueHomePresenter from four providers: the interactor, the view, the league model
 * and the user's entry. They are passed to LeagueHomeModule.providesPresenter in that order. Each
 * get call queries all four providers again and builds a new presenter.
 */
package com.drareno.dagger.league.home;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.league.home.LeagueHomeInteractor;
import com.drareno.ui.league.home.LeagueHomePresenter;
import com.drareno.ui.league.home.LeagueHomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueHomeModule_ProvidesPresenterFactory implements Factory<LeagueHomePresenter> {
  private final LeagueHomeModule module;
  private final Provider<LeagueHomeInteractor> interactorProvider;
  private final Provider<LeagueHomeView> viewProvider;
  private final Provider<LeagueDetailsModel> modelProvider;
  private final Provider<LeagueEntryModel> userEntryProvider;

  public LeagueHomeModule_ProvidesPresenterFactory(
      LeagueHomeModule module,
      Provider<LeagueHomeInteractor> interactorProvider,
      Provider<LeagueHomeView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider,
      Provider<LeagueEntryModel> userEntryProvider) {  
    // These checks are guarded by assertions and run only when assertions are enabled. Otherwise a
    // null provider shows up as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert userEntryProvider != null;
    this.userEntryProvider = userEntryProvider;
  }

  @Override
  public LeagueHomePresenter get() {  
    // The user entry may be null because its binding is nullable; only the presenter itself must
    // be non-null.
    LeagueHomePresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), modelProvider.get(), userEntryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that mirrors the constructor. The argument order must match the providers that
   * providesPresenter expects.
   */
  public static Factory<LeagueHomePresenter> create(
      LeagueHomeModule module,
      Provider<LeagueHomeInteractor> interactorProvider,
      Provider<LeagueHomeView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider,
      Provider<LeagueEntryModel> userEntryProvider) {  
    return new LeagueHomeModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, modelProvider, userEntryProvider);
  }
}
