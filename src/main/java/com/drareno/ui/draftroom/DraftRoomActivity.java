/*
 * Shows a live draft and passes the draft actions the user takes to DraftRoomPresenter, which
 * answers through the DraftRoomView callbacks below. onCreate binds and wires the views, restores
 * the tab, summary page, positions and league name, and then either reuses a retained presenter or
 * injects a new one. onResume registers the connectivity receiver, resumes the presenter and
 * replays any action picked on the player profile; onPause undoes this and drops pending pick
 * announcements. Picks are queued as Runnables and played one at a time in the on-the-clock
 * banner. After each one, the banner is rebuilt from the team, clock and user state saved from
 * earlier callbacks.
 */
package com.drareno.ui.draftroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.draftroom.DraftRoomModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.draftroom.players.DraftPlayersListView;
import com.drareno.ui.draftroom.queue.DraftQueueListView;
import com.drareno.ui.draftroom.stats.StatsFilterListView;
import com.drareno.ui.draftroom.summary.results.DraftResultsListView;
import com.drareno.ui.draftroom.summary.team.DraftRosterListView;
import com.drareno.ui.draftroom.teams.TeamSelectorView;
import com.drareno.ui.draftroom.teams.TeamStateModel;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.UiUtils;
import com.drareno.view.DMTabLayout;
import com.drareno.view.DraftCurrentTeamView;
import com.drareno.view.RosterFilterView;
import com.drareno.view.TimeBankView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

/**
 * The live draft room: the team on the clock with its clock and the user's time bank, the team
 * column with rosters and the grid, and the Players / Queue / Summary pages. Everything shown comes
 * from DraftRoomPresenter, which keeps the socket through the interactor and survives rotation.
 */
public class DraftRoomActivity extends MvpActivity implements DraftRoomView {

    /**
     * Intent extra key: getStartIntent stores the league under it and onCreate reads it back.
     */
    private static final String ARGS_LEAGUE = "args_league";
    /**
     * Bundle keys for the view state that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String STATE_POSITIONS = "state_positions";
    private static final String STATE_LEAGUE_NAME = "state_league_name";
    private static final String STATE_TAB = "state_tab";
    private static final String STATE_SUMMARY_RESULTS = "state_summary_results";
    private static final String TAG_TOOLTIPS = "draft_room_tooltips";
    /**
     * Ties a player profile result to onActivityResult; results with any other request code are
     * ignored there.
     */
    private static final int REQUEST_PLAYER_PROFILE = 1;

    /**
     * Tab indexes in the same order as the titles in setUpTabs, so a TabLayout position can be
     * compared with them directly.
     */
    static final int TAB_PLAYERS = 0;
    static final int TAB_QUEUE = 1;
    static final int TAB_SUMMARY = 2;

    // pick announcement timing (ms)
    private static final long PICK_EXPAND_TIME = 300;
    /**
     * The full display time is used when no other announcement waits, and the queued time when
     * more picks are lined up, so a burst plays faster. Example: a lone pick gives expand 300,
     * 1500 and 300; a pick with others waiting gives 300, 500 and 300.
     */
    private static final long PICK_DISPLAY_TIME = 1500;
    private static final long PICK_DISPLAY_TIME_QUEUED = 500;
    private static final long PICK_SLIDE_AWAY_TIME = 300;

    /**
     * Opens the draft room of a league. onCreate throws if the league extra is missing.
     */
    public static Intent getStartIntent(Context context, @NonNull LeagueDetailsModel league) {
        return new Intent(context, DraftRoomActivity.class).putExtra(ARGS_LEAGUE, league);
    }

    @Inject DraftRoomPresenter presenter;

    @Bind(R.id.draft_room_root) View mRoot;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.draft_room_auto_pick) SwitchCompat mAutoPickSwitch;
    @Bind(R.id.draft_room_current_team) DraftCurrentTeamView mCurrentTeam;
    @Bind(R.id.draft_room_time_bank) TimeBankView mTimeBank;
    @Bind(R.id.draft_room_picks_text) TextView mPicksText;
    @Bind(R.id.draft_room_roster_filter) RosterFilterView mRosterFilter;
    @Bind(R.id.tabs) DMTabLayout mTabLayout;
    @Bind(R.id.draft_room_players) DraftPlayersListView mPlayersList;
    @Bind(R.id.draft_room_queue) DraftQueueListView mQueueList;
    @Bind(R.id.draft_room_summary) View mSummary;
    @Bind(R.id.draft_room_summary_my_team) TextView mSummaryMyTeamTab;
    @Bind(R.id.draft_room_summary_results) TextView mSummaryResultsTab;
    @Bind(R.id.draft_room_roster) DraftRosterListView mRosterList;
    @Bind(R.id.draft_room_results) DraftResultsListView mResultsList;
    @Bind(R.id.draft_room_team_selector) TeamSelectorView mTeamSelector;
    @Bind(R.id.draft_room_stats_filter) StatsFilterListView mStatsFilterList;
    @Bind(R.id.error_indicator) View mErrorView;
    @Bind(R.id.loading_progress) View mProgress;

    /**
     * Read from the intent in onCreate; its contestId goes into the Dagger module and into the
     * player profile intent.
     */
    private LeagueDetailsModel mLeague;
    /**
     * Copy of the positions kept for saving; it stays null until the first position data arrives
     * and also serves as the only-once guard.
     */
    private ArrayList<String> mPositions;
    private String mLeagueName;
    /**
     * Index of the shown page, one of the TAB_ values; it is restored before setUpTabs so the
     * right tab starts selected.
     */
    private int mCurrentTab = TAB_PLAYERS;
    private boolean mShowingResults;
    /**
     * Fixed when search mode is entered, so each query and the exit go to the list the search
     * began in.
     */
    private boolean mSearchingQueue;
    private boolean mTeamRosterOpen;
    /**
     * Set by onNetworkError and onError and cleared by onHideErrors; the connectivity receiver
     * reconnects only while it is true.
     */
    private boolean mNetworkError;
    private Snackbar mErrorSnackbar;

    // what the on-the-clock banner shows, put back after each pick announcement
    private LeagueEntryModel mOnTheClockTeam;
    private int mOnTheClockPick;
    private boolean mIsPicking;
    private String mAvatarUrl;
    private String mClockText;
    private float mClockFraction;
    private boolean mUserOnTheClock;
    /**
     * Once set, it stays true: it wins in showCurrentTeamInfo and keeps the auto-pick switch
     * disabled.
     */
    private boolean mDraftComplete;
    /**
     * Pending announcements in arrival order; each entry runs announcePick for one pick.
     */
    private final Queue<Runnable> mPickAnnouncements = new LinkedList<>();
    /**
     * True while an announcement runs; onDraftPickMade starts the chain only when it is false, so
     * only one animation plays at a time.
     */
    private boolean mAnnouncing;
    // the profile's action, taken once the room has resumed and the presenter shows its answer
    private Runnable mProfileAction;

    /**
     * The receiver is registered in onResume and unregistered in onPause, so it reacts to
     * connectivity changes only while the room is resumed.
     */
    private final IntentFilter mConnectivityChangedIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    // Back online after a network error: reconnect to the draft on its own
    private final BroadcastReceiver mConnectivityChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as connected, because the default is false.
            boolean isDisconnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            // A regained connection with no error on screen is ignored; reconnecting happens only
            // after an error.
            if (!isDisconnected && mNetworkError) {
                presenter.autoConnectFromNetworkError();
            }
        }
    };

    /**
     * Shared by the players and queue lists, so the same taps reach the presenter from either
     * list.
     */
    private final OnDraftOptionSelectedListener mDraftOptionListener = new OnDraftOptionSelectedListener() {
        @Override
        public void onDraftPlayerClicked(DraftPlayerModel player) {
            presenter.draftPlayer(player);
        }

        @Override
        public void onQueuePlayerClicked(DraftPlayerModel player) {
            presenter.queuePlayer(player);
        }

        @Override
        public void onRemovePlayerFromQueueClicked(DraftPlayerModel player) {
            presenter.removePlayerFromQueue(player);
        }

        @Override
        public void onViewPlayerProfileClicked(DraftPlayerModel player) {
            // Only the id goes to the presenter, which answers with onViewPlayerProfile to open
            // the profile.
            presenter.viewPlayerProfile(player.id);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_room);
        // bind must follow setContentView, since it looks the ids up in the layout just set.
        ButterKnife.bind(this);

        mLeague = getIntent().getParcelableExtra(ARGS_LEAGUE);
        if (mLeague == null) {
            throw new IllegalArgumentException("Incorrect arguments passed to " + getLocalClassName() + ". Use the static start method");
        }

        // The views are wired before the presenter starts: it pushes its first events at once.
        setUpViews();
        if (savedInstanceState != null) {
            // Restored before setUpTabs and showSummaryPage read these values, so the recreated
            // screen opens on the same page.
            mCurrentTab = savedInstanceState.getInt(STATE_TAB, TAB_PLAYERS);
            mShowingResults = savedInstanceState.getBoolean(STATE_SUMMARY_RESULTS);
            // Replayed through the view callbacks, so the filter buttons, the team selector
            // positions and the toolbar subtitle are rebuilt the same way as on first delivery.
            if (savedInstanceState.getStringArrayList(STATE_POSITIONS) != null) {
                onInitialPositionDataReceived(savedInstanceState.getStringArrayList(STATE_POSITIONS));
            }
            if (savedInstanceState.getString(STATE_LEAGUE_NAME) != null) {
                onLeagueNameSubtitleChanged(savedInstanceState.getString(STATE_LEAGUE_NAME));
            }
        }
        setUpTabs();
        // Applies the restored summary choice without sending analytics tracking.
        showSummaryPage(mShowingResults, false);

        // A presenter kept from before a recreation is reused and reattached, so its state carries
        // over. Only when there is none is a new subgraph built, the presenter injected and its
        // onCreate called with the saved state.
        if (getRetainedPresenter(PRESENTER_TAG) != null) {
            presenter = (DraftRoomPresenter) getRetainedPresenter(PRESENTER_TAG);
            presenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .draftRoomSubComponent(new DraftRoomModule(mLeague, mLeague.contestId, this))
                    .inject(this);
            presenter.onCreate(savedInstanceState);
        }

        // Tracked only on first creation, so a recreation does not count the player pool view
        // again.
        if (savedInstanceState == null) {
            sendOmnitureTrackState("draft room player pool");
        }
    }

    private void setUpViews() {
        // The toolbar's back arrow goes through the presenter, like the back key; the presenter
        // decides the exit and answers with onShouldExit.
        mToolbar.setNavigationOnClickListener(v -> presenter.exitDraftRoom());

        mPlayersList.getHeaderView().setHeaderText(getString(R.string.draft_room_header_players));
        mQueueList.getHeaderView().setHeaderText(getString(R.string.draft_room_header_queue));
        mRosterList.getHeaderView().setHeaderText(getString(R.string.draft_room_header_my_team));
        // The stats label in any of the three list headers opens the same stats filter.
        mPlayersList.getHeaderView().setOnStatsLabelClickedListener(() -> presenter.openStatsFilter());
        mQueueList.getHeaderView().setOnStatsLabelClickedListener(() -> presenter.openStatsFilter());
        mRosterList.getHeaderView().setOnStatsLabelClickedListener(() -> presenter.openStatsFilter());

        mPlayersList.setOnDraftOptionSelectedListener(mDraftOptionListener);
        mQueueList.setOnDraftOptionSelectedListener(mDraftOptionListener);
        // Drag reordering reports the old and new positions to the presenter, which holds the
        // queue order.
        mQueueList.setOnQueueChangedListener((oldPosition, newPosition) -> presenter.reorderQueue(oldPosition, newPosition));
        mRosterList.setOnRosterEntryClickedListener(playerId -> presenter.viewPlayerProfile(playerId));
        mResultsList.setOnDraftResultClickedListener(playerId -> presenter.viewPlayerProfile(playerId));

        // Selecting a team asks the presenter for its roster, which arrives in onShowTeamRoster;
        // unselecting it asks for the popup to be hidden.
        mTeamSelector.setOnTeamSelectedListener(new TeamSelectorView.OnTeamSelectedListener() {
            @Override
            public void onTeamSelected(long teamId) {
                presenter.showTeamRoster(teamId);
            }

            @Override
            public void onTeamUnselected(long teamId) {
                presenter.hideTeamRoster();
            }
        });
        mTeamSelector.setOnRosterGridSelectedListener(new TeamSelectorView.OnRosterGridSelectedListener() {
            @Override
            public void onRosterGridOpened() {
                sendOmnitureTrackState("draft room roster grid");
            }

            @Override
            public void onRosterGridClosed() {
            }
        });
        mTeamSelector.getTeamRosterListView().setOnRosterEntryClickedListener(playerId -> presenter.viewPlayerProfile(playerId));
        // This header button changes auto-pick for the given entry through the commissioner call,
        // not through the user's own switch.
        mTeamSelector.getTeamRosterListView().getTeamHeaderView()
                .setOnCommissionerAutoDraftButtonClickedListener(entryId -> presenter.changeAutoPickStatusAsCommissioner(entryId));

        mStatsFilterList.setOnStatsFilterSelectedListener(filter -> presenter.selectStatsFilter(filter));
        mStatsFilterList.setOnStatsFilterCloseButtonClickedListener(() -> presenter.closeStatsFilter());

        mRosterFilter.setRosterFilterListener(new RosterFilterView.OnRosterFilteredListener() {
            @Override
            public void onSearchFilter(String query) {
                // Queries follow the mode fixed in onSearchModeEntered, even if mCurrentTab
                // changes later.
                if (mSearchingQueue) {
                    presenter.searchQueue(query);
                } else {
                    presenter.searchPlayers(query);
                }
            }

            @Override
            public void onPositionFilterToggled(String position) {
                presenter.togglePositionFilter(position);
            }

            @Override
            public void onSearchModeEntered() {
                // The queue tab searches the queue; any other tab searches the player pool.
                mSearchingQueue = mCurrentTab == TAB_QUEUE;
                // Searching from the summary tab searches the player pool, so the players tab is
                // selected to show the results.
                if (mCurrentTab == TAB_SUMMARY) {
                    mTabLayout.getTabAt(TAB_PLAYERS).select();
                }
                if (mSearchingQueue) {
                    presenter.enterQueueSearch();
                } else {
                    presenter.enterPlayerSearch();
                }
            }

            @Override
            public void onSearchModeExited() {
                if (mSearchingQueue) {
                    presenter.exitQueueSearch();
                } else {
                    presenter.exitPlayerSearch();
                }
            }
        });
    }

    private void setUpTabs() {
        int[] titles = {R.string.draft_room_tab_players, R.string.draft_room_tab_queue, R.string.draft_room_tab_summary};
        for (int i = 0; i < titles.length; i++) {
            // The same two-label tab view DMTabLayout.setupWithViewPager gives, without a pager
            // (a pager would take the rows' swipes).
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.widget_tab);
            View tabRoot = tab.getCustomView();
            TextView selectedText = (TextView) tabRoot.findViewById(R.id.tab_selected_text);
            TextView unselectedText = (TextView) tabRoot.findViewById(R.id.tab_unselected_text);
            selectedText.setText(titles[i]);
            unselectedText.setText(titles[i]);
            // Only the tab at mCurrentTab shows its selected label; every other tab shows its
            // unselected label.
            selectedText.setVisibility(i == mCurrentTab ? View.VISIBLE : View.INVISIBLE);
            unselectedText.setVisibility(i == mCurrentTab ? View.INVISIBLE : View.VISIBLE);
            mTabLayout.addTab(tab, i == mCurrentTab);
        }
        // The listener is set only after the tabs are added, so the initial selection reaches no
        // listener; the page is shown here directly, without tracking.
        showPage(mCurrentTab, false);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showPage(int tab, boolean track) {
        // A search started on one tab is closed when another tab is chosen, because
        // mSearchingQueue tied it to the tab it began on.
        if (mRosterFilter.isOpen() && tab != mCurrentTab) {
            mRosterFilter.closeSearch(true);
        }
        mCurrentTab = tab;
        mPlayersList.setVisibility(tab == TAB_PLAYERS ? View.VISIBLE : View.GONE);
        mQueueList.setVisibility(tab == TAB_QUEUE ? View.VISIBLE : View.GONE);
        mSummary.setVisibility(tab == TAB_SUMMARY ? View.VISIBLE : View.GONE);
        if (track) {
            // The summary tab is tracked by its inner page: for example, tab 2 with
            // mShowingResults true sends "draft room summary results".
            sendOmnitureTrackState(tab == TAB_PLAYERS ? "draft room player pool" : tab == TAB_QUEUE ? "draft room queue"
                    : mShowingResults ? "draft room summary results" : "draft room summary my team");
        }
    }

    private void showSummaryPage(boolean results, boolean track) {
        mShowingResults = results;
        mRosterList.setVisibility(results ? View.GONE : View.VISIBLE);
        mResultsList.setVisibility(results ? View.VISIBLE : View.GONE);
        // The inactive summary tab is dimmed to half alpha.
        mSummaryMyTeamTab.setAlpha(results ? 0.5f : 1f);
        mSummaryResultsTab.setAlpha(results ? 1f : 0.5f);
        if (track) {
            sendOmnitureTrackState(results ? "draft room summary results" : "draft room summary my team");
        }
    }

    @OnClick(R.id.draft_room_summary_my_team)
    void onSummaryMyTeamClicked() {
        showSummaryPage(false, true);
    }

    @OnClick(R.id.draft_room_summary_results)
    void onSummaryResultsClicked() {
        showSummaryPage(true, true);
    }

    @OnClick(R.id.draft_room_tips_button)
    void onTipsClicked() {
        presenter.showDraftRoomTooltips();
    }

    @OnClick(R.id.draft_room_auto_pick)
    void onAutoPickClicked() {
        // The switch shows what the presenter says, not the tap: it answers at once with the
        // requested state (onUserOnTheClock/onUserOffClock), or not at all.
        mAutoPickSwitch.toggle();
        presenter.changeAutoPickStatus();
    }

    private void sendOmnitureTrackState(String nodeName) {
        // Every tracked screen change sends one analytics state for football under the given node
        // name.
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), nodeName)
                .setSportName("football")
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mConnectivityChangedReceiver, mConnectivityChangedIntentFilter);
        // The presenter is resumed before the stored profile action runs, so that action reaches a
        // resumed presenter.
        presenter.resumeDraftRoom(this);
        if (mProfileAction != null) {
            mProfileAction.run();
            // Cleared after one run so a later resume does not repeat it.
            mProfileAction = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mConnectivityChangedReceiver);
        // Waiting announcements are dropped instead of being played after the pause.
        mPickAnnouncements.clear();
        if (mAnnouncing) {
            // Only a running announcement has an animation to cancel. The queue is cleared first,
            // so if the cancel reaches the completion listener, nextPickAnnouncement finds nothing
            // more and clears mAnnouncing.
            mCurrentTeam.cancelExpandAnimation();
        }
        presenter.pauseDraftRoom();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter sends these once only, so a recreated screen keeps them itself.
        outState.putStringArrayList(STATE_POSITIONS, mPositions);
        outState.putString(STATE_LEAGUE_NAME, mLeagueName);
        outState.putInt(STATE_TAB, mCurrentTab);
        outState.putBoolean(STATE_SUMMARY_RESULTS, mShowingResults);
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first: the stats filter, then the search, and only then
        // asks the presenter to exit.
        if (mStatsFilterList.getVisibility() == View.VISIBLE) {
            presenter.closeStatsFilter();
        } else if (mRosterFilter.isOpen()) {
            mRosterFilter.closeSearch(true);
        } else {
            presenter.exitDraftRoom();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data, or without a player in it, no action is stored.
        if (requestCode == REQUEST_PLAYER_PROFILE && data != null) {
            DraftPlayerModel player = data.getParcelableExtra(PlayerProfileActivity.EXTRA_PLAYER_MODEL);
            if (player == null) {
                return;
            }
            // Result codes are compared for equality: DEQUEUE is DRAFT | QUEUE.
            if (resultCode == PlayerProfileActivity.RESULT_ACTION_DRAFT_PLAYER) {
                // The action is stored, not run; it runs in onResume. Any other result code leaves
                // mProfileAction as it was.
                mProfileAction = () -> presenter.draftPlayer(player);
            } else if (resultCode == PlayerProfileActivity.RESULT_ACTION_QUEUE_PLAYER) {
                mProfileAction = () -> presenter.queuePlayer(player);
            } else if (resultCode == PlayerProfileActivity.RESULT_ACTION_DEQUEUE_PLAYER) {
                mProfileAction = () -> presenter.removePlayerFromQueue(player);
            }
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

    // region BaseView

    @Override
    public void onNetworkError() {
        // Flagged so the connectivity receiver can reconnect on its own once the network returns.
        mNetworkError = true;
        mErrorView.setVisibility(View.VISIBLE);
        // The snackbar is kept so onHideErrors can dismiss it; its action asks the presenter to
        // retry.
        mErrorSnackbar = UiUtils.showNetworkErrorSnackbar(mRoot, v -> presenter.retryFromNetworkError());
    }

    @Override
    public void onError(String message) {
        // A message error takes the same path as a network error: the same flag, the same error
        // view and the same retry.
        mNetworkError = true;
        mErrorView.setVisibility(View.VISIBLE);
        mErrorSnackbar = UiUtils.showErrorSnackbar(mRoot, message, v -> presenter.retryFromNetworkError());
    }

    @Override
    public void onWaiting(boolean waiting) {
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mNetworkError = false;
        mErrorView.setVisibility(View.GONE);
        if (mErrorSnackbar != null) {
            mErrorSnackbar.dismiss();
            mErrorSnackbar = null;
        }
    }

    @Override
    public void onRetryingFromNetworkError() {
        // Errors are hidden before the progress shows, so the two are never visible together.
        onHideErrors();
        onWaiting(true);
    }

    @Override
    public void onShouldExit() {
        // The only place the screen closes itself; exit requests from back and from the toolbar
        // reach it through the presenter.
        finish();
    }

    // endregion

    // region DraftRoomView: teams

    @Override
    public void onTeamColumnUpdated(List<TeamStateModel> teams, @Nullable String currentFilter, boolean isSnakingUp) {
        mTeamSelector.setTeamStates(teams, currentFilter, isSnakingUp);
    }

    @Override
    public void onIndividualTeamStateUpdated(TeamStateModel newState, @Nullable String setFilter, boolean isSnakingUp) {
        mTeamSelector.updateTeamState(newState, setFilter, isSnakingUp);
    }

    @Override
    public void onShowTeamRoster(long teamId, List<BaseRecyclerViewModel> roster) {
        // Tracking is sent only when the roster popup opens from closed; switching teams while it
        // is open does not send it again.
        if (!mTeamRosterOpen) {
            sendOmnitureTrackState("draft room team view");
        }
        mTeamRosterOpen = true;
        mTeamSelector.showTeamPopup(teamId, roster);
    }

    @Override
    public void onHideTeamRoster() {
        mTeamRosterOpen = false;
        mTeamSelector.hideTeamPopup();
    }

    @Override
    public void onTeamRosterHeaderUpdated(LeagueEntryModel team, boolean isCommissioner, boolean isOnAutoPick) {
        mTeamSelector.getTeamRosterListView().getTeamHeaderView().setContent(team, isCommissioner, isOnAutoPick);
    }

    @Override
    public void onRoundReceived(int round) {
        mTeamSelector.setRound(round);
    }

    @Override
    public void onInitialPositionDataReceived(List<String> positions) {
        // The filter buttons are added, not replaced, so they are made once.
        if (mPositions == null) {
            // Copied into an ArrayList because putStringArrayList in onSaveInstanceState needs
            // that type.
            mPositions = new ArrayList<>(positions);
            mRosterFilter.inflatePositionFilters(positions);
            mTeamSelector.setPositions(positions);
        }
    }

    @Override
    public void onPositionFilterButtonsSelected(String selectedPosition) {
        mRosterFilter.showFilterAsSelected(selectedPosition);
    }

    @Override
    public void onPositionFilterButtonsUnselected() {
        mRosterFilter.showAllFiltersAsUnselected();
    }

    @Override
    public void onLeagueNameSubtitleChanged(String leagueName) {
        // Kept so onSaveInstanceState can save the subtitle for a recreated screen.
        mLeagueName = leagueName;
        mToolbar.setSubtitle(leagueName);
    }

    // endregion

    // region DraftRoomView: lists

    @Override
    public void onVisiblePlayersReceived(List<BaseRecyclerViewModel> players) {
        mPlayersList.setContent(players);
    }

    @Override
    public void onAvailablePlayerActionsChangedInPool(DraftPlayerViewModel player) {
        mPlayersList.updatePlayer(player);
    }

    @Override
    public void onAvailablePlayerActionsChangedInPool(List<BaseRecyclerViewModel> availableActions) {
        // This overload replaces the whole players list with the given models, while the
        // single-player overload above updates one row.
        mPlayersList.setContent(availableActions);
    }

    @Override
    public void onPlayerRemovedFromPool(DraftPlayerModel player) {
        mPlayersList.removePlayer(player);
    }

    @Override
    public void onVisibleQueueReceived(List<BaseRecyclerViewModel> queue) {
        mQueueList.setContent(queue);
    }

    @Override
    public void onAvailablePlayerActionsChangedInQueue(DraftPlayerViewModel player) {
        mQueueList.updatePlayerInQueue(player);
    }

    @Override
    public void onAvailablePlayerActionsChangedInQueue(List<BaseRecyclerViewModel> availableActions) {
        mQueueList.updateAllPlayersInQueue(availableActions);
    }

    @Override
    public void onPlayerAddedToQueue(DraftPlayerViewModel player) {
        mQueueList.addPlayerToQueue(player);
    }

    @Override
    public void onPlayerRemovedFromQueue(DraftPlayerModel player) {
        mQueueList.removePlayerFromQueue(player);
    }

    @Override
    public void onLatestDraftResultsReceived(List<BaseRecyclerViewModel> draftResults) {
        mResultsList.setContent(draftResults);
    }

    @Override
    public void onUserRosterReceived(List<BaseRecyclerViewModel> roster) {
        mRosterList.setContent(roster);
    }

    @Override
    public void onStatsFilterChanged(@Nullable DraftPlayerStatsFilter statsFilter) {
        mPlayersList.getHeaderView().setStatsFilter(statsFilter);
        mQueueList.getHeaderView().setStatsFilter(statsFilter);
        mRosterList.getHeaderView().setStatsFilter(statsFilter);
    }

    @Override
    public void onShowStatsFilterList(List<BaseRecyclerViewModel> statsFilterOptions) {
        mStatsFilterList.setContent(statsFilterOptions);
        // Opens the list as a modal; presenter.closeStatsFilter answers with
        // onCloseStatsFilterList to close it.
        UiUtils.openModal(mStatsFilterList);
    }

    @Override
    public void onCloseStatsFilterList() {
        // Closing is skipped when the list is not shown, so a repeated close request does nothing.
        if (mStatsFilterList.getVisibility() == View.VISIBLE) {
            UiUtils.closeModal(mStatsFilterList);
        }
    }

    // endregion

    // region DraftRoomView: clock, time bank, the team on the clock

    @Override
    public void onOnTheClockTeamReceived(LeagueEntryModel leagueEntryModel, int pickNumber, boolean isPicking) {
        // Saved so showCurrentTeamInfo can rebuild the banner after an announcement.
        mOnTheClockTeam = leagueEntryModel;
        mOnTheClockPick = pickNumber;
        mIsPicking = isPicking;
        showCurrentTeamInfo();
        // The avatar is reloaded only when the logo changes; the first call always sets it,
        // because mAvatarUrl starts out null.
        if (mAvatarUrl == null || !mAvatarUrl.equals(leagueEntryModel.getLogo())) {
            mAvatarUrl = leagueEntryModel.getLogo();
            mCurrentTeam.setAvatar(mAvatarUrl);
        }
    }

    @Override
    public void onCurrentTeamClockUpdated(String clockText, float clockFraction) {
        // Kept so the latest clock can be put back on the banner when an announcement ends.
        mClockText = clockText;
        mClockFraction = clockFraction;
        mCurrentTeam.setClockText(clockText);
        mCurrentTeam.setTimerProgress(clockFraction);
    }

    @Override
    public void onTimeBankUpdated(String timeBankText, long timeBank, long maxTimeBank) {
        mTimeBank.setClockText(timeBankText);
        mTimeBank.setTimeRemaining(timeBank, maxTimeBank);
    }

    @Override
    public void onTimeBankActive(boolean isUserOnTheClock) {
        mTimeBank.setEnabled(isUserOnTheClock);
        mTimeBank.invalidate();
    }

    @Override
    public void onTimeBankOff() {
        mTimeBank.setEnabled(false);
        mTimeBank.invalidate();
        // Goes through the clock update so the off text and the 0 progress are also the values an
        // announcement restores.
        onCurrentTeamClockUpdated(getString(R.string.draft_room_clock_off), 0f);
    }

    @Override
    public void onPicksUntilUserReceived(int picksUntilUser, boolean isPicking) {
        // Before picking starts, a waiting message is shown instead of the pick count.
        mPicksText.setText(isPicking ? UiUtils.getDraftPickString(this, picksUntilUser)
                : getString(R.string.draft_room_waiting_for_start));
    }

    @Override
    public void onUserOnTheClock(boolean isOnAutoPick) {
        // While an announcement runs, the banner shows the announced team's highlight; the saved
        // flag is applied when the announcement ends.
        mUserOnTheClock = true;
        if (!mAnnouncing) {
            mCurrentTeam.setOnTheClock(true);
        }
        mAutoPickSwitch.setChecked(isOnAutoPick);
    }

    @Override
    public void onUserOffClock(boolean isOnAutoPick) {
        mUserOnTheClock = false;
        if (!mAnnouncing) {
            mCurrentTeam.setOnTheClock(false);
        }
        mAutoPickSwitch.setChecked(isOnAutoPick);
    }

    @Override
    public void onEnableAutoPickButton(boolean enable) {
        // After onDraftComplete the switch stays disabled, whatever enable says.
        mAutoPickSwitch.setEnabled(enable && !mDraftComplete);
    }

    @Override
    public void onEnableCommissionerAutoPickButton(boolean enable) {
        mTeamSelector.getTeamRosterListView().getTeamHeaderView()
                .findViewById(R.id.draft_team_selector_commish_auto_draft_button).setEnabled(enable);
    }

    @Override
    public void onDraftComplete(int season) {
        mDraftComplete = true;
        mAutoPickSwitch.setEnabled(false);
        mTeamSelector.hideRound();
        // season fills the completion format string.
        mPicksText.setText(getString(R.string.draft_room_complete_format, season));
        showCurrentTeamInfo();
    }

    private void showCurrentTeamInfo() {
        // The completion text takes precedence over the team. Before completion and before the
        // first on-the-clock team arrives, the banner is left unchanged.
        if (mDraftComplete) {
            mCurrentTeam.setInfo(getString(R.string.draft_room_complete));
        } else if (mOnTheClockTeam != null) {
            mCurrentTeam.setInfo(mOnTheClockTeam.teamShortName, mOnTheClockPick, mIsPicking);
        }
    }

    // endregion

    // region DraftRoomView: picks

    @Override
    public void onDraftPickMade(LeagueEntryModel leagueEntry, DraftPlayerModel player, int pickOrder, boolean isUserTeam) {
        // Picks are announced one after another in the on-the-clock banner.
        mPickAnnouncements.add(() -> announcePick(leagueEntry, player, pickOrder, isUserTeam));
        // If an announcement is already playing, the new one waits; the running one takes it off
        // the queue when it ends.
        if (!mAnnouncing) {
            nextPickAnnouncement();
        }
    }

    private void nextPickAnnouncement() {
        // poll returns null on an empty queue, which ends the chain and sets mAnnouncing to false.
        Runnable next = mPickAnnouncements.poll();
        mAnnouncing = next != null;
        if (next != null) {
            next.run();
        }
    }

    private void announcePick(LeagueEntryModel team, DraftPlayerModel player, int pickOrder, boolean isUserTeam) {
        // Room the banner can grow into: the parent's width minus the banner's left edge and
        // getRightOverhang(). Example: a parent of 1080, left 40 and overhang 20 give 1020, so a
        // measured width of 1020 or more skips the pick.
        int endWidth = ((View) mCurrentTeam.getParent()).getWidth() - mCurrentTeam.getLeft() - mCurrentTeam.getRightOverhang();
        // A skipped pick calls nextPickAnnouncement at once, so several skipped picks drain the
        // queue in one pass.
        if (team == null || player == null || endWidth <= mCurrentTeam.getMeasuredWidth()) {
            // nothing to show it in yet
            nextPickAnnouncement();
            return;
        }
        // The banner is highlighted when the announced pick belongs to the user's team.
        mCurrentTeam.setOnTheClock(isUserTeam);
        mCurrentTeam.setDraftPickText(getString(R.string.draft_room_pick_format, player.getAbbreviatedName(), player.position));
        mCurrentTeam.setAnimationInfo(team.teamShortName, pickOrder);
        // The display time is chosen when this announcement starts, by whether more picks are
        // already waiting.
        mCurrentTeam.expand(player, endWidth, PICK_EXPAND_TIME,
                mPickAnnouncements.isEmpty() ? PICK_DISPLAY_TIME : PICK_DISPLAY_TIME_QUEUED, PICK_SLIDE_AWAY_TIME,
                new DraftCurrentTeamView.OnAnimationCompleteListener() {
                    @Override
                    public void onAnimationCanceled(DraftCurrentTeamView view) {
                        // A canceled animation is finished the same way, so the banner is rebuilt
                        // and the queue keeps moving.
                        onAnimationComplete(view);
                    }

                    @Override
                    public void onAnimationComplete(DraftCurrentTeamView view) {
                        // reset clears the pick display, so the team info, the latest clock and
                        // the user's on-the-clock state are put back from the saved fields.
                        view.reset();
                        showCurrentTeamInfo();
                        view.setClockText(mClockText);
                        view.setTimerProgress(mClockFraction);
                        view.setOnTheClock(mUserOnTheClock);
                        nextPickAnnouncement();
                    }
                });
    }

    @Override
    public void onCannotDraftPlayer(DraftPlayerModel player) {
        UiUtils.showErrorSnackbar(mRoot, getString(R.string.draft_room_cannot_draft_format, player.getFullName()), null);
    }

    @Override
    public void onCannotDraftPlayerBecausePositionFull(DraftPlayerModel player) {
        UiUtils.showErrorSnackbar(mRoot, getString(R.string.draft_room_position_full_format, player.getFullName(), player.position), null);
    }

    @Override
    public void onPlayersLocked(String msg) {
        UiUtils.showErrorSnackbar(mRoot, getString(R.string.draft_room_players_locked_format, msg), null);
    }

    // endregion

    // region DraftRoomView: elsewhere

    @Override
    public void showToolTips(boolean canSelectMock) {
        // A tooltip dialog already present under the tag, for example one restored after
        // recreation, is not shown a second time.
        if (getSupportFragmentManager().findFragmentByTag(TAG_TOOLTIPS) == null) {
            new DraftTooltipDialog().show(getSupportFragmentManager(), TAG_TOOLTIPS);
        }
    }

    @Override
    public void onViewPlayerProfile(DraftPlayerModel player, DraftActions draftActions) {
        // The action chosen on the profile comes back through onActivityResult with
        // REQUEST_PLAYER_PROFILE.
        startActivityForResult(PlayerProfileActivity.getStartIntent(this, mLeague.contestId, player.id, player,
                draftActions.draftOption, draftActions.queueOption, draftActions.removeFromQueueOption), REQUEST_PLAYER_PROFILE);
    }

    // endregion
}
