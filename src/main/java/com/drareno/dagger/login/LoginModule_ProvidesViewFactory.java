package com.drareno.dagger.login;

import com.drareno.ui.login.LoginView;

import dagger.internal.Factory;

public final class LoginModule_ProvidesViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ProvidesViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginView get() {
    LoginView provided = module.providesView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginView> create(LoginModule module) {
    return new LoginModule_ProvidesViewFactory(module);
  }
}
