/*
 * Builds a DraftRoomPresenter from an interactor, view, league and contest id read from providers,
 * and passes them to DraftRoomModule.providesPresenter. A null league is passed through unchanged.
 * The contest id arrives boxed and is unboxed at the call.
 */
package com.drareno.dagger.draftroom;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.draftroom.DraftRoomInteractor;
import com.drareno.ui.draftroom.DraftRoomPresenter;
import com.drareno.ui.draftroom.DraftRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftRoomModule_ProvidesPresenterFactory implements Factory<DraftRoomPresenter> {
  private final DraftRoomModule module;
  private final Provider<DraftRoomInteractor> interactorProvider;
  private final Provider<DraftRoomView> viewProvider;
  private final Provider<LeagueDetailsModel> leagueProvider;
  /**
   * Boxed because Provider needs an object type; the value comes from providesContestId, which
   * returns a primitive long, so it is never null there.
   */
  private final Provider<Long> contestIdProvider;

  public DraftRoomModule_ProvidesPresenterFactory(
      DraftRoomModule module,
      Provider<DraftRoomInteractor> interactorProvider,
      Provider<DraftRoomView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Long> contestIdProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
    assert contestIdProvider != null;
    this.contestIdProvider = contestIdProvider;
  }

  @Override
  public DraftRoomPresenter get() {      
    // Unboxing contestIdProvider.get() into the long parameter would throw a NullPointerException
    // if that provider ever returned null; the result check below is separate and covers only the
    // presenter.
    DraftRoomPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), leagueProvider.get(), contestIdProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DraftRoomPresenter> create(
      DraftRoomModule module,
      Provider<DraftRoomInteractor> interactorProvider,
      Provider<DraftRoomView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<Long> contestIdProvider) {    
    return new DraftRoomModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, leagueProvider, contestIdProvider);
  }
}
