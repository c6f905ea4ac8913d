/*
 * Shows the device contacts as a searchable list with a horizontal invite queue, for inviting
 * people by SMS or email to a league. The activity only forwards user input (search text, typed
 * contacts, queue toggles, send, back) to ContactListPresenter and applies the presenter's
 * callbacks to the views. A presenter retained across configuration changes is reattached;
 * otherwise a new one is injected for the league and invite type passed in the intent. The
 * presenter decides when the screen closes, and an open confirmation overlay ends the screen after
 * a timer.
 */
package com.drareno.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.contacts.ContactListModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.contacts.recycler.ContactListAdapter;
import com.drareno.ui.contacts.recycler.ContactListDividerDecoration;
import com.drareno.ui.contacts.recycler.InviteQueueAdapter;
import com.drareno.ui.contacts.recycler.OnInviteQueueStatusToggledListener;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.ContactUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.ClearableEditText;

import java.util.List;

import javax.inject.Inject;

public class ContactListActivity extends MvpActivity implements ContactListView, OnInviteQueueStatusToggledListener {
    /**
     * Request code for starting this screen, so a caller can recognize the result in
     * onActivityResult.
     */
    public static final int REQUEST = 333;
    /**
     * Result set when invites were sent or the invite list changed, so the caller can refresh.
     */
    public static final int RESULT_INVITES_SENT = 3338;

    /**
     * Milliseconds the invites-sent confirmation stays up before the screen starts closing: 3000
     * ms.
     */
    private static final long CONFIRMATION_CLOSE_TIMER = 3000;
    private static final String ARGS_INVITE_TYPE = "args_invite_type";
    private static final String ARGS_LEAGUE = "args_league";
    private static final String STATE_CONFIRMATION_UP = "state_confirmation_up";

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.invite_queue_hint) TextView mInviteQueueHint;
    @Bind(R.id.invite_queue_recycler_view) RecyclerView mInviteQueueView;
    @Bind(R.id.search_field) ClearableEditText mSearchField;
    @Bind(R.id.loading_progress) View mLoadingView;
    @Bind(R.id.action_loading_progress) View mActionLoadingView;
    @Bind(R.id.send_invites_button) View mSendInvitesButton;
    @Bind(R.id.contact_invites_sent_overlay) View mInvitesSentConfirmation;
    @Bind(R.id.error_indicator) View mErrorView;
    @Bind(R.id.disable_click_overlay) View mDisableClickOverlay;

    @Inject ContactListPresenter presenter;

    private ContactListAdapter mAdapter;
    private InviteQueueAdapter mInviteQueueAdapter;

    private Handler handler = new Handler();
    /**
     * Goes through onBackPressed, so the timed close also passes through
     * presenter.exitInviteScreen instead of finishing directly.
     */
    private Runnable confirmationRunnable = () -> onBackPressed();

    /**
     * Both start intents carry the league, which onCreate requires, and differ only in the
     * ContactListType that chooses phone or email contacts.
     */
    public static Intent getSmsStartIntentFromLeague(Context context, LeagueDetailsModel league) {
        return new Intent(context, ContactListActivity.class)
                .putExtra(ARGS_LEAGUE, league)
                .putExtra(ARGS_INVITE_TYPE, ContactListType.MOBILE);
    }

    public static Intent getEmailStartIntentFromLeague(Context context, LeagueDetailsModel league) {
        return new Intent(context, ContactListActivity.class)
                .putExtra(ARGS_LEAGUE, league)
                .putExtra(ARGS_INVITE_TYPE, ContactListType.EMAIL);
    }

    @Override
    protected boolean hasPresenter() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Checked before super.onCreate, so a missing league fails at once and nothing is injected
        // without it.
        if (getIntent().getExtras() == null || getIntent().getExtras().getParcelable(ARGS_LEAGUE) == null)
            throw new IllegalStateException("Cannot create " + ContactListActivity.class.getName() + " without passing in a League");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_contact_list);
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> presenter.exitInviteScreen());

        // Returns false so the touch still reaches the list or toolbar; the listener only drops
        // focus and hides the keyboard on the way.
        View.OnTouchListener closeKeyboardListener = (v, event) -> {
            if (mSearchField.hasFocus()) {
                mSearchField.clearFocus();
                UiUtils.closeSoftKeyboard(mSearchField);
            }
            return false;
        };
        mRecyclerView.setOnTouchListener(closeKeyboardListener);
        mToolbar.setOnTouchListener(closeKeyboardListener);
        mInviteQueueView.setOnTouchListener(closeKeyboardListener);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes updateContactStatus redraw a row at once instead of
        // cross-fading it.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.addItemDecoration(new ContactListDividerDecoration(ContextCompat.getDrawable(this, R.drawable.list_divider)));
        // Sticky headers read their header data from mAdapter, so the adapter must be set before
        // this decoration.
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));

        mInviteQueueView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mInviteQueueAdapter = new InviteQueueAdapter(this);
        mInviteQueueView.setAdapter(mInviteQueueAdapter);

        mSearchField.setClearListener(() -> {
            UiUtils.closeSoftKeyboard(mSearchField);
            mSearchField.clearFocus();
        });
        mSearchField.setIconLocation(ClearableEditText.Location.END);
        mSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field restores the full list; any other text filters it. Clearing with
                // the clear icon or setText(null) therefore also lands on clearSearch.
                if (TextUtils.isEmpty(s))
                    presenter.clearSearch();
                else
                    presenter.searchByString(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The Done key turns the typed text into a contact; other editor actions return false and
        // keep their default handling.
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            boolean actionHandled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String contactInfo = v.getText().toString().trim();
                // Clearing the text fires onTextChanged with an empty value, so the list also
                // resets through clearSearch.
                mSearchField.setText(null);
                mSearchField.clearFocus();
                UiUtils.closeSoftKeyboard(mSearchField);
                // The text is trimmed first, so input of only spaces, such as "   ", becomes empty
                // and nothing is added.
                if (!contactInfo.isEmpty())
                    presenter.addContactFromSearch(contactInfo);
                actionHandled = true;
            }
            return actionHandled;
        });

        // On recreation only the confirmation overlay is restored, and onResume restarts its
        // timer. The tracking event is sent only on first creation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(STATE_CONFIRMATION_UP))
                mInvitesSentConfirmation.setVisibility(View.VISIBLE);
        } else {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "master contacts list")
                    .setSportName("football")
                    .build());
        }

        // A retained presenter keeps its state and is only reattached. Only a freshly injected one
        // receives onCreate, which builds it from the league and invite type in the intent.
        if (getRetainedPresenter("activity_presenter") != null) {
            presenter = (ContactListPresenter) getRetainedPresenter("activity_presenter");
            presenter.reattachView(this);
        } else {
            Dagger.mainComponent().contactListSubComponent(new ContactListModule(this,
                    (LeagueDetailsModel) (getIntent().getExtras().getParcelable(ARGS_LEAGUE)),
                    (ContactListType) getIntent().getExtras().getSerializable(ARGS_INVITE_TYPE)))
                    .inject(this);
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the overlay's visibility is saved; the list and queue come back through the
        // presenter.
        outState.putBoolean(STATE_CONFIRMATION_UP, mInvitesSentConfirmation.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshes on every start, including returns from other screens, so the contact data is
        // reloaded each time.
        presenter.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The callback was removed in onPause, so resuming with the overlay up restarts the full
        // 3000 ms wait.
        if (mInvitesSentConfirmation.getVisibility() == View.VISIBLE)
            handler.postDelayed(confirmationRunnable, CONFIRMATION_CLOSE_TIMER);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the timed close from firing while the activity is not in the foreground.
        handler.removeCallbacks(confirmationRunnable);
    }

    @Override
    public void onSetPhoneInviteQueueHint() {
        mSearchField.setHint(getString(R.string.contact_list_phone_search_hint));
    }

    @Override
    public void onSetEmailInviteQueueHint() {
        mSearchField.setHint(getString(R.string.contact_list_email_search_hint));
    }

    @Override
    public void onContactListReceived(List<BaseRecyclerViewModel> viewModels) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setContent(viewModels);
    }

    @Override
    public void onContactAddedToInviteQueue(ContactListModel contact) {
        // New contacts go at position 0 and the queue scrolls there, so the newest entry is
        // visible; the main list row then updates its queued status.
        mInviteQueueAdapter.addContact(contact, 0);
        mInviteQueueView.scrollToPosition(0);
        mAdapter.updateContactStatus(contact);
        showOrHideInviteQueueHint();
    }

    @Override
    public void onContactRemovedFromInviteQueue(ContactListModel contact) {
        mInviteQueueAdapter.removeContact(contact);
        mAdapter.updateContactStatus(contact);
        showOrHideInviteQueueHint();
    }

    @Override
    public void onFilteredContactsReceived(List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }

    /**
     * With an empty queue the hint fades from alpha 0 to 1 over 750 ms. Otherwise any running fade
     * is cancelled before hiding, so it cannot finish on a hidden view.
     */
    private void showOrHideInviteQueueHint() {
        if (mInviteQueueAdapter.getItemCount() == 0) {
            mInviteQueueHint.setAlpha(0);
            mInviteQueueHint.setVisibility(View.VISIBLE);
            // Clearing the listener keeps a listener left on the shared animator from running
            // again.
            mInviteQueueHint.animate().setListener(null).alpha(1).setDuration(750).start();
        } else {
            mInviteQueueHint.animate().cancel();
            mInviteQueueHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSendInvitesButtonEnabled(boolean enabled) {
        mSendInvitesButton.setEnabled(enabled);
    }

    @Override
    public void onShowInvitesSentConfirmation() {
        mInvitesSentConfirmation.setVisibility(View.VISIBLE);
        handler.postDelayed(confirmationRunnable, CONFIRMATION_CLOSE_TIMER);
    }

    @Override
    public void onSearchEnabled(boolean enabled) {
        mSearchField.setEnabled(enabled);
        // Clearing focus when disabling stops the field from holding a cursor it can no longer
        // use.
        if (!enabled)
            mSearchField.clearFocus();
    }

    @Override
    public void onShouldExitInviteScreen(boolean invitesModified) {
        if (invitesModified) {
            setResult(RESULT_INVITES_SENT);
        }
        // Calls the superclass directly, because this class's own onBackPressed would only hand
        // control back to the presenter.
        super.onBackPressed();
    }

    @Override
    public void onShouldSendSMSInvites(List<String> phoneNumbers, String inviteBody) {
        Intent smsIntent = ContactUtils.getSendSMSIntent(phoneNumbers, inviteBody);
        // If no app can handle the SMS intent, the screen stays open and shows an error instead of
        // starting it.
        if (smsIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(smsIntent);
            // Finishing right after the SMS app starts reports the invites as sent without waiting
            // for the SMS app's outcome.
            setResult(RESULT_INVITES_SENT);
            finish();
        } else {
            UiUtils.showErrorSnackbar(mRecyclerView, getString(R.string.contact_list_cannot_send_sms_error), null);
        }
    }

    @Override
    public void onWaitingToSendInvites(boolean waiting) {
        mActionLoadingView.setVisibility(waiting? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        // The snackbar action retries by refreshing, the same call made on every start.
        UiUtils.showNetworkErrorSnackbar(mErrorView, v -> presenter.refresh());
    }

    @Override
    public void onError(String error) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, error, v -> presenter.refresh());
    }

    @Override
    public void onWaiting(boolean isWaiting) {
        mLoadingView.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
        // The overlay is shown together with the progress view so taps are blocked while loading.
        mDisableClickOverlay.setVisibility(isWaiting? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    @OnClick(R.id.send_invites_button)
    void onSendInvitesClicked(View v) {
        presenter.sendInvitations();
    }

    @Override
    public void onInviteQueueRemoveButtonClicked(View v, ContactListModel contact) {
        presenter.removeContactFromInviteQueue(contact);
    }

    @Override
    public void onInviteQueueToggleClicked(View v, ContactListModel contact) {
        presenter.toggleContact(contact);
    }

    /**
     * Back, the toolbar close icon and the confirmation timer all go through the presenter, which
     * then calls onShouldExitInviteScreen.
     */
    @Override
    public void onBackPressed() {
        presenter.exitInviteScreen();
    }
}
