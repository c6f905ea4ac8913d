/*
 * Drives the league home screen: it asks the interactor for league data, turns the replies into
 * header, lineup and standings view models, and sends them to the view through viewEvent. onCreate
 * starts the first refresh. handleRefreshedLeague then rebuilds every header and restarts the
 * keeper and draft countdown ticks. Those ticks call back into the tick handlers, which ask for a
 * fresh refresh once a deadline passes. The selected lineup and standings weeks, the cached
 * headers, rosters and standings, and the two deadlines are shared state that the handlers read
 * and that survives through the saved-state Bundle.
 */
package com.drareno.ui.league.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.headers.LeagueHeadersModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.standings.LeagueStandingsModel;
import com.drareno.api.model.league.standings.StandingsEntry;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.api.model.settings.tutorials.Tutorials;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.league.home.headers.DraftCompleteHeaderViewModel;
import com.drareno.ui.league.home.headers.EnterDraftRoomHeaderViewModel;
import com.drareno.ui.league.home.headers.KeepersHeaderViewModel;
import com.drareno.ui.league.home.headers.LeagueHeaderViewModel;
import com.drareno.ui.league.home.headers.LeagueInvitesHeaderViewModel;
import com.drareno.ui.league.home.headers.ScoringHeaderViewModel;
import com.drareno.ui.league.home.roster.LeagueHomeRosterPlayerViewModel;
import com.drareno.ui.league.home.standings.LeagueHomeStandingsEntryViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.StringUtils;
import com.drareno.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LeagueHomePresenterImpl extends BasePresenterImpl<LeagueHomeInteractor,
		LeagueHomeView> implements LeagueHomePresenter {

	/**
	 * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; each key pairs one field
	 * with its saved value.
	 */
	public static final String STATE_LEAGUE = "state_league";
	public static final String STATE_HEADERS = "state_headers";
	public static final String STATE_ROSTERS = "state_rosters";
	public static final String STATE_STANDINGS = "state_standings";
	public static final String STATE_SELECTED_ROSTER_WEEK = "state_roster_week";
	public static final String STATE_SELECTED_STANDINGS_WEEK = "state_standings_week";
	public static final String STATE_USER_ENTRY = "state_user_entry";
	public static final String STATE_KEEPERS_DEADLINE_TIMESTAMP = "state_keepers_deadline_timestamp";
	public static final String STATE_DRAFT_START_TIME = "state_draft_start_time";

	/**
	 * Seconds added to the current time when the scheduled draft start has already passed, so the
	 * countdown shows 5 again instead of sitting at 0.
	 */
	private static final long DRAFT_RETRY_START_TIME = TimeUnit.SECONDS.toSeconds(5);
	/**
	 * Seconds added to the server's draft start time before counting down, so the follow-up
	 * refresh lands after the draft has started.
	 */
	private static final long DRAFT_START_TIME_PADDING = TimeUnit.SECONDS.toSeconds(2);

	private static final SimpleDateFormat sFullDayFormat = new SimpleDateFormat("E, MMM d",
			Locale.ENGLISH);
	private static final SimpleDateFormat sDayOfMonthFormat = new SimpleDateFormat("d",
			Locale.ENGLISH);
	private static final SimpleDateFormat sHourInDayAmPm = new SimpleDateFormat("ha",
			Locale.ENGLISH);
	/**
	 * Set while a refreshLeague request is in flight so refresh does not issue a second one;
	 * handleRefreshedLeague and all three error handlers clear it.
	 */
	private boolean mLoading;

	private LeagueDetailsModel mLeague;
	@Nullable
	private LeagueEntryModel mUserEntry;
	private int mSelectedRosterWeek;
	private int mSelectedStandingsWeek;
	private LeagueHeadersModel mHeaders;
	private LeagueRosterModel mRosters;
	private LeagueStandingsModel mStandings;
	private Tutorials mTutorials;
	/**
	 * Keeper deadline in epoch seconds; -1 means no deadline is known, and
	 * handleKeeperTimerClockTick ignores ticks while it holds that value.
	 */
	private long mKeepersDeadlineTimestamp = -1L;
	/**
	 * Epoch second at which the draft countdown reaches zero, already including the padding or
	 * retry offset.
	 */
	private long mDraftStartTime;
	/**
	 * Index of the header page the user is on; -1 until the first refresh picks the server's
	 * default header.
	 */
	private int mHeaderPosition = -1;

	public LeagueHomePresenterImpl(LeagueHomeInteractor interactor, LeagueHomeView view,
			LeagueDetailsModel league, @Nullable LeagueEntryModel userEntry) {
		super(interactor, view);
		mLeague = league;
		mUserEntry = userEntry;
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Zero means no week has been chosen yet, so the lineup starts on the league's current
		// week.
		if (mSelectedRosterWeek < 1) {
			mSelectedRosterWeek = mLeague.week;
		}
		// Caches the tutorial sections that enterTutorial looks up later; the reply arrives in
		// handleTutorialsForSectionsReceived.
		interactor.fetchTutorialForSections("football");
		refresh();
	}

	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		state.putParcelable(STATE_LEAGUE, mLeague);
		state.putParcelable(STATE_USER_ENTRY, mUserEntry);
		state.putInt(STATE_SELECTED_ROSTER_WEEK, mSelectedRosterWeek);
		state.putInt(STATE_SELECTED_STANDINGS_WEEK, mSelectedStandingsWeek);
		state.putParcelable(STATE_HEADERS, mHeaders);
		state.putParcelable(STATE_ROSTERS, mRosters);
		state.putParcelable(STATE_STANDINGS, mStandings);
		state.putLong(STATE_KEEPERS_DEADLINE_TIMESTAMP, mKeepersDeadlineTimestamp);
		state.putLong(STATE_DRAFT_START_TIME, mDraftStartTime);
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		// The league is read first because the two week reads below fall back to its current week
		// when their keys are missing.
		mLeague = state.getParcelable(STATE_LEAGUE);
		mSelectedRosterWeek = state.getInt(STATE_SELECTED_ROSTER_WEEK, mLeague.week);
		mSelectedStandingsWeek = state.getInt(STATE_SELECTED_STANDINGS_WEEK, mLeague.week);
		mHeaders = state.getParcelable(STATE_HEADERS);
		mRosters = state.getParcelable(STATE_ROSTERS);
		mUserEntry = state.getParcelable(STATE_USER_ENTRY);
		mStandings = state.getParcelable(STATE_STANDINGS);
		mKeepersDeadlineTimestamp = state.getLong(STATE_KEEPERS_DEADLINE_TIMESTAMP);
		mDraftStartTime = state.getLong(STATE_DRAFT_START_TIME);
	}

	@Override
	public void exitLeagueHome() {
		viewEvent(LeagueHomeView::onShouldExit);
	}

	@Override
	public void manageInvites() {
		viewEvent(view -> view.onShouldGoToManageInvites(mLeague));
	}

	@Override
	public void enterDraftRoom() {
		viewEvent(view -> {
			// The hour-of-day string is only built while the draft is waiting to start; once
			// picking has begun the view gets null.
			String draftStartTime = mHeaders.draftData.isDraftAwaitingStart()
					? getDraftStartTime(mHeaders
					.draftData.startTimeStamp)
					: null;
			String onTheClockTeamShortName = mHeaders.draftData
					.getOnTheClockTeamShortName();
			int picksUntilUser = mHeaders.draftData.getPicksUntilUser();
			view.onShouldGoToDraftRoom(mLeague, draftStartTime, onTheClockTeamShortName,
					picksUntilUser);
		});
	}

	@Override
	public void viewDraftResults() {
		viewEvent(view -> view.onShouldGoToDraftResults(mLeague));
	}

	@Override
	public void startDraft() {
		// The waiting indicator stays on until handleRefreshedLeague or one of the error handlers
		// turns it off.
		interactor.startDraft(mLeague);
		viewEvent(view -> view.onWaitingToStartDraft(true));
	}

	@Override
	public void setKeepers() {
		if (mLeague != null) {
			// The cached rosters are handed over only when they belong to the league's current
			// week; rosters for any other week are replaced by null.
			viewEvent(view -> view.onOpenSetKeepers(mLeague,
					mRosters.week == mLeague.week ? mRosters : null));
		}
	}

	@Override
	public void viewScores() {
		if (mLeague != null) {
			viewEvent(view -> view.onViewScores(mLeague));
		}
	}

	@Override
	public void viewGameplayOverview() {
		// The button stays disabled after the tutorials arrive; only handleRefreshedLeague turns
		// it back on.
		viewEvent(view -> view.onEnableGameplayOverviewButton(false));
		interactor.fetchTutorials("football");
	}

	@Override
	public void refresh() {
		if (!mLoading) {
			mLoading = true;
			// The full-screen spinner shows only on the first load; later refreshes keep the old
			// headers on screen.
			if (mHeaders == null) {
				viewEvent(view -> view.onWaiting(true));
			}
			// Both countdown ticks stop here because handleRefreshedLeague restarts them from the
			// new header data.
			interactor.stopKeeperTimerClockTick();
			interactor.stopDraftCountdownTimerClockTick();
			interactor.refreshLeague(mLeague, mSelectedRosterWeek);
		}
	}

	@Override
	public void setCurrentHeaderPosition(int position) {
		mHeaderPosition = position;
	}

	private void showSetKeepersTooltipsIfNecessary() {
		if (mHeaders != null && mHeaders.isDefaultHeaderKeepers()) {
			interactor.checkSetKeepersTooltips();
		}
	}

	@Override
	public void handleDraftStarted() {
		// This calls the interactor directly, so it runs even while the mLoading guard in refresh
		// would block a request.
		interactor.refreshLeague(mLeague, mSelectedRosterWeek);
	}

	@Override
	public void handleLineupForSelectedWeekReceived(int week, LeagueRosterModel rosters,
													@Nullable EntryRoster userRoster) {
		// Rosters are cached even for a week the user has since left. They are drawn only if that
		// week is still selected, so a slow reply cannot overwrite a newer choice.
		mRosters = rosters;
		if (week == mSelectedRosterWeek) {
			viewEvent(view -> view.onShowLineup(createRosterViewModels()));
		}
	}

	@Override
	public void handleRefreshedLeague(LeagueDetailsModel league, LeagueHeadersModel headers,
									  LeagueRosterModel rosters, EntryRoster userRoster,
									  LeagueStandingsModel standings) {
		mLeague = league;
		if (mUserEntry != null) {
			// The user's entry is looked up again by user id in the new league data, so renamed
			// teams or logo changes show up.
			mUserEntry = league.getUsersTeam(mUserEntry.userId);
		}
		mHeaders = headers;
		// Without keeper data the previous deadline is kept as it was.
		if (mHeaders.keeperData != null) {
			mKeepersDeadlineTimestamp = mHeaders.keeperData.deadlineTimeStamp;
		}
		mRosters = rosters;
		mLoading = false;
		mStandings = standings;
		// Standings start on the server's week only the first time; after that the user's chosen
		// week is kept.
		if (mSelectedStandingsWeek < 1) {
			mSelectedStandingsWeek = standings.week;
		}

		// The default header applies only before the user has swiped, so a refresh does not move
		// them back.
		if (mHeaderPosition == -1) {
			mHeaderPosition = headers.getDefaultHeaderIndex();
		}

		viewEvent(view -> {
			view.onHideErrors();
			view.onDraftCompleteHeaderTimerReset();
			view.onWaiting(false);
			List<LeagueHeaderViewModel> headerViewModels = new ArrayList<>();
			// Header strings other than the four handled cases add nothing, so headerViewModels
			// can be shorter than the header order list.
			for (String header : headers.getHeadersOrder()) {
				switch (header) {
					case "leagueState":
						headerViewModels.add(new LeagueInvitesHeaderViewModel(league));
						view.onInvitesHeaderTitleChanged(league.name, league
								.getMinEntryCountForDraft(), league
								.hasMinEntriesToStartDraft());
						break;
					case "keepers":
						if (mHeaders.keeperData != null) {
							long currentTimestampInSeconds = System
									.currentTimeMillis() / 1000;
							headerViewModels.add(new KeepersHeaderViewModel(headers.keeperData));
							setKeepersHeaderTitle(view, currentTimestampInSeconds);
							if (mHeaders.keeperData.isOpen()) {
								// The tick starts only while the window is open and the deadline
								// is still ahead; a passed deadline shows the title once without
								// ticking.
								if ((mKeepersDeadlineTimestamp - currentTimestampInSeconds) > 0) {
									interactor.startKeeperTimerClockTick();
								}
							}
						}
						break;
					case "draft":
						if (mHeaders.draftData != null) {
							// Any draft that is not picking (waiting to start or complete) gets
							// the countdown header below.
							if (headers.draftData.isDraftPicking()) {
								headerViewModels.add(new EnterDraftRoomHeaderViewModel(headers.draftData));
								view.onDraftInProgressHeaderTitleChanged(
										mLeague.name,
										headers.draftData.getOnTheClockTeamShortName(),
										headers.draftData.getPicksUntilUser()
								);
							} else {
								// Example: a start time of 1000 gives mDraftStartTime 1002; at now
								// 990 the countdown is 12.
								mDraftStartTime = mHeaders.draftData.startTimeStamp +
										DRAFT_START_TIME_PADDING;
								long timeUntilDraftStart = Math.max(0, (mDraftStartTime -
										(System.currentTimeMillis() / 1000)));
								// At now 1010 the padded start is already past, so the countdown
								// restarts at now plus 5 (1015) and shows 5. The expiry tick then
								// refreshes again.
								if (timeUntilDraftStart == 0) {
									mDraftStartTime =
											(System.currentTimeMillis() / 1000) +
													DRAFT_RETRY_START_TIME;
									timeUntilDraftStart = DRAFT_RETRY_START_TIME;
								}

								// A completed draft still gets this header but with retry turned
								// off.
								boolean
										shouldRetryDraft =
										!headers.draftData.isDraftComplete();

								headerViewModels.add(new DraftCompleteHeaderViewModel
										(timeUntilDraftStart, shouldRetryDraft));

								view.onDraftCompleteHeaderTitleChanged(mLeague.name,
										getNextDraftFullDayString(mHeaders.draftData
												.startTimeStamp)
								);
								// Started for both waiting and completed drafts;
								// handleDraftCountdownTimerClockTick refreshes once the count hits
								// zero.
								interactor.startDraftCountdownTimerClockTick();
							}
						}
						break;
					case "scoring":
						if (mHeaders.scoringData != null) {
							headerViewModels.add(new ScoringHeaderViewModel(mLeague,
									mHeaders.scoringData));
							boolean canModifyId = !mLeague.isPostSeason();
							view.onScoringHeaderTitleChanged(mLeague.name, mLeague.week, canModifyId);
						}
						break;
				}
			}
			view.onWaitingToStartDraft(false);
			view.onShowHeaders(headerViewModels);
			view.onEnableGameplayOverviewButton(true);

			// The saved index is only used if it is still inside the new header order, which
			// protects against a shorter header list after a refresh.
			if (mHeaderPosition < headers.getHeadersOrder().size()) {
				view.onMoveToHeaderPosition(mHeaderPosition);
			}
			// True when there is no draft data or the draft has not started; together with
			// pre-season this selects the placeholder lineup and standings.
			boolean hasDraft = mHeaders.draftData == null || mHeaders.draftData
					.isDraftAwaitingStart();
			if (mLeague.isPreSeason() && hasDraft) {
				view.onShowPreseasonLineup(mRosters.positionSlots.size());
				view.onShowDraftTooltip(mHeaders.canStartDraft());
				view.onShowPreseasonStandingsLabel();
			} else {
				view.onHideDraftTooltip();
				// The last flag is true when earlier weeks exist to pick from; for example, start
				// week 1 and week 3 give 2 > 0.
				view.onLineupHeaderWeekUpdated(mSelectedRosterWeek,
						mSelectedRosterWeek == mLeague.week,
						(mLeague.week - mLeague.startWeek) > 0);
				view.onShowLineup(createRosterViewModels());
				view.onStandingsHeaderWeekUpdated(mSelectedStandingsWeek,
						mSelectedStandingsWeek == mLeague.week,
						mLeague.getTotalAvailablePeriods() > 1);
			}
			view.onShowStandings(createStandingsViewModels());
			view.onEnableViewScoresButton(mHeaders.scoringData != null ? mHeaders
					.scoringData.isViewScoresButtonEnabled() : false);
			showSetKeepersTooltipsIfNecessary();
		});
	}

	private List<BaseRecyclerViewModel> createRosterViewModels() {
		// A viewer with no entry in this league has no lineup, so the list is empty.
		return mUserEntry == null ? Collections.emptyList()
				: LeagueHomeRosterPlayerViewModel.createRosterViewModels(mRosters,
				mUserEntry.entryId);
	}

	private List<BaseRecyclerViewModel> createStandingsRosterViewModels(long entryId) {
		// Rosters are fetched for the lineup week, so they match a standings team only when both
		// selections point at the same week; otherwise the list is empty.
		return mRosters != null && mRosters.week == mSelectedStandingsWeek
				? LeagueHomeRosterPlayerViewModel.createRosterViewModels(mRosters,
				entryId)
				: Collections.emptyList();
	}

	private List<BaseRecyclerViewModel> createStandingsViewModels() {
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
		if (mStandings != null && mStandings.hasStandingsForWeek(mSelectedStandingsWeek)) {
			for (StandingsEntry standingsEntry : mStandings
					.getStandingsForWeek(mSelectedStandingsWeek)) {
				// Each standings row is joined with its team by teamId from the current league
				// data.
				viewModels.add(new LeagueHomeStandingsEntryViewModel(mLeague.getTeam(standingsEntry
						.teamId),
						standingsEntry, mSelectedStandingsWeek));
			}
		}
		return viewModels;
	}

	private List<BaseRecyclerViewModel> createStandingsWeekViewModels() {
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
		if (mStandings != null) {
			// One item per week from start week to the current week, inclusive; start week 1 and
			// week 4 give 4 items, with the selected one marked.
			for (int week = mLeague.startWeek; week <= mLeague.week; week++) {
				viewModels.add(new LeagueWeekViewModel(new LeagueWeek(week), week ==
						mSelectedStandingsWeek));
			}
		}
		return viewModels;
	}

	private List<BaseRecyclerViewModel> createLineupWeekViewModels() {
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
		// Returns an empty list until the first rosters have arrived.
		if (mRosters != null) {
			for (int week = mLeague.startWeek; week <= mLeague.week; week++) {
				viewModels.add(new LeagueWeekViewModel(new LeagueWeek(week), week ==
						mSelectedRosterWeek));
			}
		}
		return viewModels;
	}

	@Override
	public void handleDraftCountdownTimerClockTick(long nowSeconds) {
		// Clamped at zero so a late tick never shows a negative countdown. The zero value is still
		// sent to the view after the refresh is requested.
		long timeUntilDraftStart = Math.max(0, (mDraftStartTime - nowSeconds));
		if (timeUntilDraftStart == 0) {
			interactor.stopDraftCountdownTimerClockTick();
			// This bypasses the mLoading guard in refresh, the same as handleDraftStarted.
			interactor.refreshLeague(mLeague, mSelectedRosterWeek);
		}

		viewEvent(view -> view.onDraftCompleteHeaderTimerUpdated(timeUntilDraftStart));
	}

	@Override
	public void handleKeeperTimerClockTick(long nowSeconds) {
		if (mLeague == null || mKeepersDeadlineTimestamp == -1) {
			return;
		}
		// At or past the deadline the tick stops and a refresh fetches the closed keeper state;
		// before that, only the header title is redrawn.
		if ((mKeepersDeadlineTimestamp - nowSeconds) <= 0) {
			interactor.stopKeeperTimerClockTick();
			interactor.refreshLeague(mLeague, mSelectedRosterWeek);
		} else {
			viewEvent(view -> setKeepersHeaderTitle(view, nowSeconds));
		}
	}

	@Override
	public void setKeepersDeadlineTimestamp(long timestamp) {
		mKeepersDeadlineTimestamp = timestamp;
	}

	@Override
	public void handleShowSetKeepersTooltip() {
		viewEvent(LeagueHomeView::onShowSetKeepersToolTip);
	}

	private void setKeepersHeaderTitle(LeagueHomeView view, long serverTimeStamp) {
		// Seconds left until the deadline. The deadline, this value and the "--:--" placeholder
		// are passed to TimeUtils, which builds the timer text.
		long timeRemaining = mKeepersDeadlineTimestamp - serverTimeStamp;
		String timerString = TimeUtils.formatTimeRemaining(mKeepersDeadlineTimestamp,
				timeRemaining, getEmptyTimerString());
		// The closed flag is the opposite of keeperData.isOpen(), so mHeaders must already hold
		// keeper data when this runs.
		view.onKeepersHeaderTitleChanged(mLeague.name, mLeague.week, !mHeaders.keeperData
				.isOpen(), timerString);
	}

	@Override
	public void handleTutorialsReceived(long userId, Tutorials tutorials) {
		TutorialSection gameplayOverviewSection = tutorials.getSection("Gameplay Overview");
		LeagueEntryModel usersTeam = mLeague.getUsersTeam(userId);
		// A viewer without an entry in this league has no team name or logo to show.
		String teamName = usersTeam != null ? usersTeam.teamName : null;
		String teamLogo = usersTeam != null ? usersTeam.getLogo() : null;
		viewEvent(view -> {
			// Leagues whose tutorials have no gameplay overview section send the user to the
			// tutorials tab instead.
			if (gameplayOverviewSection != null) {
				view.onShouldGoToGameplayOverview(userId, teamName, teamLogo, gameplayOverviewSection);
			} else {
				view.onShouldGoToTutorialsTab(userId, teamName, teamLogo);
			}
		});
	}

	@Override
	public void handleTutorialsForSectionsReceived(Tutorials tutorials) {
		mTutorials = tutorials;
	}

	@Override
	public void enterTutorial(int headerIndex) {
		// Matches by substring, checked in the order draft, scoring, keepers; any other header,
		// such as "leagueState", opens the gameplay overview.
		if (mHeaders.getHeadersOrder().get(headerIndex).contains("draft")) {
			viewEvent(view -> view.onGoToTutorial(mTutorials.getSection("Draft")));
		} else if (mHeaders.getHeadersOrder().get(headerIndex).contains("scoring")) {
			viewEvent(view -> view.onGoToTutorial(mTutorials.getSection("Scoring & Standings")));
		} else if (mHeaders.getHeadersOrder().get(headerIndex).contains("keepers")) {
			viewEvent(view -> view.onGoToTutorial(mTutorials.getSection("Setting Keepers")));
		} else {
			viewEvent(view -> view.onGoToTutorial(mTutorials.getSection("Gameplay Overview")));
		}
	}

	@Override
	public void setVisibleLineupWeek(int week) {
		// Picking the week already shown only closes the selector and makes no request.
		if (mSelectedRosterWeek == week) {
			viewEvent(LeagueHomeView::onShouldCloseLineupWeekSelector);
		} else {
			mSelectedRosterWeek = week;
			viewEvent(view -> {
				view.onShouldCloseLineupWeekSelector();
				view.onLineupHeaderWeekUpdated(week, week == mLeague.week,
						(mLeague.week - mLeague.startWeek) > 0);
				view.onLineupLoading();
			});
			// The reply comes back through handleLineupForSelectedWeekReceived, which draws it
			// only if this week is still selected.
			interactor.fetchRosterForWeek(mLeague, week);
		}
	}

	@Override
	public void openLineupWeekSelector() {
		viewEvent(view -> view.onShouldOpenLineupWeekSelector(createLineupWeekViewModels()));
	}

	@Override
	public void closeLineupWeekSelector() {
		viewEvent(LeagueHomeView::onShouldCloseLineupWeekSelector);
	}

	@Override
	public void setVisibleStandingsWeek(int week) {
		if (mSelectedStandingsWeek == week) {
			viewEvent(LeagueHomeView::onShouldCloseStandingsWeekSelector);
		} else if (mStandings != null && mStandings.hasStandingsForWeek(week)) {
			mSelectedStandingsWeek = week;
			viewEvent(view -> {
				view.onShouldCloseStandingsWeekSelector();
				view.onStandingsHeaderWeekUpdated(mSelectedStandingsWeek, mSelectedStandingsWeek ==
						mLeague.week, mLeague.getTotalAvailablePeriods() > 1);
				view.onShowStandings(createStandingsViewModels());
			});
		}
	}

	@Override
	public void openStandingsWeekSelector() {
		viewEvent(view -> view.onShouldOpenStandingsWeekSelector(createStandingsWeekViewModels()));
	}

	@Override
	public void closeStandingsWeekSelector() {
		viewEvent(LeagueHomeView::onShouldCloseStandingsWeekSelector);
	}

	@Override
	public void openStandingsRoster(long entryId, double teamFpts) {
		if (mStandings != null) {
			viewEvent(view -> view.onShowStandingsRoster(
					mSelectedStandingsWeek == mRosters.week ? createStandingsRosterViewModels
							(entryId) : null,
					mLeague, mLeague.getTeam(entryId), teamFpts, mSelectedStandingsWeek));
		}
	}

	@Override
	public void openPlayerProfile(long playerId) {
		viewEvent(view -> view.onShouldGoToPlayerProfile(mLeague.contestId, playerId));
	}

	@Override
	public void enterViewKeepersOverview() {
		viewEvent(view -> view.shouldEnterViewKeepersOverview(mLeague, mLeague.week));
	}

	private String getEmptyTimerString() {
		return "--:--";
	}

	private String getNextDraftFullDayString(long secondsUntilDraftStart) {
		// The argument is the draft start time in epoch seconds, as passed by
		// handleRefreshedLeague; it is scaled to milliseconds for SimpleDateFormat.
		long startTimeStampInMilliseconds = secondsUntilDraftStart * 1000;
		int dayOfMonthInt = 0;
		try {
			// The day number is formatted on its own so StringUtils can append its ordinal suffix
			// to the "E, MMM d" text.
			dayOfMonthInt = Integer.parseInt(sDayOfMonthFormat.format
					(startTimeStampInMilliseconds));
		} catch (NumberFormatException e) {
			// day stays 0 when it can't be parsed
		}
		return String.format("%s%s", sFullDayFormat.format(startTimeStampInMilliseconds),
				StringUtils.getDayOfMonthSuffix(dayOfMonthInt));
	}


	private String getDraftStartTime(long secondsUntilDraftStart) {
		// Formats only the hour and AM/PM marker, for example "7PM", in the formatter's default
		// time zone.
		long startTimeStampInMilliseconds = secondsUntilDraftStart * 1000;
		return String.format("%s",
				sHourInDayAmPm.format(startTimeStampInMilliseconds));
	}

	@Override
	public void handleNetworkError() {
		super.handleNetworkError();
		// Clearing the guard lets the next refresh run; only a network error also stops both
		// countdown ticks.
		mLoading = false;
		interactor.stopDraftCountdownTimerClockTick();
		interactor.stopKeeperTimerClockTick();
		viewEvent(view -> view.onWaitingToStartDraft(false));
	}

	@Override
	public void handleServerError(String serverMessage) {
		super.handleServerError(serverMessage);
		mLoading = false;
		viewEvent(view -> view.onWaitingToStartDraft(false));
	}

	@Override
	public void handleGenericError() {
		super.handleGenericError();
		mLoading = false;
		viewEvent(view -> view.onWaitingToStartDraft(false));
	}
}
