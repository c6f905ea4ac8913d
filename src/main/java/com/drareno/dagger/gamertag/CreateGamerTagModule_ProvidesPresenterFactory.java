/*
 * Produces a CreateGamerTagPresenter: it fetches an interactor and a view from their providers and
 * passes them to providesPresenter. get calls the module again on every call. Any once-per-scope
 * reuse of the presenter must come from a caching provider wrapped around this factory.
 */
package com.drareno.dagger.gamertag;

import com.drareno.ui.gamertag.CreateGamerTagInteractor;
import com.drareno.ui.gamertag.CreateGamerTagPresenter;
import com.drareno.ui.gamertag.CreateGamerTagView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGamerTagModule_ProvidesPresenterFactory
    implements Factory<CreateGamerTagPresenter> {
  private final CreateGamerTagModule module;
  private final Provider<CreateGamerTagInteractor> interactorProvider;
  private final Provider<CreateGamerTagView> viewProvider;

  public CreateGamerTagModule_ProvidesPresenterFactory(
      CreateGamerTagModule module,
      Provider<CreateGamerTagInteractor> interactorProvider,
      Provider<CreateGamerTagView> viewProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateGamerTagPresenter get() {
    CreateGamerTagPresenter provided =
        module.providesPresenter(interactorProvider.get(), viewProvider.get());
    // The presenter binding is not nullable, so a null result fails fast here instead of reaching
    // the activity.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreateGamerTagPresenter> create(
      CreateGamerTagModule module,
      Provider<CreateGamerTagInteractor> interactorProvider,
      Provider<CreateGamerTagView> viewProvider) {
    return new CreateGamerTagModule_ProvidesPresenterFactory(
        module, interactorProvider, viewProvider);
  }
}
