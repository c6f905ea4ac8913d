/*
 * Acts as the view for a ManageInvitesPresenter. User actions are forwarded to the presenter, and
 * the presenter calls back through the ManageInvitesView methods to toggle buttons, show counts,
 * loading and errors, fill or trim the two pages, or navigate away. onCreate either adopts a
 * retained presenter or injects a new one built with the league from the intent. It then builds
 * the pager, sending saved rows through the presenter, and only after that reattaches a retained
 * presenter. The overlay remembers the entry or invite it was opened for, and the chosen option's
 * string resource decides the action.
 */
package com.drareno.ui.league.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.contacts.ChooseInviteMethodActivity;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.overlay.OverlayOptionViewModel;
import com.drareno.ui.recycler.overlay.OverlayOptionsListView;
import com.drareno.ui.settings.TutorialActivity;
import com.drareno.util.UiUtils;
import com.drareno.view.DMTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The pre-draft screen of a league: confirmed teams and pending invites on two tabs, the
 * commissioner's per-row options, inviting more teams and starting the draft.
 */
public class ManageInvitesActivity extends MvpActivity implements ManageInvitesView, OnInviteOptionsClickedListener {

    /**
     * Extra key for the LeagueDetailsModel; onCreate reads it back with getParcelableExtra.
     */
    private static final String ARGS_LEAGUE = "args_league";

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.manage_invites_teams_count) TextView mTeamsCount;
    @Bind(R.id.manage_invites_tabs) DMTabLayout mTabs;
    @Bind(R.id.manage_invites_viewpager) ViewPager mViewPager;
    @Bind(R.id.manage_invites_button_container) View mButtonContainer;
    @Bind(R.id.manage_invites_invite_more_button) View mInviteMoreButton;
    @Bind(R.id.manage_invites_start_draft_button) View mStartDraftButton;
    @Bind(R.id.manage_invites_gameplay_tutorial) View mGamePlayTutorialButton;
    @Bind(R.id.manage_invites_options_overlay) OverlayOptionsListView mOptionsOverlay;
    @Bind(R.id.loading_progress) View mLoadingView;
    @Bind(R.id.error_indicator) View mErrorView;

    /**
     * Set either by the subcomponent inject in onCreate or by the retained presenter that replaces
     * it. getPresenter returns this field.
     */
    @Inject ManageInvitesPresenter presenter;

    /**
     * Created in onCreate, and onSaveInstanceState relies on it being non-null.
     */
    private ManageInvitesPagerAdapter mPagerAdapter;
    /**
     * The confirmed entry the overlay was last opened for. removeTeam acts on it, and it keeps its
     * value until the next open.
     */
    private LeagueEntryModel mOptionsEntry;
    /**
     * The pending invite the overlay was last opened for. resendInvite and removePendingInvite act
     * on it.
     */
    private LeagueInviteModel mOptionsInvite;

    public static Intent getStartIntentFromLeague(Context context, LeagueDetailsModel league) {
        return new Intent(context, ManageInvitesActivity.class).putExtra(ARGS_LEAGUE, league);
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_invites);
        ButterKnife.bind(this);

        LeagueDetailsModel league = getIntent().getParcelableExtra(ARGS_LEAGUE);

        mToolbar.setNavigationIcon(R.drawable.back);
        // The activity finishes only when the presenter calls onShouldExit or onShouldOpenLeague,
        // so navigation here only reports the request.
        mToolbar.setNavigationOnClickListener(v -> presenter.exitManageInvites());
        mInviteMoreButton.setOnClickListener(v -> presenter.inviteMore());
        mStartDraftButton.setOnClickListener(v -> presenter.startDraft());
        mGamePlayTutorialButton.setOnClickListener(v -> presenter.showGamePlayTutorial());
        mOptionsOverlay.setOnOverlayOptionsClosedListener(() -> presenter.closeInviteOptions());
        // The selection data is the Integer string resource held by InviteOptionViewModel, unboxed
        // for onInviteOptionSelected.
        mOptionsOverlay.setOnOverlayOptionSelectedListener(data -> onInviteOptionSelected((Integer) data));

        // A retained presenter is reattached only once the pager exists, since the events it
        // replays may fill the pages.
        BasePresenter retained = getRetainedPresenter(PRESENTER_TAG);
        // A retained presenter keeps its own state, so it is neither injected again nor given
        // onCreate again.
        if (retained != null) {
            presenter = (ManageInvitesPresenter) retained;
        } else {
            // The subcomponent receives this activity and the league, and the newly injected
            // presenter then gets the saved state.
            Dagger.mainComponent().manageInvitesSubComponent(new ManageInvitesModule(this, league)).inject(this);
            presenter.onCreate(savedInstanceState);
        }

        List<BaseRecyclerViewModel> confirmed = null;
        List<BaseRecyclerViewModel> pending = null;
        // On recreation, the saved models go back through the presenter to rebuild the row view
        // models, and the adapter is given both. On a fresh start, the adapter begins with null
        // row lists.
        if (savedInstanceState != null) {
            confirmed = presenter.setConfirmedInvites(
                    savedInstanceState.getParcelableArrayList(ManageInvitesPagerAdapter.STATE_ENTRIES), league);
            pending = presenter.setPendingInvites(
                    savedInstanceState.getParcelableArrayList(ManageInvitesPagerAdapter.STATE_INVITES), league);
        }
        // The activity implements OnInviteOptionsClickedListener and is passed to the adapter, so
        // option taps on either page return to onConfirmedInviteOptionsClicked or
        // onPendingInviteOptionsClicked.
        mPagerAdapter = new ManageInvitesPagerAdapter(this, savedInstanceState, this, confirmed, pending);
        mViewPager.setAdapter(mPagerAdapter);
        mTabs.setupWithViewPager(mViewPager);
        // Every later page change is tracked here. The initial page fires no selection callback,
        // so it is tracked separately below.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                trackPage(position);
            }
        });

        if (retained != null) {
            presenter.reattachView(this);
        }
        // Only a fresh start tracks page 0, which avoids tracking it a second time after
        // recreation.
        if (savedInstanceState == null) {
            trackPage(0);
        }
    }

    /**
     * Position 0 is tracked as confirmed teams and any other position as pending invites, always
     * with the sport name football.
     */
    private void trackPage(int position) {
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(),
                position == 0 ? "confirmed teams" : "pending invites")
                .setSportName("football")
                .build());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so teams that joined and invites sent meanwhile are shown.
        presenter.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter saves its state into outState, and onCreate reads the row lists back under
        // the adapter's STATE_ENTRIES and STATE_INVITES keys.
        mPagerAdapter.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open options overlay, and only with the overlay hidden does it go
        // to exitManageInvites.
        if (mOptionsOverlay.getVisibility() == View.VISIBLE) {
            presenter.closeInviteOptions();
        } else {
            presenter.exitManageInvites();
        }
    }

    /**
     * option is the string resource of the chosen row, matched against the three option texts, and
     * any other value does nothing. The action uses the entry or invite stored when the overlay
     * opened.
     */
    private void onInviteOptionSelected(int option) {
        if (option == R.string.manage_invites_option_remove_team) {
            presenter.removeTeam(mOptionsEntry);
        } else if (option == R.string.manage_invites_option_resend_invite) {
            presenter.resendInvite(mOptionsInvite);
        } else if (option == R.string.manage_invites_option_remove_invite) {
            presenter.removePendingInvite(mOptionsInvite);
        }
    }

    @Override
    public void onConfirmedInviteOptionsClicked(LeagueEntryModel entry) {
        presenter.openConfirmedInviteOptions(entry);
    }

    @Override
    public void onPendingInviteOptionsClicked(LeagueInviteModel invite) {
        presenter.openPendingInviteOptions(invite);
    }

    @Override
    public void onToggleStartDraftButtonVisibility(boolean visible) {
        mStartDraftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onToggleInvitesButtonVisibility(boolean visible) {
        mInviteMoreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onToggleButtonContainer(boolean visible) {
        mButtonContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateTitle(LeagueDetailsModel league) {
        mToolbar.setTitle(league.name);
    }

    @Override
    public void onNumberTeamsChanged(int numberTeams, int total) {
        // For example, 6 teams out of 10 are passed to the teams-count format in that order, as 6
        // then 10.
        mTeamsCount.setText(getString(R.string.manage_invites_teams_count, numberTeams, total));
    }

    @Override
    public void onShouldOpenLeague(LeagueDetailsModel league) {
        // Finishing after the start keeps this screen out of the back stack once the league opens.
        startActivity(LeagueHomeActivity.getStartIntentFromLeague(this, league));
        finish();
    }

    @Override
    public void onShouldGoToInviteMore(LeagueDetailsModel league) {
        startActivity(ChooseInviteMethodActivity.getStartIntentFromLeague(this, league));
    }

    @Override
    public void onShouldOpenConfirmedInviteOptions(LeagueEntryModel entry) {
        // Confirmed teams offer only removal, and the entry is stored for onInviteOptionSelected.
        mOptionsEntry = entry;
        List<BaseRecyclerViewModel> options = new ArrayList<>();
        options.add(new InviteOptionViewModel(R.string.manage_invites_option_remove_team));
        openOptions(entry.teamName, options);
    }

    @Override
    public void onShouldOpenPendingInviteOptions(LeagueInviteModel invite) {
        mOptionsInvite = invite;
        List<BaseRecyclerViewModel> options = new ArrayList<>();
        // A text-message invite is a shared link, so there is nobody to resend it to.
        if (!invite.isSmsInvite()) {
            options.add(new InviteOptionViewModel(R.string.manage_invites_option_resend_invite));
        }
        options.add(new InviteOptionViewModel(R.string.manage_invites_option_remove_invite));
        // The title is the SMS label for a text-message invite and the invite's contact info
        // otherwise.
        openOptions(invite.isSmsInvite() ? getString(R.string.sms_invite) : invite.getContactInfoString(), options);
    }

    /**
     * Title and rows are set before the modal opens, so it appears with its content.
     */
    private void openOptions(String title, List<BaseRecyclerViewModel> options) {
        mOptionsOverlay.setTitle(title);
        mOptionsOverlay.setContent(options);
        UiUtils.openModal(mOptionsOverlay);
    }

    @Override
    public void onShouldCloseInviteOptions() {
        // Closes only when the overlay is visible, so a close request while it is hidden does
        // nothing.
        if (mOptionsOverlay.getVisibility() == View.VISIBLE) {
            UiUtils.closeModal(mOptionsOverlay);
        }
    }

    @Override
    public void onShouldExit() {
        finish();
    }

    @Override
    public void onConfirmedInvitesReceived(List<LeagueEntryModel> entries, LeagueDetailsModel league) {
        // The presenter turns the models into row view models, and the adapter receives both the
        // models and their rows.
        mPagerAdapter.setConfirmedInvites(entries, presenter.setConfirmedInvites(entries, league));
    }

    @Override
    public void onPendingInvitesReceived(List<LeagueInviteModel> invites, LeagueDetailsModel league) {
        // Handled the same way as confirmed invites, but for the pending page.
        mPagerAdapter.setPendingInvites(invites, presenter.setPendingInvites(invites, league));
    }

    @Override
    public void onConfirmedInviteRemoved(LeagueEntryModel entry) {
        mPagerAdapter.removeConfirmedInvite(entry);
    }

    @Override
    public void onPendingInviteRemoved(LeagueInviteModel invite) {
        mPagerAdapter.removePendingInvite(invite);
    }

    @Override
    public void onShouldShowGamePlayTutorial(TutorialSection tutorialSection) {
        startActivity(TutorialActivity.getStartIntent(this, tutorialSection));
    }

    @Override
    public void onPendingInviteResent(LeagueInviteModel invite) {
        // Confirms the resend with a long snackbar anchored to the pager.
        Snackbar.make(mViewPager, R.string.manage_invites_invite_resent, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkError() {
        // The error view stays up until onHideErrors, and the snackbar's retry asks the presenter
        // to refresh.
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showNetworkErrorSnackbar(mErrorView, v -> presenter.refresh());
    }

    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        // message is the text the presenter supplies, and retrying refreshes just as a network
        // error does.
        UiUtils.showErrorSnackbar(mErrorView, message, v -> presenter.refresh());
    }

    @Override
    public void onWaiting(boolean waiting) {
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * An option row whose data is the string resource it shows.
     */
    private static class InviteOptionViewModel extends OverlayOptionViewModel<Integer> {
        /**
         * The resource id is the row's data, which the overlay hands back to
         * onInviteOptionSelected when the row is chosen.
         */
        InviteOptionViewModel(int textResId) {
            super(textResId, false);
        }

        @Override
        public String getDisplayString(Context context) {
            // Resolves the stored id to text each time the row is displayed.
            return context.getString(data);
        }
    }
}
