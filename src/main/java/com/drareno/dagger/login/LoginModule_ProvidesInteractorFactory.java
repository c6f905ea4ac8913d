/*
 * Adapts LoginModule.providesInteractor to Dagger's Factory interface. Each get() pulls an Api and
 * a Datastore from their providers and calls the module with them, without caching the result.
 */
package com.drareno.dagger.login;

import com.drareno.api.Api;
import com.drareno.persistence.Datastore;
import com.drareno.ui.login.LoginInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvidesInteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Datastore> datastoreProvider;

  public LoginModule_ProvidesInteractorFactory(
      LoginModule module, Provider<Api> apiProvider, Provider<Datastore> datastoreProvider) {
    // These are asserts, so they only check when assertions are enabled. A null passed in
    // otherwise surfaces later as an exception in get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert datastoreProvider != null;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public LoginInteractor get() {
    LoginInteractor provided =
        module.providesInteractor(apiProvider.get(), datastoreProvider.get());
    // A @Provides method not marked @Nullable must not yield null, so a null result is turned into
    // an immediate NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<LoginInteractor> create(
      LoginModule module, Provider<Api> apiProvider, Provider<Datastore> datastoreProvider) {
    return new LoginModule_ProvidesInteractorFactory(module, apiProvider, datastoreProvider);
  }
}
