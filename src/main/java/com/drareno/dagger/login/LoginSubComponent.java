/*
 * Declares a view-scoped subcomponent over LoginModule that injects a LoginViewImpl.
 */
package com.drareno.dagger.login;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.login.LoginViewImpl;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = LoginModule.class)
public interface LoginSubComponent {
    void inject(LoginViewImpl view);
}
