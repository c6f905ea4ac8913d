/*
 * Creates a ContestDetailsPresenter by fetching an interactor, a view and a league model from
 * their providers. It hands them, in that order, to ContestDetailsModule.providesPresenter.
 * Nothing is cached: each get repeats the lookups and the module call.
 */
package com.drareno.dagger.league.details;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.league.details.ContestDetailsInteractor;
import com.drareno.ui.league.details.ContestDetailsPresenter;
import com.drareno.ui.league.details.ContestDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestDetailsModule_ProvidesPresenterFactory implements Factory<ContestDetailsPresenter> {
  private final ContestDetailsModule module;
  private final Provider<ContestDetailsInteractor> interactorProvider;
  private final Provider<ContestDetailsView> viewProvider;
  private final Provider<LeagueDetailsModel> modelProvider;

  public ContestDetailsModule_ProvidesPresenterFactory(
      ContestDetailsModule module,
      Provider<ContestDetailsInteractor> interactorProvider,
      Provider<ContestDetailsView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider) {  
    // These checks are active only when assertions are enabled. Without them a null provider is
    // stored and fails only when get dereferences it.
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
  public ContestDetailsPresenter get() {  
    // The model may be null because its binding is nullable, so only the resulting presenter is
    // checked.
    ContestDetailsPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), modelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, taking the arguments in the same order.
   */
  public static Factory<ContestDetailsPresenter> create(
      ContestDetailsModule module,
      Provider<ContestDetailsInteractor> interactorProvider,
      Provider<ContestDetailsView> viewProvider,
      Provider<LeagueDetailsModel> modelProvider) {  
    return new ContestDetailsModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, modelProvider);
  }
}
