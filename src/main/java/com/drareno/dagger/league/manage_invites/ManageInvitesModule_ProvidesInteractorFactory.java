/*
 * Adapts ManageInvitesModule.providesInteractor to Dagger's Factory interface. Each get() asks the
 * Api and Datastore providers for instances and passes them to the module. Nothing is cached here,
 * so every call runs the module method again.
 */
package com.drareno.dagger.league.manage_invites;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.onboarding.ManageInvitesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageInvitesModule_ProvidesInteractorFactory
    implements Factory<ManageInvitesInteractor> {
  private final ManageInvitesModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Datastore> datastoreProvider;

  public ManageInvitesModule_ProvidesInteractorFactory(
      ManageInvitesModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {
    // These are Java asserts, so they only run when assertions are enabled. Otherwise a null
    // argument is stored and only fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public ManageInvitesInteractor get() {
    ManageInvitesInteractor provided =
        module.providesInteractor(apiProvider.get(), datastoreProvider.get());
    // A @Provides method without @Nullable may not return null. A null result therefore fails at
    // once with a NullPointerException instead of being injected.
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type rather than the
   * concrete class.
   */
  public static Factory<ManageInvitesInteractor> create(
      ManageInvitesModule module,
      Provider<Api> apiProvider,
      Provider<Datastore> datastoreProvider) {
    return new ManageInvitesModule_ProvidesInteractorFactory(
        module, apiProvider, datastoreProvider);
  }
}
