/*
 * Adapts ManageInvitesModule.providesPresenter to Dagger's Factory interface. Each get() asks the
 * interactor, view and league providers for values, in that order, then hands them to the module.
 * Any caching of the interactor is up to its provider, because this factory stores only the
 * providers.
 */
package com.drareno.dagger.league.manage_invites;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.league.onboarding.ManageInvitesInteractor;
import com.drareno.ui.league.onboarding.ManageInvitesPresenter;
import com.drareno.ui.league.onboarding.ManageInvitesView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageInvitesModule_ProvidesPresenterFactory
    implements Factory<ManageInvitesPresenter> {
  private final ManageInvitesModule module;

  private final Provider<ManageInvitesInteractor> interactorProvider;

  private final Provider<ManageInvitesView> viewProvider;

  private final Provider<LeagueDetailsModel> leagueProvider;

  public ManageInvitesModule_ProvidesPresenterFactory(
      ManageInvitesModule module,
      Provider<ManageInvitesInteractor> interactorProvider,
      Provider<ManageInvitesView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider) {
    // The null checks are asserts, so with assertions disabled a null provider is stored silently
    // and throws only when get() runs.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
  }

  @Override
  public ManageInvitesPresenter get() {
    // All three providers are called before the module method runs. An exception from any of them,
    // such as from building the interactor, surfaces from this get().
    ManageInvitesPresenter provided =
        module.providesPresenter(
            interactorProvider.get(), viewProvider.get(), leagueProvider.get());
    // A null result from the non-@Nullable @Provides method is rejected right here, rather than
    // being passed on to the activity.
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that is the same as calling the constructor.
   */
  public static Factory<ManageInvitesPresenter> create(
      ManageInvitesModule module,
      Provider<ManageInvitesInteractor> interactorProvider,
      Provider<ManageInvitesView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider) {
    return new ManageInvitesModule_ProvidesPresenterFactory(
        module, interactorProvider, viewProvider, leagueProvider);
  }
}
