/*
 * Serves as the passive view of the league home screen: taps and tab and header changes go to
 * LeagueHomePresenter, and the presenter answers through the LeagueHomeView callbacks that fill
 * the header cards, tab lists and tooltips or start other screens. onCreate binds the views and
 * wires the toolbar, header pager and tab pager. It then obtains the presenter, either by
 * reattaching one kept from an earlier instance or by injecting a new one through a Dagger
 * subcomponent seeded with the league from the intent. Both week selectors share one overlay,
 * whose current close action is stored for the back button. Tab views are reported through
 * Omniture by name.
 */
package com.drareno.ui.league.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.home.LeagueHomeModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.draftroom.DraftRoomActivity;
import com.drareno.ui.keepers.SetKeepersActivity;
import com.drareno.ui.keepers.view.ViewKeepersActivity;
import com.drareno.ui.league.details.ContestDetailsActivity;
import com.drareno.ui.league.home.headers.DraftCompleteHeaderView;
import com.drareno.ui.league.home.headers.DraftCompleteHeaderViewModel;
import com.drareno.ui.league.home.headers.EnterDraftRoomHeaderView;
import com.drareno.ui.league.home.headers.EnterDraftRoomHeaderViewModel;
import com.drareno.ui.league.home.headers.KeepersHeaderView;
import com.drareno.ui.league.home.headers.KeepersHeaderViewModel;
import com.drareno.ui.league.home.headers.LeagueHeaderViewModel;
import com.drareno.ui.league.home.headers.LeagueHeaderViewPager;
import com.drareno.ui.league.home.headers.LeagueInvitesHeaderView;
import com.drareno.ui.league.home.headers.LeagueInvitesHeaderViewModel;
import com.drareno.ui.league.home.headers.ScoringHeaderView;
import com.drareno.ui.league.home.headers.ScoringHeaderViewModel;
import com.drareno.ui.league.home.results.DraftResultsActivity;
import com.drareno.ui.league.home.standings.StandingsRosterModalActivity;
import com.drareno.ui.league.livescoring.LiveScoringActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.overlay.OverlayOptionsListView;
import com.drareno.ui.settings.SettingsActivity;
import com.drareno.ui.settings.TutorialActivity;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.DMTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * League home: a toolbar over a carousel of header cards (invites, draft, keepers, scoring), then
 * the lineup and standings tabs, with a week selector overlay. The presenter is retained across
 * configuration changes and the screen refreshes on every resume.
 */
public class LeagueHomeActivity extends MvpActivity implements LeagueHomeView {

    /**
     * Extra key shared by getStartIntentFromLeague, which stores the league, and onCreate, which
     * reads it back.
     */
    private static final String ARGS_LEAGUE = "args_league";

    /**
     * Indexed by pager position: LeagueHomePagerAdapter has the lineup at 0 and the standings at 1.
     */
    private static final String[] OMNITURE_NODE_NAMES = {"league home lineup", "league home standings"};

    /**
     * The league is the only extra; onCreate hands it to LeagueHomeModule and keeps it for the
     * rules menu item.
     */
    public static Intent getStartIntentFromLeague(Context context, LeagueDetailsModel league) {
        Intent intent = new Intent(context, LeagueHomeActivity.class);
        intent.putExtra(ARGS_LEAGUE, league);
        return intent;
    }

    /**
     * Set either by Dagger injection or from the retained presenter in onCreate. The lambdas wired
     * before that read this field when they run, not when they are created, so they reach
     * whichever presenter ends up here.
     */
    @Inject LeagueHomePresenter presenter;

    @Bind(R.id.league_home_header) LeagueHeaderViewPager mHeaderPager;
    @Bind(R.id.league_home_tabs) DMTabLayout mTabLayout;
    @Bind(R.id.league_home_view_pager) ViewPager mViewPager;
    @Bind(R.id.league_home_week_selector) OverlayOptionsListView mWeekSelector;
    @Bind(R.id.loading_progress) View mProgress;
    @Bind(R.id.error_indicator) View mErrorView;
    @Bind(R.id.league_home_draft_tooltip) View mDraftTooltip;
    @Bind(R.id.league_home_draft_tooltip_text) TextView mDraftTooltipText;
    @Bind(R.id.league_home_start_draft_button) View mStartDraftButton;
    @Bind(R.id.league_home_start_draft_progress) View mStartDraftProgress;
    @Bind(R.id.league_home_keepers_tooltip) View mKeepersTooltip;

    private LeagueDetailsModel mLeague;
    /**
     * Built in onCreate; the tab callbacks reach the lineup and standings pages and their list
     * headers through it.
     */
    private LeagueHomePagerAdapter mPagerAdapter;
    /**
     * Both items are added to the toolbar menu in code by setUpToolbar and kept so that later
     * presenter callbacks can toggle them.
     */
    private MenuItem mHelpItem;
    private MenuItem mGameplayOverviewItem;
    /**
     * Close action of the week selector that is open (lineup or standings), used by back.
     */
    private OverlayOptionsListView.OnOverlayOptionsClosedListener mWeekSelectorCloseListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_home);
        // Binding must follow setContentView, since the views are found in the inflated layout,
        // and must come before any use of the bound fields below.
        ButterKnife.bind(this);
        // Read before the toolbar is set up, because the toolbar's rules item opens
        // ContestDetailsActivity with this league.
        mLeague = getIntent().getParcelableExtra(ARGS_LEAGUE);

        setUpToolbar(mHeaderPager.getToolbar());
        // Swipes between header cards are reported to the presenter by position.
        mHeaderPager.setOnHeaderChangeListener(position -> presenter.setCurrentHeaderPosition(position));

        mPagerAdapter = new LeagueHomePagerAdapter(this);
        // Player and standings-team taps, and the week dropdowns of both list headers, all go to
        // the presenter rather than being handled here.
        mPagerAdapter.setOnRosterPlayerClickedListener(playerId -> presenter.openPlayerProfile(playerId));
        mPagerAdapter.setOnStandingsTeamClickedListener((entryId, fantasyPoints) ->
                presenter.openStandingsRoster(entryId, fantasyPoints));
        mPagerAdapter.getRosterHeader().setOnWeekDropdownClickedListener(() -> presenter.openLineupWeekSelector());
        mPagerAdapter.getStandingsHeader().setOnWeekDropdownClickedListener(() -> presenter.openStandingsWeekSelector());
        mViewPager.setAdapter(mPagerAdapter);
        // The adapter is set before this call so the tabs are built from its pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position picks the tracking name from OMNITURE_NODE_NAMES. This fires only
                // when the page changes, so the first page's state is sent separately at the end
                // of onCreate.
                sendOmnitureTrackState(OMNITURE_NODE_NAMES[position]);
            }
        });

        // A non-null retained presenter came from an earlier instance of this activity. It is
        // given this new view through reattachView, and neither injection nor its onCreate runs
        // again.
        if (getRetainedPresenter(PRESENTER_TAG) != null) {
            presenter = (LeagueHomePresenter) getRetainedPresenter(PRESENTER_TAG);
            presenter.reattachView(this);
        } else {
            // Injection creates the presenter through the league home subcomponent, whose module
            // gets both the league from the intent and this activity as its view.
            Dagger.mainComponent()
                    .leagueHomeSubComponent(new LeagueHomeModule(mLeague, this))
                    .inject(this);
            // Only a newly made presenter sees savedInstanceState. It can be non-null here when
            // the activity is recreated with saved state but no presenter was retained.
            presenter.onCreate(savedInstanceState);
        }
        // The first tab is tracked only on a first launch. A recreated activity has a non-null
        // savedInstanceState and skips it, and onPageSelected does not fire for the initial page.
        if (savedInstanceState == null) {
            sendOmnitureTrackState(OMNITURE_NODE_NAMES[0]);
        }
    }

    /**
     * The toolbar lives in the header pager: back on the left, and the rules, help for the shown
     * header and gameplay overview actions. Help stays off until the headers are known.
     */
    private void setUpToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.back);
        // Navigation up goes through the same presenter exit as the back button when no week
        // selector is open.
        toolbar.setNavigationOnClickListener(v -> presenter.exitLeagueHome());
        // Items from league_menu fall to the else branch of the click listener, so any id other
        // than the two added here opens contest details.
        toolbar.inflateMenu(R.menu.league_menu);
        Menu menu = toolbar.getMenu();
        mHelpItem = menu.add(Menu.NONE, R.id.menu_league_home_help, Menu.NONE, R.string.league_home_menu_help);
        mHelpItem.setEnabled(false);
        mGameplayOverviewItem = menu.add(Menu.NONE, R.id.menu_league_home_gameplay_overview, Menu.NONE,
                R.string.league_home_menu_gameplay_overview);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_league_home_help) {
                // The tutorial opened depends on which header card the pager is showing at the
                // moment of the tap.
                presenter.enterTutorial(mHeaderPager.getCurrentlySelectedItem());
            } else if (item.getItemId() == R.id.menu_league_home_gameplay_overview) {
                presenter.viewGameplayOverview();
            } else {
                startActivity(ContestDetailsActivity.getStartIntent(this, mLeague));
            }
            // Every item is reported as handled, including those routed through the else branch.
            return true;
        });
    }

    private void sendOmnitureTrackState(String nodeName) {
        // Every tracked state uses the same builder with the sport fixed to football; only the
        // node name differs.
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), nodeName)
                .setSportName("football")
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up what changed elsewhere (keepers set, draft made); a load already running
        // makes this a no-op.
        presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open week selector through its stored close action, so the
        // presenter hears of the close. Otherwise the presenter decides how to leave, and finish
        // comes later through onShouldExit.
        if (mWeekSelector.getVisibility() == View.VISIBLE && mWeekSelectorCloseListener != null) {
            mWeekSelectorCloseListener.onOverlayOptionsClosed();
        } else {
            presenter.exitLeagueHome();
        }
    }

    @Override
    protected boolean hasPresenter() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.league_home_start_draft_button)
    void onStartDraftClicked() {
        presenter.startDraft();
    }

    @OnClick(R.id.league_home_keepers_tooltip_close)
    void onCloseKeepersTooltipClicked() {
        // Hidden only in the view, without telling the presenter, so a later
        // onShowSetKeepersToolTip call shows it again.
        mKeepersTooltip.setVisibility(View.GONE);
    }

    // region BaseView

    @Override
    public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        // The error view anchors the snackbar, and the snackbar's retry action reruns
        // presenter.refresh, the same call made on each resume.
        UiUtils.showNetworkErrorSnackbar(mErrorView, v -> presenter.refresh());
    }

    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        // Works like the network error but shows the presenter's message; onHideErrors only hides
        // the error view.
        UiUtils.showErrorSnackbar(mErrorView, message, v -> presenter.refresh());
    }

    @Override
    public void onWaiting(boolean waiting) {
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // Only the start of waiting touches the pages, which the adapter switches to its loading
        // state; when waiting ends, only the progress view is hidden.
        if (waiting) {
            mPagerAdapter.showLoading();
        }
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    // endregion

    // region Header

    @Override
    public void onMoveToHeaderPosition(int headerPosition) {
        mHeaderPager.setHeaderPosition(headerPosition);
    }

    @Override
    public void onWaitingToStartDraft(boolean waiting) {
        // While a start request runs the button is disabled, so another tap cannot send a second
        // startDraft to the presenter.
        mStartDraftButton.setEnabled(!waiting);
        mStartDraftProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowHeaders(List<LeagueHeaderViewModel> headerViewModels) {
        // Cards are rebuilt from scratch on each call, so a type missing from the new list
        // disappears; notifyHeadersChanged runs once, after all cards are added.
        mHeaderPager.clearHeaders();
        for (LeagueHeaderViewModel viewModel : headerViewModels) {
            mHeaderPager.addHeader(createHeaderView(viewModel), viewModel.getHeaderType());
        }
        mHeaderPager.notifyHeadersChanged();
        // With no headers there is no current card for the help tutorial, so help is disabled; any
        // header at all enables it.
        mHelpItem.setEnabled(!headerViewModels.isEmpty());
    }

    private View createHeaderView(LeagueHeaderViewModel viewModel) {
        // Each case casts the model to the class for its type, so type and class must agree.
        // SCORING shares the default branch, so a type with no case of its own is cast to
        // ScoringHeaderViewModel.
        switch (viewModel.getHeaderType()) {
            case LEAGUE_STATE:
                LeagueInvitesHeaderView invites = new LeagueInvitesHeaderView(this);
                invites.bind((LeagueInvitesHeaderViewModel) viewModel);
                invites.setOnManageInvitesClickedListener(() -> presenter.manageInvites());
                return invites;
            case DRAFT_IN_PROGRESS:
                EnterDraftRoomHeaderView draftInProgress = new EnterDraftRoomHeaderView(this);
                draftInProgress.bind((EnterDraftRoomHeaderViewModel) viewModel);
                draftInProgress.setOnEnterDraftRoomClickedListener(() -> presenter.enterDraftRoom());
                return draftInProgress;
            case DRAFT_COMPLETE:
                DraftCompleteHeaderView draftComplete = new DraftCompleteHeaderView(this);
                draftComplete.bind((DraftCompleteHeaderViewModel) viewModel);
                // Both draft cards enter the draft room through the same presenter call; only the
                // complete card also offers draft results.
                draftComplete.setOnEnterDraftRoomClickedListener(() -> presenter.enterDraftRoom());
                draftComplete.setOnViewDraftResultsClickedListener(() -> presenter.viewDraftResults());
                return draftComplete;
            case KEEPERS:
                KeepersHeaderView keepers = new KeepersHeaderView(this);
                keepers.bind((KeepersHeaderViewModel) viewModel);
                keepers.setOnSetKeepersClickedListener(() -> presenter.setKeepers());
                keepers.setOnViewKeepersClickedListener(() -> presenter.enterViewKeepersOverview());
                return keepers;
            case SCORING:
            default:
                ScoringHeaderView scoring = new ScoringHeaderView(this);
                scoring.bind((ScoringHeaderViewModel) viewModel);
                scoring.setOnViewScoresClickedListener(() -> presenter.viewScores());
                return scoring;
        }
    }

    /**
     * Example: picksUntilUser 3 gives the pick-count text from getDraftPickString, while -1 gives
     * the on-the-clock text filled with the team's short name.
     */
    @Override
    public void onDraftInProgressHeaderTitleChanged(String leagueName, String onTheClockTeamShortName,
            int picksUntilUser) {
        // A negative count means the user has no pick coming, so the team on the clock is shown.
        String subtitle = picksUntilUser >= 0 ? UiUtils.getDraftPickString(this, picksUntilUser)
                : getString(R.string.league_home_draft_on_the_clock_format, onTheClockTeamShortName);
        mHeaderPager.setDraftInProgressHeaderTitle(leagueName, subtitle);
    }

    @Override
    public void onDraftCompleteHeaderTitleChanged(String leagueName, String draftDay) {
        // draftDay arrives as text and is only placed into the draft-day format string.
        mHeaderPager.setDraftCompleteHeaderTitle(leagueName,
                getString(R.string.league_home_draft_day_format, draftDay));
    }

    @Override
    public void onDraftCompleteHeaderTimerUpdated(long timeRemaining) {
        mHeaderPager.updateDraftCompleteHeaderTimer(timeRemaining);
    }

    @Override
    public void onDraftCompleteHeaderTimerReset() {
        mHeaderPager.resetDraftCompleteHeaderTimer();
    }

    @Override
    public void onInvitesHeaderTitleChanged(String leagueName, int minEntriesForDraft,
            boolean hasMinEntries) {
        // Example: with minEntriesForDraft 4 and hasMinEntries false, the subtitle uses the
        // needed-entries format with 4. Once hasMinEntries is true, the ready-to-draft text shows
        // and the minimum is not used.
        mHeaderPager.setInvitesHeaderTitle(leagueName, hasMinEntries
                ? getString(R.string.league_home_invites_ready_to_draft)
                : getString(R.string.league_home_invites_needed_format, minEntriesForDraft));
    }

    @Override
    public void onKeepersHeaderTitleChanged(String leagueName, int week, boolean keepersClosed,
            String timeRemaining) {
        // After keepers close, the subtitle is the view-keepers title for the week. Before that it
        // is the deadline format filled with timeRemaining, which arrives already formatted as
        // text.
        mHeaderPager.setKeeperHeaderTitle(leagueName, keepersClosed
                ? getString(R.string.view_keepers_title, week)
                : getString(R.string.league_home_keepers_deadline_format, timeRemaining));
    }

    @Override
    public void onHideDraftTooltip() {
        mDraftTooltip.setVisibility(View.GONE);
    }

    /**
     * Before the draft: a commissioner whose league has enough teams may start it now, anyone
     * else is told the lineup comes with the draft.
     */
    @Override
    public void onShowDraftTooltip(boolean canStartDraft) {
        mDraftTooltipText.setText(canStartDraft ? R.string.league_home_draft_tooltip_can_start
                : R.string.league_home_draft_tooltip_waiting);
        // Users who cannot start the draft get no button at all, so onWaitingToStartDraft only has
        // a visible effect while the button is shown.
        mStartDraftButton.setVisibility(canStartDraft ? View.VISIBLE : View.GONE);
        mDraftTooltip.setVisibility(View.VISIBLE);
    }

    // endregion

    // region Tabs

    @Override
    public void onShowPreseasonLineup(int positionSlotCount) {
        // Preseason sizes the ghost roster by positionSlotCount and gives the header the preseason
        // label, without going through updateListHeader.
        mPagerAdapter.showGhostRoster(positionSlotCount);
        mPagerAdapter.getRosterHeader().setPreseasonLabel();
    }

    @Override
    public void onShowLineup(List<BaseRecyclerViewModel> viewModels) {
        mPagerAdapter.setRoster(viewModels);
    }

    @Override
    public void onLineupHeaderWeekUpdated(int seasonWeek, boolean isCurrentWeek, boolean canChangeWeek) {
        // The lineup's stat column is live scoring for the current week and fantasy points for any
        // other week; standings, below, always use FPTS.
        updateListHeader(mPagerAdapter.getRosterHeader(), seasonWeek, canChangeWeek,
                isCurrentWeek ? LeagueStatType.LIVE_SCORING : LeagueStatType.FPTS);
    }

    @Override
    public void onShowStandings(List<BaseRecyclerViewModel> viewModels) {
        mPagerAdapter.setStandings(viewModels);
    }

    @Override
    public void onStandingsHeaderWeekUpdated(int seasonWeek, boolean isCurrentWeek, boolean canChangeWeek) {
        updateListHeader(mPagerAdapter.getStandingsHeader(), seasonWeek, canChangeWeek, LeagueStatType.FPTS);
    }

    private void updateListHeader(LeagueHomeListHeaderView header, int week, boolean canChangeWeek,
            LeagueStatType statType) {
        // Both list headers share this week format. Example: week 5 with canChangeWeek false shows
        // the week 5 label and no dropdown arrow.
        header.setWeekLabel(getString(R.string.league_home_standings_week_label_format, week));
        header.showWeekArrow(canChangeWeek);
        header.setStatLabel(LeagueStatType.getLabel(statType, this));
    }

    @Override
    public void onShowPreseasonStandingsLabel() {
        mPagerAdapter.getStandingsHeader().setPreseasonLabel();
    }

    @Override
    public void onShowSetKeepersToolTip() {
        mKeepersTooltip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLineupLoading() {
        // The week label was just updated for the new week, so it stays.
        mPagerAdapter.showRosterLoading(false, false);
    }

    @Override
    public void onScoringHeaderTitleChanged(String leagueName, int week, boolean clickable) {
        // The scoring card reuses the standings week-label format for its subtitle.
        mHeaderPager.setScoringHeaderTitle(leagueName,
                getString(R.string.league_home_standings_week_label_format, week));
    }

    @Override
    public void onEnableGameplayOverviewButton(boolean enabled) {
        // The presenter controls this item; unlike help, it starts out enabled, as items added to
        // a menu are.
        mGameplayOverviewItem.setEnabled(enabled);
    }

    @Override
    public void onEnableViewScoresButton(boolean enabled) {
        mHeaderPager.enableViewScoresButton(enabled);
    }

    // endregion

    // region Navigation

    @Override
    public void onOpenSetKeepers(LeagueDetailsModel league, @Nullable LeagueRosterModel rosters) {
        // rosters may be null and is passed on to SetKeepersActivity unchanged.
        startActivity(SetKeepersActivity.getStartIntent(this, league, rosters));
    }

    /**
     * The start hour, team on the clock and picks count are header hints the draft room gets
     * itself from its own data.
     */
    @Override
    public void onShouldGoToDraftRoom(LeagueDetailsModel league, String draftStartTime,
            String onTheClockTeamShortName, int picksUntilUser) {
        startActivity(DraftRoomActivity.getStartIntent(this, league));
    }

    @Override
    public void onShouldOpenLineupWeekSelector(List<BaseRecyclerViewModel> viewModels) {
        // The chosen option's data is cast to LeagueWeek and only its week number reaches the
        // presenter, so selectable rows must carry LeagueWeek data.
        openWeekSelector(R.string.league_home_lineup_week_selector_title, viewModels,
                data -> presenter.setVisibleLineupWeek(((LeagueWeek) data).week),
                () -> presenter.closeLineupWeekSelector());
    }

    @Override
    public void onShouldCloseLineupWeekSelector() {
        closeWeekSelector();
    }

    @Override
    public void onShouldOpenStandingsWeekSelector(List<BaseRecyclerViewModel> viewModels) {
        // Same overlay and flow as the lineup selector, with a different title and different
        // presenter calls.
        openWeekSelector(R.string.league_home_standings_week_selector_title, viewModels,
                data -> presenter.setVisibleStandingsWeek(((LeagueWeek) data).week),
                () -> presenter.closeStandingsWeekSelector());
    }

    @Override
    public void onShouldCloseStandingsWeekSelector() {
        closeWeekSelector();
    }

    private void openWeekSelector(@StringRes int title, List<BaseRecyclerViewModel> weeks,
            OverlayOptionsListView.OnOverlayOptionSelectedListener selectedListener,
            OverlayOptionsListView.OnOverlayOptionsClosedListener closedListener) {
        // Kept so that onBackPressed can close the selector through the same presenter call as the
        // overlay's own close; opening the other selector replaces it.
        mWeekSelectorCloseListener = closedListener;
        mWeekSelector.setTitle(getString(title));
        mWeekSelector.setContent(weeks);
        mWeekSelector.setOnOverlayOptionSelectedListener(selectedListener);
        mWeekSelector.setOnOverlayOptionsClosedListener(closedListener);
        UiUtils.openModal(mWeekSelector);
    }

    private void closeWeekSelector() {
        // A close request while the overlay is already hidden does nothing, so repeated closes
        // from the presenter do not run closeModal again.
        if (mWeekSelector.getVisibility() == View.VISIBLE) {
            UiUtils.closeModal(mWeekSelector);
        }
    }

    @Override
    public void onShouldExit() {
        finish();
    }

    @Override
    public void onShouldGoToGameplayOverview(long userId, String teamName, String teamLogo,
            @NonNull TutorialSection section) {
        // Settings sits under the tutorial, so back from the tutorial lands on the tutorials tab.
        startActivities(new Intent[] {
                SettingsActivity.getStartIntent(this, userId, teamName, teamLogo, SettingsActivity.TAB_TUTORIALS),
                TutorialActivity.getStartIntent(this, section)});
    }

    @Override
    public void onShouldGoToManageInvites(LeagueDetailsModel league) {
        startActivity(ManageInvitesActivity.getStartIntentFromLeague(this, league));
    }

    @Override
    public void onShouldGoToPlayerProfile(long contestId, long playerId) {
        startActivity(PlayerProfileActivity.getStartIntent(this, contestId, playerId));
    }

    @Override
    public void onShouldGoToDraftResults(LeagueDetailsModel league) {
        startActivity(DraftResultsActivity.getStartIntent(this, league));
    }

    @Override
    public void onShouldGoToTutorialsTab(long userId, String teamName, String teamLogo) {
        startActivity(SettingsActivity.getStartIntent(this, userId, teamName, teamLogo, SettingsActivity.TAB_TUTORIALS));
    }

    /**
     * The section is looked up by name in the tutorials, so it may be missing.
     */
    @Override
    public void onGoToTutorial(@Nullable TutorialSection section) {
        if (section != null) {
            startActivity(TutorialActivity.getStartIntent(this, section));
        }
    }

    @Override
    public void shouldEnterViewKeepersOverview(LeagueDetailsModel league, int week) {
        startActivity(ViewKeepersActivity.getLaunchIntent(this, league, week));
    }

    @Override
    public void onViewScores(LeagueDetailsModel league) {
        // Live scoring needs only the contest id from the league.
        startActivity(LiveScoringActivity.getStartIntent(this, league.contestId));
    }

    /**
     * Rows come only when the lineup already held that week; otherwise the modal fetches them.
     */
    @Override
    public void onShowStandingsRoster(@Nullable List<BaseRecyclerViewModel> viewModels,
            LeagueDetailsModel league, LeagueEntryModel entry, double fptsFor, int selectedWeek) {
        // roster stays null for a null or empty list. Each row is cast to Parcelable, so every
        // view model passed here must implement it.
        ArrayList<Parcelable> roster = null;
        if (viewModels != null && !viewModels.isEmpty()) {
            roster = new ArrayList<>();
            for (BaseRecyclerViewModel viewModel : viewModels) {
                roster.add((Parcelable) viewModel);
            }
        }
        // fptsFor reaches the modal already formatted as text by StatUtils.formatDouble.
        StandingsRosterModalActivity.start(this, roster, league.contestId, entry.entryId,
                entry.teamName, entry.ownerName, StatUtils.formatDouble(fptsFor), null,
                selectedWeek, true);
    }

    // endregion
}
