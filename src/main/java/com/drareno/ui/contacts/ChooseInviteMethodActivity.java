package com.drareno.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BaseActivity;
import com.drareno.util.ContactUtils;
import com.drareno.util.UiUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lets the user pick how to invite teams to a league: from the phone's contacts by text message
 * or by email, or by sharing an invite link through any app.
 */
public class ChooseInviteMethodActivity extends BaseActivity {

    private static final String ARGS_LEAGUE = "args_league";

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.choose_invite_method_sms) View mSmsButton;
    @Bind(R.id.choose_invite_method_email) View mEmailButton;
    @Bind(R.id.choose_invite_method_share_link) View mShareLinkButton;
    @Bind(R.id.loading_progress) View mLoadingView;

    @Inject Api mApi;

    private LeagueDetailsModel mLeague;
    private Subscription mShareLinkSubscription;

    public static Intent getStartIntentFromLeague(Context context, LeagueDetailsModel league) {
        return new Intent(context, ChooseInviteMethodActivity.class).putExtra(ARGS_LEAGUE, league);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_invite_method);
        ButterKnife.bind(this);
        Dagger.mainComponent().inject(this);

        mLeague = getIntent().getParcelableExtra(ARGS_LEAGUE);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> finish());

        // Text invites are only offered on devices that can send text messages.
        mSmsButton.setVisibility(ContactUtils.doesDeviceSupportSMS(this) ? View.VISIBLE : View.GONE);
        mSmsButton.setOnClickListener(v -> startActivityForResult(
                ContactListActivity.getSmsStartIntentFromLeague(this, mLeague), ContactListActivity.REQUEST));
        mEmailButton.setOnClickListener(v -> startActivityForResult(
                ContactListActivity.getEmailStartIntentFromLeague(this, mLeague), ContactListActivity.REQUEST));
        mShareLinkButton.setOnClickListener(v -> shareInviteLink());

        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "select invite method")
                    .setSportName("football")
                    .build());
        }
    }

    /**
     * Asks the server for the league's link invite and hands its text to the system share sheet.
     */
    private void shareInviteLink() {
        if (mShareLinkSubscription != null && !mShareLinkSubscription.isUnsubscribed()) {
            return;
        }
        mLoadingView.setVisibility(View.VISIBLE);
        mShareLinkSubscription = mApi.createGenericInvite(new CreateGenericInviteRequest(mLeague.contestId, "link"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mLoadingView.setVisibility(View.GONE);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, response.invite.inviteBody);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_invite_method_share_title)));
                    setResult(ContactListActivity.RESULT_INVITES_SENT);
                    finish();
                }, error -> {
                    mLoadingView.setVisibility(View.GONE);
                    if (!(error instanceof ApiException)) {
                        UiUtils.showNetworkErrorSnackbar(mShareLinkButton, v -> shareInviteLink());
                    } else {
                        ApiException e = (ApiException) error;
                        UiUtils.showErrorSnackbar(mShareLinkButton, e.isServerError() ? e.getMessage() : null, null);
                    }
                });
    }

    /**
     * Once invites went out from the contact list this screen is done, and says so to its caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ContactListActivity.REQUEST && resultCode == ContactListActivity.RESULT_INVITES_SENT) {
            setResult(ContactListActivity.RESULT_INVITES_SENT);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShareLinkSubscription != null) {
            mShareLinkSubscription.unsubscribe();
        }
    }
}
