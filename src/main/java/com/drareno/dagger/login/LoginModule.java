/*
 * Binds the login view passed to the constructor and builds a view-scoped presenter and
 * interactor. The interactor takes the injected Api and Datastore, and the presenter takes that
 * interactor and the view.
 */
package com.drareno.dagger.login;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.login.LoginInteractor;
import com.drareno.ui.login.LoginInteractorImpl;
import com.drareno.ui.login.LoginPresenter;
import com.drareno.ui.login.LoginPresenterImpl;
import com.drareno.ui.login.LoginView;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginView mView;

    public LoginModule(LoginView view) {
        mView = view;
    }

    @ViewScope
    @Provides
    public LoginPresenter providesPresenter(LoginInteractor interactor, LoginView view) {
        return new LoginPresenterImpl(interactor, view);
    }

    /**
     * This method is unscoped, but it always returns the one view held in mView, so every request
     * gets the same instance.
     */
    @Provides
    public LoginView providesView() {
        return mView;
    }

    @ViewScope
    @Provides
    public LoginInteractor providesInteractor(Api api, Datastore datastore) {
        return new LoginInteractorImpl(api, datastore);
    }
}
