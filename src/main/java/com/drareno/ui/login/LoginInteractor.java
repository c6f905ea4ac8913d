/*
 * Contract for sending a login request to the API on behalf of a LoginPresenter.
 */
package com.drareno.ui.login;

import com.drareno.api.model.request.LoginRequest;
import com.drareno.ui.BaseInteractor;

public interface LoginInteractor extends BaseInteractor<LoginPresenter> {
    void login(LoginRequest loginRequest);
}
