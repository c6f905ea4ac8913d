/*
 * Fragment screen for creating a league, acting as the view for CreateLeaguePresenter. It forwards
 * name edits and the create tap to the presenter, and reacts to the presenter's callbacks by
 * toggling the button, spinner, overlay and error snackbars. After a successful create it shows a
 * confirmation overlay and, three seconds later, asks the presenter to exit. That ends in
 * onShouldExitCreateLeague, which hands the new league back to the calling activity. Spinner and
 * overlay visibility are saved to the state bundle and restored. The close timer is cancelled on
 * pause and posted again on resume.
 */
package com.drareno.ui.league.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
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
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.create.CreateLeagueModule;
import com.drareno.ui.BaseViewImpl;
import com.drareno.ui.league.details.ContestDetailsActivity;
import com.drareno.util.UiUtils;

import javax.inject.Inject;

public class CreateLeagueViewImpl extends BaseViewImpl<CreateLeaguePresenter> implements
    CreateLeagueView {
  public static final String TAG = "CREATE_LEAGUE_VIEW";

  private static final String STATE_CONFIRMATION_UP = "state_confirmation_up";
  /**
   * Delay in milliseconds before the confirmation overlay triggers exit: 3000 ms is three seconds.
   */
  private static final long CONFIRMATION_CLOSE_TIMER = 3000L;
  /**
   * Enforced by a LengthFilter, so pasting a 30-character name keeps only its first 26 characters.
   */
  private static final int MAX_LEAGUE_NAME_LENGTH = 26;

  @Bind(R.id.toolbar) Toolbar toolbar;

  @Bind(R.id.create_league_name_edittext) EditText nameField;
  @Bind(R.id.create_league_open_invites_switch) SwitchCompat openInvitesSwitch;
  @Bind(R.id.action_loading_progress) View loadingIndicator;

  @Bind(R.id.create_league_button) View createButton;

  @Inject
  CreateLeaguePresenter presenter;

  private Handler handler = new Handler();
  /**
   * Checks getActivity() so a callback firing after the fragment is detached does nothing.
   */
  private Runnable confirmationRunnable = new Runnable() {
    @Override
    public void run() {
      if (getActivity() != null) {
        presenter.exitCreateLeague();
      }
    }
  };

  @Bind(R.id.create_league_success_overlay) View confirmationOverlay;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    InputFilter[] filters = new InputFilter[] {
        new InputFilter.LengthFilter(MAX_LEAGUE_NAME_LENGTH)
    };
    nameField.setFilters(filters);
    nameField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends the whole current text on every edit, not just the changed span, so the presenter
        // always sees the full name.
        presenter.changeLeagueName(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    toolbar.inflateMenu(R.menu.league_menu);
    toolbar.setOnMenuItemClickListener(item -> {
      Intent i = ContestDetailsActivity.getStartIntent(getContext(), null);
      startActivity(i);
      return true;
    });

    toolbar.setNavigationIcon(R.drawable.back);
    toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
  }

  @Override
  protected void populateViews(View v) {
    ButterKnife.bind(this, v);
  }

  @Override
  protected void restoreViews(Bundle savedState) {
    // This key must match the literal written in onSaveInstanceState, or the spinner state is lost
    // on recreation.
    boolean creating = savedState.getBoolean("state_loading");
    if (creating) {
      loadingIndicator.setVisibility(View.VISIBLE);
    }
    boolean overlayUp = savedState.getBoolean(STATE_CONFIRMATION_UP);
    if (overlayUp) {
      confirmationOverlay.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void createPresenter(Bundle savedState) {
    // A retained presenter survives recreation and only needs the new view attached. Otherwise
    // injection fills the presenter field, which must happen before onCreate is called on it.
    if (getRetainedPresenter() != null) {
      presenter = getRetainedPresenter();
      presenter.reattachView(this);
    } else {
      Dagger.mainComponent().createLeagueSubComponent(new CreateLeagueModule(this))
          .inject(this);
      presenter.onCreate(savedState);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Removing the pending close stops the screen from exiting while paused; onResume posts it
    // again.
    handler.removeCallbacks(confirmationRunnable);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The timer restarts in full, so an overlay paused one second in still waits another three
    // seconds after resume.
    if (confirmationOverlay.getVisibility() == View.VISIBLE) {
      handler.postDelayed(confirmationRunnable, CONFIRMATION_CLOSE_TIMER);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("state_loading", loadingIndicator.getVisibility() == View.VISIBLE);
    outState
        .putBoolean(STATE_CONFIRMATION_UP, confirmationOverlay.getVisibility() == View.VISIBLE);
  }

  @Override protected int getLayoutRes() {
    return R.layout.view_create_league;
  }

  @Override protected CreateLeaguePresenter getPresenter() {
    return presenter;
  }

  @OnClick(R.id.create_league_button)
  void createLeague() {
    presenter.createLeague(nameField.getText().toString(), openInvitesSwitch.isChecked());
  }

  @Override
  public void onShowLeagueCreatedSuccessfully() {
    confirmationOverlay.setVisibility(View.VISIBLE);
    handler.postDelayed(confirmationRunnable, CONFIRMATION_CLOSE_TIMER);
  }

  @Override
  public void onShouldExitCreateLeague(boolean createSuccessful, @Nullable LeagueDetailsModel
      newLeague) {
    // The result is set only for a successful create that returned a league; the screen closes
    // through back navigation either way.
    if (createSuccessful && newLeague != null) {
      getActivity().setResult(44, new Intent().putExtra
          ("result_data_new_league", newLeague));
    }
    getActivity().onBackPressed();
  }

  @Override public void onCreateButtonEnabled(boolean enabled) {
    createButton.setEnabled(enabled);
  }

  @Override public void onOpenInviteEnableByDefault(boolean enabled) {
    openInvitesSwitch.setChecked(true);
  }

  @Override
  public void onNetworkError() {
    UiUtils.showErrorSnackbar(this.getView(), getString(R.string.network_error), null);
  }

  @Override
  public void onError(String errorMessage) {
    UiUtils.showErrorSnackbar(this.getView(), errorMessage, null);
  }

  @Override
  public void onHideErrors() {
  }

  @Override
  public void onWaiting(boolean isWaiting) {
    // Focus and keyboard are cleared only when waiting begins; ending the wait just hides the
    // spinner.
    if (isWaiting) {
      nameField.clearFocus();
      UiUtils.closeSoftKeyboard(nameField);
    }
    loadingIndicator.setVisibility((isWaiting ? View.VISIBLE : View.GONE));
  }
}
