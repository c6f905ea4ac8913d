/*
 * View callbacks for rejected credentials and for a successful login that carries the user id.
 */
package com.drareno.ui.login;

import com.drareno.ui.BaseView;

public interface LoginView extends BaseView {

    void onInvalidCredentials();

    void onLoginSuccess(String userId);
}
