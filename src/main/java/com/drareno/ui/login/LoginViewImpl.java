/*
 * Screen that collects a username and password and shows the login outcome. Text watchers keep two
 * flags that enable the login button only when both fields hold text, and they clear any shown
 * error as the user types. The button forwards the text to the presenter, which answers through
 * onWaiting, onLoginSuccess and the error callbacks. A retained presenter is reused when there is
 * one, and the loading state and both flags are kept in the saved bundle.
 */
package com.drareno.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.drareno.R;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.login.LoginModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BaseViewImpl;

import java.util.List;

import javax.inject.Inject;

public class LoginViewImpl extends BaseViewImpl<LoginPresenter> implements LoginView {

    public static final String TAG = "LOGIN_VIEW";

    /**
     * Opened in an external viewer by onClickForgotPassword.
     */
    private static final String FORGOT_PASSWORD_URL = "https://mauth.login-service.example/get-pass";

    /**
     * Either the retained presenter or one injected by Dagger in createPresenter.
     */
    @Inject LoginPresenter mPresenter;

    @Bind(R.id.action_loading_progress) View mLoadingView;
    @Bind(R.id.username_edittext) EditText mUsername;
    @Bind(R.id.password_layout) TextInputLayout mPasswordInput;
    @Bind(R.id.password_edittext) EditText mPassword;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.login_button) Button mLoginButton;
    /**
     * Disabled and re-enabled together by onWaiting through the LOADING setter.
     */
    @Bind({R.id.password_edittext, R.id.username_edittext, R.id.login_button}) List<View> mInteractiveViews;
    @Bind(R.id.input_error) View inputError;

    private final String STATE_USER_HAS_ENTERED_USERNAME = "state_user_has_entered_username";
    private final String STATE_USER_HAS_ENTERED_PASSWORD = "state_user_has_entered_password";

    /**
     * True while error() shows a message, so the text watchers clear the error only when one is
     * showing.
     */
    private boolean mInputError;
    /**
     * Whether each field currently holds text; toggleLoginButton reads both flags, and they are
     * saved and restored across recreation.
     */
    private boolean mUserHasEnteredUsername;
    private boolean mUserHasEnteredPassword;

    @Override protected void populateViews(View view) {
        // Binding must run first because every later line uses the bound fields.
        ButterKnife.bind(this, view);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(v -> {
            if(getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Set from the field's length on each change; deleting the last character sets it
                // false and disables the button.
                if (s.length() > 0) {
                    mUserHasEnteredUsername = true;
                } else {
                    mUserHasEnteredUsername = false;
                }
                // Any edit removes a shown error, so the invalid-credentials message disappears at
                // the next keystroke.
                if (mInputError && getActivity() != null) {
                    error(null);
                }
                toggleLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    mUserHasEnteredPassword = true;
                } else {
                    mUserHasEnteredPassword = false;
                }
                if (mInputError && getActivity() != null) {
                    error(null);
                }
                toggleLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null bundle marks a first creation, so the sign-in state is tracked once and not again
        // after recreation.
        if (savedInstanceState == null) {
            //omniture - sign in
            Omniture.sendTrackState(new OmnitureOntologyBuilder(
                    getOmniture(),
                    "sign in")
            .setUserIsLoggedIn(false)
            .build());
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whether the loading view is showing is saved under "state_loading" and read back by
        // restoreViews.
        outState.putBoolean("state_loading", mLoadingView.getVisibility() == View.VISIBLE);
        outState.putBoolean(STATE_USER_HAS_ENTERED_USERNAME, mUserHasEnteredUsername);
        outState.putBoolean(STATE_USER_HAS_ENTERED_PASSWORD, mUserHasEnteredPassword);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so nothing may touch them after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override protected void restoreViews(Bundle savedState) {
        boolean loggingIn = savedState.getBoolean("state_loading");
        // Restores the loading indicator, then recomputes the login button from the restored
        // flags.
        mLoadingView.setVisibility(loggingIn ? View.VISIBLE: View.GONE);

        mUserHasEnteredUsername = savedState.getBoolean(STATE_USER_HAS_ENTERED_USERNAME);
        mUserHasEnteredPassword = savedState.getBoolean(STATE_USER_HAS_ENTERED_PASSWORD);
        toggleLoginButton();
    }

    @Override protected void createPresenter(Bundle savedState) {
        // A retained presenter already holds its state and only needs this view reattached; only a
        // freshly injected presenter receives onCreate with the saved bundle.
        if (getRetainedPresenter() != null) {
            mPresenter = getRetainedPresenter();
            mPresenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .loginSubComponent(new LoginModule(this))
                    .inject(this);
            mPresenter.onCreate(savedState);
        }
    }

    @Override protected int getLayoutRes() {
        return R.layout.view_login;
    }

    @Override protected LoginPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    @OnLongClick(R.id.username_edittext) boolean setTestUsername() {
        return false;
    }

    @OnClick(R.id.login_button) void login() {
        // The raw field text is passed on; the presenter trims only the username.
        mPresenter.login(mUsername.getText().toString(), mPassword.getText().toString());
    }

    @Override public void onWaiting(boolean sending) {
        mLoadingView.setVisibility(sending ? View.VISIBLE : View.GONE);
        // LOADING is applied with sending, so true disables every interactive view and false
        // enables them.
        ButterKnife.apply(mInteractiveViews, LOADING, sending);
    }

    @Override public void onHideErrors() {
        error(null);
    }

    @Override public void onLoginSuccess(String userId) {
        // Nothing happens when the view is detached from its activity. Otherwise the user id is
        // tracked, and the activity finishes with result code 1.
        if(getActivity() != null) {
            getOmniture().setCbsUserId(userId);

            //omniture - success login
            Omniture.sendTrackAction(new OmnitureOntologyBuilder(getOmniture(), "sign in")
                    .setTrackAction("trackLogin")
                    .setCbsUserId(userId)
                    .build());

            getActivity().setResult(1);
            getActivity().finish();
        }
    }

    /**
     * A non-null message sets the error on the password layout, recolors the password and shows
     * inputError; null reverses all three. Without an activity nothing changes, including
     * mInputError.
     */
    private void error(@Nullable String message) {
        if(getActivity() != null) {
            if (message != null) {
                mInputError = true;
                mPasswordInput.setError(message);
                mPassword.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellowish_orange));
                inputError.setVisibility(View.VISIBLE);
            } else {
                mPasswordInput.setError(null);
                mPassword.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                inputError.setVisibility(View.GONE);
                mInputError = false;
            }
        }
    }

    @Override public void onInvalidCredentials() {
        error(getString(R.string.invalid_credentials));
    }

    @Override public void onNetworkError() {
        error(getString(R.string.network_error));
    }

    @Override public void onError(String error) {
        // Null or empty text falls back to the generic error string.
        if (TextUtils.isEmpty(error)) {
            error(getString(R.string.generic_error));
        } else {
            error(error);
        }
    }

    @OnClick(R.id.forgot_password)
    public void onClickForgotPassword() {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FORGOT_PASSWORD_URL));
        // The viewer is started only when some activity can handle the intent.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Inverts the value, so true (loading) disables the view.
     */
    static final ButterKnife.Setter<View, Boolean> LOADING = new ButterKnife.Setter<View, Boolean>() {
        @Override public void set(View view, Boolean value, int index) {
            view.setEnabled(!value);
        }
    };

    private void toggleLoginButton() {
        // Both flags must be true; for example, username "a" with an empty password leaves the
        // button disabled.
        mLoginButton.setEnabled(mUserHasEnteredUsername && mUserHasEnteredPassword);
    }

}
