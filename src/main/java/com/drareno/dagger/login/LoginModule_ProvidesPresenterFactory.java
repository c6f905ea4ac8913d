/*
 * Adapts LoginModule.providesPresenter to Dagger's Factory interface. Each get() fetches the
 * interactor and view from their providers and passes them to the module. The factory caches
 * nothing itself.
 */
package com.drareno.dagger.login;

import com.drareno.ui.login.LoginInteractor;
import com.drareno.ui.login.LoginPresenter;
import com.drareno.ui.login.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvidesPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<LoginView> viewProvider;

  public LoginModule_ProvidesPresenterFactory(
      LoginModule module,
      Provider<LoginInteractor> interactorProvider,
      Provider<LoginView> viewProvider) {
    // Assert-based checks only run with assertions enabled. Without them, a null provider fails
    // only when get() is called.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The interactor provider is called before the view provider, so any failure while building
    // the interactor surfaces first.
    LoginPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get());
    // A null from the non-@Nullable @Provides method becomes a NullPointerException instead of
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<LoginInteractor> interactorProvider,
      Provider<LoginView> viewProvider) {
    return new LoginModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider);
  }
}
