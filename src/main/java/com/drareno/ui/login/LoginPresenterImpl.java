/*
 * Turns typed credentials into a LoginRequest, shows a waiting state and asks the interactor to
 * log in, then maps the result to view calls. The request in flight is kept in pendingLogin and
 * written to the instance state, so a login still pending when the state was saved is sent again
 * on restore.
 */
package com.drareno.ui.login;

import android.os.Bundle;

import com.drareno.api.ApiException;
import com.drareno.api.model.request.LoginRequest;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.ui.BasePresenterImpl;

public class LoginPresenterImpl extends BasePresenterImpl<LoginInteractor, LoginView> implements LoginPresenter {

    private static final String STATE_PENDING_LOGIN = "pending_login";

    private LoginRequest pendingLogin;

    public LoginPresenterImpl(LoginInteractor interactor, LoginView view) {
        super(interactor, view);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Expects a non-null bundle. A restored non-null request means no result arrived before
        // the save, so it is sent again.
        pendingLogin = savedState.getParcelable(STATE_PENDING_LOGIN);
        if (pendingLogin != null) {
            interactor.login(pendingLogin);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PENDING_LOGIN, pendingLogin);
    }

    @Override
    public void login(String username, String password) {
        viewEvent(view -> view.onWaiting(true));
        LoginRequest loginRequest = new LoginRequest(username.trim(), password);
        pendingLogin = loginRequest;
        interactor.login(loginRequest);
    }

    @Override
    public void handleLoginSuccess(LoginResponse loginResponse) {
        pendingLogin = null;
        viewEvent(view -> {
            view.onWaiting(false);
            view.onLoginSuccess(loginResponse.getCbsUserId());
        });
    }

    @Override
    public void handleLoginFailed(ApiException apiException) {
        pendingLogin = null;
        viewEvent(view -> {
            view.onWaiting(false);
            // Only a 400 that lists invalid_login counts as bad credentials. For example, a 400
            // with invalid_login shows the credentials error, while a 500 shows "Api Error: 500".
            if (apiException.errorCode == 400 && apiException.hasExceptions() && apiException.containsException("invalid_login")) {
                view.onInvalidCredentials();
            } else {
                view.onError("Api Error: " + apiException.errorCode);
            }
        });
    }

}
