/*
 * Fragment screen for joining a league, either through an invite token or as a public join, chosen
 * by the arguments that its two factory methods set. createPresenter checks those arguments, then
 * either reattaches a retained presenter or injects a new one through a Dagger subcomponent built
 * for the chosen mode. The presenter drives the screen through the view callbacks: loading and
 * error states, filling and sliding in the league card and buttons, and the league-full state.
 * Button clicks and the toolbar close go back to the presenter, and the navigation callbacks
 * launch another screen or finish the host activity.
 */
package com.drareno.ui.league.join;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.LeagueConfigModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.join.JoinLeagueModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BaseViewImpl;
import com.drareno.ui.LaunchActivity;
import com.drareno.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class JoinLeagueViewImpl extends BaseViewImpl<JoinLeaguePresenter> implements JoinLeagueView {

    public static final String TAG = "join_league_view_impl";

    /**
     * Animation durations in milliseconds, as ViewPropertyAnimator.setDuration takes them: 500 for
     * the card and 400 for the button container.
     */
    private static final long CARD_SLIDE_DURATION = 500;
    private static final long BUTTON_CONTAINER_SLIDE_DURATION = 400;
    /**
     * Argument keys. When ARGS_FROM_INVITE is true, createPresenter requires ARGS_INVITE to be
     * present.
     */
    private static final String ARGS_INVITE = "args_invite";
    private static final String ARGS_FROM_INVITE = "args_from_invite";

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.join_league_league_name_container)
    ViewGroup leagueNameContainer;

    @Bind(R.id.join_league_league_name_text)
    TextView leagueNameText;

    @Bind(R.id.join_league_card)
    ViewGroup card;

    @Bind(R.id.join_league_card_header)
    View cardHeader;

    @Bind(R.id.join_league_header_small)
    TextView headerPt1;

    @Bind(R.id.join_league_header_large)
    TextView headerPt2;

    @Bind(R.id.join_league_header_caption)
    TextView headerCaption;

    @Bind(R.id.league_details_container)
    ViewGroup leagueDetailsContainer;

    @Bind(R.id.join_league_full_container)
    ViewGroup leagueFullContainer;

    @Bind(R.id.join_league_text)
    TextView joinLeagueText;

    @Bind(R.id.button_container)
    ViewGroup buttonContainer;

    @Bind(R.id.join_league_decline_invite_button)
    View declineButton;

    @Bind(R.id.join_league_sign_up_button)
    View joinButton;

    @Bind(R.id.join_league_full_continue_button)
    View leagueFullContinueButton;

    @Bind(R.id.loading_progress)
    View loadingView;

    @Bind(R.id.action_loading_progress)
    View actionLoadingView;

    /**
     * Shown on any error and also used as the anchor view for the retry snackbar.
     */
    @Bind(R.id.error_indicator)
    View mErrorView;

    /**
     * Either injected in createPresenter or taken from the retained presenter, so it is set before
     * any callback or click that uses it.
     */
    @Inject
    JoinLeaguePresenter presenter;

    /**
     * The check in createPresenter only tests whether the ARGS_INVITE key exists, so a null token
     * passes it and is handed to JoinLeagueModule as null.
     */
    public static JoinLeagueViewImpl getInstanceFromInvite(String inviteToken) {
        JoinLeagueViewImpl fragment = new JoinLeagueViewImpl();
        Bundle args = new Bundle();
        args.putString(ARGS_INVITE, inviteToken);
        args.putBoolean(ARGS_FROM_INVITE, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets an empty Bundle rather than none, because createPresenter throws when getArguments() is
     * null. The missing flag reads as false, which selects the public module.
     */
    public static JoinLeagueViewImpl getJoinPublicInstance() {
        JoinLeagueViewImpl fragment = new JoinLeagueViewImpl();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_join_league;
    }

    @Override
    protected void populateViews(View rootView) {
        // Fills every @Bind field; the callbacks below depend on it having run. The binding is
        // undone in onDestroyView.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void restoreViews(Bundle savedState) {

    }

    @Override
    protected void createPresenter(Bundle savedState) {
        // Throws when there are no arguments, or when the invite flag is true without a token key.
        // A getJoinPublicInstance bundle passes because its flag defaults to false.
        if (getArguments() == null ||
            (getArguments().getBoolean(ARGS_FROM_INVITE, false) &&
                !getArguments().containsKey(ARGS_INVITE))) {
            throw new IllegalStateException(JoinLeagueViewImpl.class.getName() +
                " has incorrect arguments.");
        }
        // A retained presenter gets this new view and is not sent onCreate again, so it keeps its
        // state. Only a freshly injected presenter gets onCreate.
        if (getRetainedPresenter() != null) {
            presenter = getRetainedPresenter();
            presenter.reattachView(this);
        } else {
            boolean fromInvite = getArguments().getBoolean(ARGS_FROM_INVITE, false);
            if (fromInvite) {
                Dagger.mainComponent()
                    .joinLeagueSubComponent(
                        new JoinLeagueModule(this, getArguments().getString(ARGS_INVITE)))
                    .inject(this);
            } else {
                Dagger.mainComponent()
                    .joinLeagueSubComponent(new JoinLeagueModule(this))
                    .inject(this);
            }
            presenter.onCreate(savedState);
        }
    }

    @Override
    protected JoinLeaguePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        // Retrying calls presenter.refresh. The error view stays visible until the presenter calls
        // onHideErrors.
        UiUtils.showNetworkErrorSnackbar(mErrorView, view -> presenter.refresh());
    }

    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, message, view -> presenter.refresh());
    }

    @Override
    public void onWaiting(boolean isWaiting) {
        // Full-screen loading for the league fetch. The join request uses actionLoadingView
        // instead.
        loadingView.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onPublicLeagueReceived(LeagueDetailsModel league,
                                       List<LeagueConfigModel> configModels) {
        // first slide in card
        slideCardIn();

        // set ui
        cardHeader.setBackground(ContextCompat
            .getDrawable(getActivity(), R.drawable.join_league_card_header_public_bg));
        // The public header uses fixed texts and the public background. The decline button is
        // hidden because there is no invite to decline, and the toolbar close icon asks the
        // presenter to exit.
        headerPt1.setText(R.string.join_league_league_level);
        headerPt2.setText("Division 1");
        headerCaption.setText(R.string.join_league_public_league);

        // slide in button container
        slideButtonsIn();

        // set visibility of unused ui
        declineButton.setVisibility(View.GONE);

        // set league details
        setLeagueDetails(configModels);
        toolbar.setNavigationIcon(R.drawable.close_button);
        toolbar.setNavigationOnClickListener(view -> presenter.exit());
    }

    @Override
    public void onPrivateLeagueReceived(LeagueDetailsModel league,
                                        List<LeagueConfigModel> configModels,
                                        LeagueInviteModel inviteModel) {
        // first slide in card
        slideCardIn();

        // set ui
        cardHeader.setBackground(ContextCompat
            .getDrawable(getActivity(), R.drawable.join_league_card_header_invite_bg));
        // Only the invite case makes the league name row visible, and the caption is filled in
        // with the inviter from the invite model.
        leagueNameContainer.setVisibility(View.VISIBLE);
        leagueNameText.setText(league.name);
        headerPt1.setText(R.string.join_league_invite_header_pt_1);
        headerPt2.setText(R.string.join_league_invite_header_pt_2);
        headerCaption.setText(getString(R.string.join_league_inviter, inviteModel.inviter));
        setLeagueDetails(configModels);

        slideButtonsIn();
    }

    @Override
    public void onLeagueFull(LeagueDetailsModel league) {
        // show the card if it is not already shown
        if (card.getVisibility() != View.VISIBLE) {
            // This case can follow either league callback, which has already slid the card and
            // buttons in. Checking visibility avoids restarting those animations.
            slideCardIn();
        }

        // set ui
        leagueDetailsContainer.setVisibility(View.INVISIBLE);
        leagueFullContainer.setVisibility(View.VISIBLE);
        joinLeagueText.setVisibility(View.GONE);

        if (buttonContainer.getVisibility() != View.VISIBLE) {
            slideButtonsIn();
        }
        declineButton.setVisibility(View.GONE);
        joinButton.setVisibility(View.GONE);
        leagueFullContinueButton.setVisibility(View.VISIBLE);

        // Reports the league-filled state to Omniture tracking.
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "league filled")
            .setSportName("football")
            .build());
    }

    /**
     * Starts the card and name row half the card's height below their place and fully transparent,
     * then animates both back over 500 ms. For example, a 601 px card starts 300 px lower, since
     * the division is on ints. A card not yet laid out has height 0 and only fades in.
     */
    private void slideCardIn() {
        card.setVisibility(View.VISIBLE);
        card.setTranslationY(card.getHeight() / 2);
        leagueNameContainer.setTranslationY(card.getHeight() / 2);
        card.setAlpha(0);
        leagueNameContainer.setAlpha(0);
        card.animate()
            .translationY(0)
            .alpha(1)
            .setDuration(CARD_SLIDE_DURATION)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .start();
        leagueNameContainer.animate()
            .translationY(0)
            .alpha(1)
            .setDuration(CARD_SLIDE_DURATION)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .start();
    }

    /**
     * Offsets the container by its own full height and slides it up over 400 ms with no fade.
     */
    private void slideButtonsIn() {
        buttonContainer.setVisibility(View.VISIBLE);
        buttonContainer.setTranslationY(buttonContainer.getHeight());
        buttonContainer.animate()
            .translationY(0)
            .setDuration(BUTTON_CONTAINER_SLIDE_DURATION)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .start();
    }

    private void setLeagueDetails(List<LeagueConfigModel> configModels) {
        // Clearing first keeps repeated calls from stacking duplicate rows. An empty list leaves
        // the area empty, and a null list throws NullPointerException in the loop.
        leagueDetailsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (LeagueConfigModel configModel : configModels) {
            View detailsRow =
                inflater.inflate(R.layout.li_league_detail, leagueDetailsContainer, false);
            TextView label = (TextView) detailsRow.findViewById(R.id.league_detail_label);
            TextView value = (TextView) detailsRow.findViewById(R.id.league_detail_value);
            label.setText(configModel.label);
            value.setText(configModel.value);
            leagueDetailsContainer.addView(detailsRow);
        }
    }

    @Override
    public void onFailedJoiningLeague() {

    }

    @OnClick(R.id.join_league_sign_up_button)
    void onJoinClicked() {
        // These three handlers are reached through the debounced listeners, so a quick double tap
        // calls the presenter once.
        presenter.joinLeague();
    }

    @OnClick(R.id.join_league_decline_invite_button)
    void onDeclineClicked() {
        presenter.declineInvite();
    }

    @OnClick(R.id.join_league_full_continue_button)
    void onContinueClicked() {
        presenter.continueToHome();
    }

    @Override
    public void onShouldExit() {
        // Finishes the host activity, ending this screen.
        getActivity().finish();
    }

    @Override
    public void onShouldOpenHome() {
        // Each launch is followed by finish, so this screen is not left behind the new one.
        LaunchActivity.launch(getActivity());
        getActivity().finish();
    }

    @Override
    public void onShouldOpenLeague(LeagueDetailsModel league) {
        LaunchActivity.launchIntoLeagueHome(getActivity(), league);
        getActivity().finish();
    }

    @Override
    public void onJoinLeagueButtonEnabled(boolean isEnabled) {
        // The presenter decides when joining is allowed.
        joinButton.setEnabled(isEnabled);
    }

    @Override
    public void onWaitingToJoinLeague(boolean isWaiting) {
        actionLoadingView.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the fields are nulled last; view callbacks must not arrive until the
        // views are bound again.
        ButterKnife.unbind(this);
    }
}
