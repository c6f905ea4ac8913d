/*
 * Fills the injected fields of a LoginViewImpl. injectMembers first passes the instance to the
 * injector for BaseViewImpl<LoginPresenter>, so the fields declared higher in the hierarchy are
 * set first, and then assigns mPresenter from the presenter provider. create is a static factory
 * that does the same as the constructor.
 */
package com.drareno.ui.login;

import com.drareno.ui.BaseViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewImpl_MembersInjector implements MembersInjector<LoginViewImpl> {
  private final MembersInjector<BaseViewImpl<LoginPresenter>> supertypeInjector;
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginViewImpl_MembersInjector(
      MembersInjector<BaseViewImpl<LoginPresenter>> supertypeInjector,
      Provider<LoginPresenter> mPresenterProvider) {
    // These asserts check only when Java assertions are enabled. Without them, a null argument is
    // stored here and throws later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginViewImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<LoginViewImpl> create(
      MembersInjector<BaseViewImpl<LoginPresenter>> supertypeInjector,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginViewImpl_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
