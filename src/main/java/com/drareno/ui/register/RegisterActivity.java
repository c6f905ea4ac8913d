package com.drareno.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.BuildConfig;
import com.drareno.R;
import com.drareno.api.model.response.DMResponse;
import com.drareno.api.model.response.DMResponseBody;
import com.drareno.api.model.response.DMResponseException;
import com.drareno.api.model.response.DMResponseTypeAdapterFactory;
import com.drareno.api.model.response.LoginResponse;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates an account at the partner's sign-in service (not part of Api) and signs it in: the
 * returned token is stored as a login's is, then result code 1 and finish.
 */
public class RegisterActivity extends BaseActivity {
    static final String REGISTER_PATH = "general/oauth/mobile/register?version=2.0";

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new DMResponseTypeAdapterFactory<>(LoginResponse.class))
            .create();

    @Inject Datastore mDatastore;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.register_email_edittext) EditText mEmail;
    @Bind(R.id.register_password_edittext) EditText mPassword;
    @Bind(R.id.register_submit_button) View mSubmitButton;
    @Bind(R.id.register_error) TextView mError;
    @Bind(R.id.action_loading_progress) View mLoadingView;

    @Nullable private Call mCall;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Dagger.mainComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "register")
                    .setUserIsLoggedIn(false)
                    .build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.register_submit_button)
    void onClickSubmit() {
        String email = mEmail.getText().toString().trim();
        String password = mPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.register_missing_fields));
            return;
        }
        showError(null);
        setWaiting(true);

        JsonObject payload = new JsonObject();
        payload.addProperty("username", email);
        payload.addProperty("password", password);
        Request request = new Request.Builder()
                .url(System.getProperty("drareno.baseUrl", BuildConfig.DM_BASE_URL) + REGISTER_PATH)
                .post(new FormBody.Builder().add("payload", payload.toString()).build())
                .build();

        mCall = new OkHttpClient().newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    if (!call.isCanceled()) {
                        onRegisterFailed(getString(R.string.network_error));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DMResponse<LoginResponse> reply;
                try {
                    reply = GSON.fromJson(response.body().charStream(), DMResponse.class);
                } catch (JsonParseException notJson) {
                    reply = null;
                } finally {
                    response.body().close();
                }
                final LoginResponse body = reply != null ? reply.getBody() : null;
                final boolean signedUp = response.isSuccessful() && body != null
                        && !TextUtils.isEmpty(body.getAccessToken());
                // Canceled in onDestroy, so a reply that comes after it touches no views.
                runOnUiThread(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (signedUp) {
                        onRegistered(body);
                    } else {
                        onRegisterFailed(errorMessage(body));
                    }
                });
            }
        });
    }

    private void onRegistered(LoginResponse loginResponse) {
        mDatastore.setAccessToken(loginResponse.getAccessToken());
        mDatastore.setCbsUserId(loginResponse.getCbsUserId());
        if (loginResponse.hasGamerTag()) {
            mDatastore.setGamerTagCreated(true);
            mDatastore.setDrareNoUserId(loginResponse.user.getDrareNoUserId());
        }
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        getOmniture().setCbsUserId(loginResponse.getCbsUserId());

        setResult(1);
        finish();
    }

    private void onRegisterFailed(String message) {
        setWaiting(false);
        showError(message);
    }

    /**
     * The first readable message of the reply's exceptions, else the generic error.
     */
    private String errorMessage(@Nullable DMResponseBody body) {
        List<DMResponseException> exceptions = body != null ? body.getExceptions() : null;
        if (exceptions != null) {
            for (DMResponseException exception : exceptions) {
                if (!TextUtils.isEmpty(exception.getMessage())) {
                    return exception.getMessage();
                }
            }
        }
        return getString(R.string.generic_error);
    }

    private void setWaiting(boolean waiting) {
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mEmail.setEnabled(!waiting);
        mPassword.setEnabled(!waiting);
        mSubmitButton.setEnabled(!waiting);
    }

    private void showError(@Nullable String message) {
        mError.setText(message);
        mError.setVisibility(message != null ? View.VISIBLE : View.GONE);
    }
}
