/*
 * Runs the screen where a user picks a gamertag and a short abbreviation. Views are bound, both
 * fields get length limits, and every text change goes to the presenter. The presenter answers
 * through the CreateGamerTagView callbacks below, which drive the uniqueness spinner, the error
 * display, the loading view and the submit button. A retained presenter is reused when one exists;
 * otherwise Dagger injects a new one. The loading view and the button's enabled state are saved
 * and restored by hand across recreation. On success the screen starts the welcome tutorial,
 * passing on the pending invite token, and then finishes.
 */
package com.drareno.ui.gamertag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.gamertag.CreateGamerTagModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.welcometutorial.WelcomeTutorialActivity;

import javax.inject.Inject;

/**
 * The activity to create a gamertag
 */
public class CreateGamerTagActivity extends MvpActivity implements CreateGamerTagView {
    /**
     * Bundle key for the submit button's enabled state, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String STATE_BUTTON_ENABLED = "state_button_enabled";
    /**
     * InputFilter.LengthFilter truncates typed or pasted text to at most 16 characters, so the
     * presenter never sees a longer gamertag.
     */
    private static final int GAMERTAG_MAX_LENGTH = 16;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.action_loading_progress) View mLoadingView;
    @Bind(R.id.input_error) View mGamerTagInputError;
    @Bind(R.id.input_checking_progress) View mUniquenessProgress;
    @Bind(R.id.create_gamer_tag_username_caption) View mUsernameCaption;
    @Bind(R.id.create_gamertag_input_layout) TextInputLayout mGamerTagLayout;
    @Bind(R.id.create_gamertag_input) EditText mGamerTagField;
    @Bind(R.id.create_gamertag_abbreviation_input_layout) TextInputLayout mAbbreviationLayout;
    @Bind(R.id.create_gamertag_abbreviation_input) EditText mAbbreviationField;
    @Bind(R.id.create_gamertag_submit_button) View mSubmitButton;

    /**
     * Filled by Dagger only when no retained presenter exists; otherwise it is replaced by the
     * retained instance in onCreate.
     */
    @Inject CreateGamerTagPresenter presenter;

    /**
     * The token may be null. It rides along as an extra and is forwarded to
     * WelcomeTutorialActivity in onGamerTagCreationSuccessful.
     */
    public static Intent getStartIntent(Context context, @Nullable String pendingInviteToken) {
        return new Intent(context, CreateGamerTagActivity.class).putExtra(ARGS_PENDING_INVITE, pendingInviteToken);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_create_gamer_tag);
        // Must follow setContentView, because the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(GAMERTAG_MAX_LENGTH);
        mGamerTagField.setFilters(filterArray);
        InputFilter[] abbreviationFilterArray = new InputFilter[1];
        // The abbreviation field is capped at 4 characters the same way.
        abbreviationFilterArray[0] = new InputFilter.LengthFilter(4);
        mAbbreviationField.setFilters(abbreviationFilterArray);

        mGamerTagField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text on every edit, not just the changed range. Typing
                // "ab" therefore sends "a" and then "ab".
                presenter.changeGamerTagField(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAbbreviationField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.changeAbbreviationField(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A non-null bundle means the activity is being recreated. The loading view and button
        // state are restored from it, and the analytics call is skipped.
        if (savedInstanceState != null) {
            mLoadingView.setVisibility(savedInstanceState.getBoolean("state_loading") ? View.VISIBLE : View.GONE);
            mSubmitButton.setEnabled(savedInstanceState.getBoolean(STATE_BUTTON_ENABLED));
        } else {
            // Sends the analytics state only on a fresh launch, so a rotation does not count as a
            // second visit.
            Omniture.sendTrackState(
                    (new OmnitureOntologyBuilder(getOmniture(), "choose gamertag"))
                            .setSportName("football")
                            .build());
        }

        // The presenter is retained under "activity_presenter". reattachView points it at this new
        // instance, so its callbacks reach the current views instead of the destroyed ones.
        if (getRetainedPresenter("activity_presenter") != null) {
            // Reuse the retained presenter.
            presenter = (CreateGamerTagPresenter) getRetainedPresenter("activity_presenter");
            presenter.reattachView(this);
        } else {
            // Create a presenter
            Dagger.mainComponent()
                    .createGamerTagSubComponent(new CreateGamerTagModule(this))
                    .inject(this);
            // Only a freshly injected presenter gets onCreate; a reattached one keeps its earlier
            // state.
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the literal "state_loading", which must match the key read in onCreate.
        outState.putBoolean("state_loading", mLoadingView.getVisibility() == View.VISIBLE);
        outState.putBoolean(STATE_BUTTON_ENABLED, mSubmitButton.isEnabled());
    }

    @Override protected boolean hasPresenter() {
        return true;
    }

    @Override protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Reads both fields at click time and passes them unchanged. Checks on their content are left
     * to the presenter.
     */
    @OnClick(R.id.create_gamertag_submit_button) void onSubmitClicked() {
        String gamerTag = mGamerTagField.getText().toString();
        String abbreviation = mAbbreviationField.getText().toString();
        presenter.createGamerTag(gamerTag, abbreviation);
    }

    @Override public void onGamerTagNotUnique() {
        gamerTagInputError(getString(R.string.create_gamer_tag_not_unique));
    }

    @Override public void onGamerTagUnique() {
        mUniquenessProgress.setVisibility(View.INVISIBLE);
    }

    @Override public void onCheckingGamerTagUniqueness() {
        mUniquenessProgress.setVisibility(View.VISIBLE);
    }

    /**
     * A null error clears the error state: the message is removed, the text turns white and the
     * username caption fades in. Any non-null value, even "", shows the error look and hides the
     * caption. Both branches hide the uniqueness spinner, since a result or error ends the check.
     */
    private void gamerTagInputError(@Nullable String error) {
        if (error != null) {
            mGamerTagLayout.setError(error);
            mGamerTagInputError.setVisibility(View.VISIBLE);
            mGamerTagField.setTextColor(ContextCompat.getColor(this, R.color.yellowish_orange));
            toggleUserCaption(false);
        } else {
            mGamerTagLayout.setError(null);
            mGamerTagInputError.setVisibility(View.INVISIBLE);
            mGamerTagField.setTextColor(ContextCompat.getColor(this, R.color.white));
            toggleUserCaption(true);
        }
        mUniquenessProgress.setVisibility(View.INVISIBLE);
    }

    private void toggleUserCaption(boolean show) {
        // Cancels any running caption animation first, so a quick switch between show and hide
        // does not leave two alpha animations fighting.
        ViewCompat.animate(mUsernameCaption).cancel();
        if (show) {
            // Skips the fade-in when the caption is already visible. This avoids restarting it on
            // every hide-errors callback.
            if (mUsernameCaption.getVisibility()!= View.VISIBLE) {
                ViewCompat.animate(mUsernameCaption)
                        .alpha(1f)
                        .setDuration(200)
                        .setInterpolator(new LinearOutSlowInInterpolator())
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override public void onAnimationStart(View view) {
                                // Visibility is set at the start of the fade-in but only at the
                                // end of the fade-out. This way the caption is seen for the whole
                                // fade both ways, and INVISIBLE keeps its layout space.
                                view.setVisibility(View.VISIBLE);
                            }
                        })
                        .start();
            }
        } else {
            ViewCompat.animate(mUsernameCaption)
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(new FastOutLinearInInterpolator())
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(View view) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    })
                    .start();
        }
    }

    @Override public void onCreateButtonEnabled(boolean enabled) {
        mSubmitButton.setEnabled(enabled);
    }

    @Override public void onGamerTagCreationSuccessful() {
        // Forwards the same pending invite extra this screen was started with, which may be null.
        // finish removes this screen so back does not return to it.
        startActivity(WelcomeTutorialActivity.getStartIntent(this, getIntent().getStringExtra(ARGS_PENDING_INVITE)));
        finish();
    }

    @Override public void onNetworkError() {
        gamerTagInputError(getString(R.string.network_error));
    }

    @Override public void onError(String errorMessage) {
        // A null message becomes "", which still takes the error branch. The field turns orange
        // with an empty message, not cleared.
        gamerTagInputError(errorMessage == null ? "" : errorMessage);
    }

    @Override public void onWaiting(boolean waiting) {
        // GONE removes the loading view from layout, while the uniqueness spinner uses INVISIBLE
        // and keeps its space.
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override public void onHideErrors() {
        gamerTagInputError(null);
    }
}
