/*
 * Builds a LiveScoringPresenter by fetching the interactor and view from their providers and
 * passing both to LiveScoringModule.providesPresenter on each get() call.
 */
package com.drareno.dagger.league.livescoring;

import com.drareno.ui.league.livescoring.LiveScoringInteractor;
import com.drareno.ui.league.livescoring.LiveScoringPresenter;
import com.drareno.ui.league.livescoring.LiveScoringView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveScoringModule_ProvidesPresenterFactory implements Factory<LiveScoringPresenter> {
  private final LiveScoringModule module;
  private final Provider<LiveScoringInteractor> interactorProvider;
  private final Provider<LiveScoringView> viewProvider;

  public LiveScoringModule_ProvidesPresenterFactory(
      LiveScoringModule module,
      Provider<LiveScoringInteractor> interactorProvider,
      Provider<LiveScoringView> viewProvider) {  
    // These checks only run with JVM assertions enabled, so a null provider otherwise fails later
    // in get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LiveScoringPresenter get() {  
    // The interactor is fetched before the view, and because providesPresenter uses new, every
    // call yields a distinct presenter.
    LiveScoringPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get());
    // A null presenter is rejected at once instead of reaching the injected activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveScoringPresenter> create(
      LiveScoringModule module,
      Provider<LiveScoringInteractor> interactorProvider,
      Provider<LiveScoringView> viewProvider) {  
    return new LiveScoringModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider);
  }
}
