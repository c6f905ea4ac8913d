/*
 * Drives a sign-up form. onCreate injects the services, inflates and binds the views, and records
 * the page view on first creation. A submit validates the fields, locks the form, and starts
 * Api.register on an IO thread. The reply comes back on the main thread: success stores the
 * session and enables push notifications, failure unlocks the form and shows a message.
 * mSubscription connects a submit to onDestroy, which cancels any pending reply and then releases
 * the bound views.
 */
package com.drareno.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.LoginRequest;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseActivity;
import com.urbanairship.UAirship;

import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates an account through Api.register and signs it in: the returned token is stored as a
 * login's is, then result code 1 and finish.
 */
public class RegisterActivity extends BaseActivity {
    /** The exception type of a sign-up whose user name already has an account. */
    static final String TYPE_USERNAME_TAKEN = "alreadyRegistered";

    /**
     * Set by the Dagger component at the start of onCreate.
     */
    @Inject Datastore mDatastore;
    @Inject Api mApi;

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by ButterKnife.unbind in
     * onDestroy.
     */
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.register_email_edittext) EditText mEmail;
    @Bind(R.id.register_password_edittext) EditText mPassword;
    @Bind(R.id.register_submit_button) View mSubmitButton;
    @Bind(R.id.register_error) TextView mError;
    @Bind(R.id.action_loading_progress) View mLoadingView;

    /**
     * Null until the first submit; afterwards it holds the most recent register request.
     */
    @Nullable private Subscription mSubscription;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set when base-class code
        // in onCreate runs.
        Dagger.mainComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A null saved state means first creation, so a rotation does not send the page view a
        // second time.
        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "register")
                    .setUserIsLoggedIn(false)
                    .build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that comes after this touches no views.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.register_submit_button)
    void onClickSubmit() {
        // Only the email is trimmed. An email of three spaces becomes empty and is rejected, while
        // a password of spaces passes the check.
        String email = mEmail.getText().toString().trim();
        String password = mPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.register_missing_fields));
            return;
        }
        // Any earlier message is hidden before the new request starts.
        showError(null);
        setWaiting(true);

        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // they can update the views.
        mSubscription = mApi.register(new LoginRequest(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRegistered, this::onRegisterFailed);
    }

    private void onRegistered(LoginResponse loginResponse) {
        mDatastore.setAccessToken(loginResponse.getAccessToken());
        mDatastore.setCbsUserId(loginResponse.getCbsUserId());
        // The gamer tag flag and this user ID are written only when the response has a gamer tag;
        // otherwise their stored values are left as they were.
        if (loginResponse.hasGamerTag()) {
            mDatastore.setGamerTagCreated(true);
            mDatastore.setDrareNoUserId(loginResponse.user.getDrareNoUserId());
        }
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        getOmniture().setCbsUserId(loginResponse.getCbsUserId());

        // The caller receives result code 1.
        setResult(1);
        finish();
    }

    /**
     * A failure to reach the service, a taken user name, else the generic error.
     */
    private void onRegisterFailed(Throwable throwable) {
        // The form is unlocked first, so the user can correct the fields and submit again whatever
        // the error was.
        setWaiting(false);
        // The checks run in order: an IOException shows the network message, an ApiException
        // containing TYPE_USERNAME_TAKEN shows the taken-name message, and anything else shows the
        // generic error.
        if (throwable instanceof IOException) {
            showError(getString(R.string.network_error));
        } else if (throwable instanceof ApiException
                && ((ApiException) throwable).containsException(TYPE_USERNAME_TAKEN)) {
            showError(getString(R.string.register_username_taken));
        } else {
            showError(getString(R.string.generic_error));
        }
    }

    /**
     * The spinner and the inputs switch together. While waiting, the button is disabled, so it
     * cannot start a second request.
     */
    private void setWaiting(boolean waiting) {
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mEmail.setEnabled(!waiting);
        mPassword.setEnabled(!waiting);
        mSubmitButton.setEnabled(!waiting);
    }

    /**
     * A null message empties the label and hides it with GONE; any other text shows it.
     */
    private void showError(@Nullable String message) {
        mError.setText(message);
        mError.setVisibility(message != null ? View.VISIBLE : View.GONE);
    }
}
