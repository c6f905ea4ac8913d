/*
 * Shows one team's weekly roster in a modal. onCreate reads the team, score and week from the
 * launch intent, fills the toolbar and list header, and then shows rows it already has or fetches
 * them. Rows are kept in mRoster as Parcelables, so they survive recreation through
 * onSaveInstanceState, and a restored list takes precedence over the intent's. fetchRoster runs
 * the Api call on the io scheduler and delivers on the main thread. A response becomes rows for
 * showRoster, and a failure goes to showError, whose snackbar retries the fetch. onDestroy
 * unsubscribes any fetch that is still running.
 */
package com.drareno.ui.league.home.standings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.dagger.Dagger;
import com.drareno.ui.BaseActivity;
import com.drareno.ui.league.home.LeagueHomeListHeaderView;
import com.drareno.ui.league.home.LeagueStatType;
import com.drareno.ui.league.home.roster.LeagueHomeRosterListView;
import com.drareno.ui.league.home.roster.LeagueHomeRosterPlayerViewModel;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Modal over a standings list showing one team's roster for a week. The rows are passed in as
 * roster view models, or fetched for the team when none are passed.
 */
public class StandingsRosterModalActivity extends BaseActivity {

    /**
     * Intent extra keys that start writes and onCreate reads back. STATE_ROSTER is the saved-state
     * key for the row list.
     */
    private static final String ARGS_ROSTER = "args_roster";
    private static final String ARGS_CONTEST_ID = "args_contest_id";
    private static final String ARGS_ENTRY_ID = "args_entry_id";
    private static final String ARGS_TEAM_NAME = "args_team_name";
    private static final String ARGS_OWNER_NAME = "args_owner_name";
    private static final String ARGS_WEEKLY_FPTS = "args_weekly_fpts";
    private static final String ARGS_PMR = "args_pmr";
    private static final String ARGS_WEEK = "args_week";
    private static final String ARGS_FROM_LEAGUE_HOME = "args_from_league_home";
    private static final String STATE_ROSTER = "state_roster";

    /**
     * roster holds LeagueHomeRosterPlayerViewModel and LeagueHomeRosterEmptySlotViewModel rows;
     * null means fetch the team's roster for the week. fromLeagueHome is false from live scoring,
     * whose players-minutes-remaining (pmr) is shown; the league home has none.
     */
    public static void start(Context context, @Nullable ArrayList<Parcelable> roster, long contestId,
            long entryId, String teamName, String ownerName, String weeklyFpts, @Nullable String pmr,
            int week, boolean fromLeagueHome) {
        Intent intent = new Intent(context, StandingsRosterModalActivity.class);
        // A null roster is stored as a null extra, which onCreate reads back as null and answers
        // with a fetch.
        intent.putParcelableArrayListExtra(ARGS_ROSTER, roster);
        intent.putExtra(ARGS_CONTEST_ID, contestId);
        intent.putExtra(ARGS_ENTRY_ID, entryId);
        intent.putExtra(ARGS_TEAM_NAME, teamName);
        intent.putExtra(ARGS_OWNER_NAME, ownerName);
        intent.putExtra(ARGS_WEEKLY_FPTS, weeklyFpts);
        intent.putExtra(ARGS_PMR, pmr);
        intent.putExtra(ARGS_WEEK, week);
        intent.putExtra(ARGS_FROM_LEAGUE_HOME, fromLeagueHome);
        context.startActivity(intent);
    }

    /**
     * Set by the Dagger inject call in onCreate, which runs before fetchRoster can use it.
     */
    @Inject Api mApi;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.toolbar_title) TextView mTitle;
    @Bind(R.id.toolbar_subtitle) TextView mSubtitle;
    @Bind(R.id.standings_roster_fpts) TextView mFptsText;
    @Bind(R.id.standings_roster_pmr) TextView mPmrText;
    @Bind(R.id.standings_roster_list) LeagueHomeRosterListView mRosterList;
    @Bind(R.id.loading_progress) View mProgress;
    @Bind(R.id.error_indicator) View mErrorView;

    private long mContestId;
    private long mEntryId;
    private int mWeek;
    /**
     * Rows shown or about to be shown. It stays null until rows are passed in, restored or
     * fetched, and it is kept as Parcelables so it can go into the saved-state bundle.
     */
    @Nullable private ArrayList<Parcelable> mRoster;
    /**
     * The latest fetch. Each retry replaces it, and onDestroy unsubscribes it.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standings_roster_modal);
        // Views must be bound before the setup below touches them, and injection must happen
        // before fetchRoster uses mApi.
        ButterKnife.bind(this);
        Dagger.mainComponent().inject(this);

        Intent intent = getIntent();
        // Missing ids and a missing week default to 0.
        mContestId = intent.getLongExtra(ARGS_CONTEST_ID, 0);
        mEntryId = intent.getLongExtra(ARGS_ENTRY_ID, 0);
        mWeek = intent.getIntExtra(ARGS_WEEK, 0);
        String pmr = intent.getStringExtra(ARGS_PMR);
        // After recreation the saved rows are used even if the intent carried none, so rows
        // fetched earlier are not fetched again. A saved null still leads to a fetch.
        mRoster = savedInstanceState != null ? savedInstanceState.getParcelableArrayList(STATE_ROSTER)
                : intent.getParcelableArrayListExtra(ARGS_ROSTER);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTitle.setText(intent.getStringExtra(ARGS_TEAM_NAME));
        mSubtitle.setText(intent.getStringExtra(ARGS_OWNER_NAME));
        mFptsText.setText(getString(R.string.standings_roster_fpts_format,
                intent.getStringExtra(ARGS_WEEKLY_FPTS)));
        // The minutes-remaining line appears only when the screen was not opened from the league
        // home and pmr has text. For example, a launch from live scoring with a null pmr hides the
        // line, and so does every launch from the league home.
        boolean showPmr = !intent.getBooleanExtra(ARGS_FROM_LEAGUE_HOME, false) && !TextUtils.isEmpty(pmr);
        mPmrText.setText(getString(R.string.standings_roster_pmr_format, pmr));
        mPmrText.setVisibility(showPmr ? View.VISIBLE : View.GONE);

        // The header shows a fixed week label with no arrow and labels the stat column with
        // LeagueStatType.FPTS.
        LeagueHomeListHeaderView header = mRosterList.getHeader();
        header.setWeekLabel(getString(R.string.league_home_standings_week_label_format, mWeek));
        header.showWeekArrow(false);
        header.setStatLabel(LeagueStatType.getLabel(LeagueStatType.FPTS, this));
        // Tapping a player opens that player's profile for this contest.
        mRosterList.setOnRosterPlayerClickedListener(playerId ->
                startActivity(PlayerProfileActivity.getStartIntent(this, mContestId, playerId)));

        if (mRoster != null) {
            showRoster();
        } else {
            fetchRoster();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves mRoster even when it is null, so a recreated activity either reuses the rows or
        // fetches again.
        outState.putParcelableArrayList(STATE_ROSTER, mRoster);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is null when the rows came from the intent or from saved state, because
        // no fetch was made.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Hides any earlier error, shows the spinner and 10 placeholder rows, and then starts the
     * request. onCreate calls it, and so does each error snackbar's retry.
     */
    private void fetchRoster() {
        mErrorView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mRosterList.showGhost(10);
        mSubscription = mApi.getLeagueRosterForTeam(mContestId, mWeek, mEntryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Builds a new list rather than adding to an old one. Each row from
                    // createRosterViewModels is cast to Parcelable, so every row type must be
                    // Parcelable, both here and for saving state.
                    mRoster = new ArrayList<>();
                    for (BaseRecyclerViewModel viewModel : LeagueHomeRosterPlayerViewModel
                            .createRosterViewModels(response.roster, mEntryId)) {
                        mRoster.add((Parcelable) viewModel);
                    }
                    showRoster();
                }, this::showError);
    }

    /**
     * Runs only when mRoster is non-null. It casts each row back to BaseRecyclerViewModel for the
     * list, so every row must be of both types.
     */
    private void showRoster() {
        mProgress.setVisibility(View.GONE);
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        for (Parcelable row : mRoster) {
            viewModels.add((BaseRecyclerViewModel) row);
        }
        mRosterList.setContent(viewModels);
    }

    /**
     * Replaces the list, placeholders included, with an empty one, shows the error view and offers
     * a retry. For an ApiException, the server's message is passed only when isServerError is
     * true, and null is passed otherwise. Any other throwable is treated as a network error.
     */
    private void showError(Throwable error) {
        mProgress.setVisibility(View.GONE);
        mRosterList.setContent(new ArrayList<>());
        mErrorView.setVisibility(View.VISIBLE);
        if (error instanceof ApiException) {
            ApiException e = (ApiException) error;
            UiUtils.showErrorSnackbar(mErrorView, e.isServerError() ? e.getMessage() : null,
                    v -> fetchRoster());
        } else {
            UiUtils.showNetworkErrorSnackbar(mErrorView, v -> fetchRoster());
        }
    }
}
