/*
 * Builds a CreateLeaguePresenter on demand. It pulls an interactor and a view from their providers
 * and passes them to CreateLeagueModule.providesPresenter. Each get call asks both providers again
 * and calls the module again; nothing is kept here.
 */
package com.drareno.dagger.league.create;

import com.drareno.ui.league.create.CreateLeagueInteractor;
import com.drareno.ui.league.create.CreateLeaguePresenter;
import com.drareno.ui.league.create.CreateLeagueView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLeagueModule_ProvidesPresenterFactory implements Factory<CreateLeaguePresenter> {
  private final CreateLeagueModule module;
  private final Provider<CreateLeagueInteractor> interactorProvider;
  private final Provider<CreateLeagueView> viewProvider;

  public CreateLeagueModule_ProvidesPresenterFactory(
      CreateLeagueModule module,
      Provider<CreateLeagueInteractor> interactorProvider,
      Provider<CreateLeagueView> viewProvider) {  
    // These checks run only when Java assertions are enabled. Without them a null argument is
    // stored anyway and fails later, inside get.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateLeaguePresenter get() {  
    CreateLeaguePresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get());
    // Enforces the rule that a provides method without @Nullable never yields null, so a fault is
    // reported where the object is made.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateLeaguePresenter> create(
      CreateLeagueModule module,
      Provider<CreateLeagueInteractor> interactorProvider,
      Provider<CreateLeagueView> viewProvider) {  
    return new CreateLeagueModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider);
  }
}
