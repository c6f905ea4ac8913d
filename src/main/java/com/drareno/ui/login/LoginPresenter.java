/*
 * Contract between the login view and the interactor: it starts a login from typed credentials and
 * receives the success or the API failure.
 */
package com.drareno.ui.login;

import com.drareno.api.ApiException;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.ui.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void login(String username, String password);

    void handleLoginSuccess(LoginResponse loginResponse);

    void handleLoginFailed(ApiException apiException);

}
