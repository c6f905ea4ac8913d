/*
 * Screen for choosing keepers from the user's lineup and posting them. onCreate binds the views
 * and sets up the list adapter. It then injects a presenter built from the league and the optional
 * rosters in the intent, and starts that presenter. The presenter drives the screen back through
 * the SetKeepersView callbacks, while row taps and the save button go to the presenter. Errors
 * show the error view with a retry action only while the list is empty.
 */
package com.drareno.ui.keepers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.keepers.SetKeepersModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.keepers.recycler.SetKeepersAdapter;
import com.drareno.ui.keepers.recycler.SetKeepersViewModel;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.util.Constants;
import com.drareno.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick up to three keepers from their lineup and post them. The presenter is not
 * retained: after a configuration change a new one restores the selection from the saved state.
 */
public class SetKeepersActivity extends MvpActivity implements SetKeepersView, OnKeeperClickedListener {

    /**
     * Intent extra keys: getStartIntent writes them and onCreate reads them back.
     */
    private static final String ARGS_LEAGUE = "args_league";
    private static final String ARGS_ROSTERS = "args_rosters";
    /**
     * PlayerProfileActivity opens its keeper variant when given this flag.
     */
    private static final int PLAYER_PROFILE_KEEPERS_FLAG = 82807;

    /**
     * The rosters are optional; without them the lineup is fetched.
     */
    public static Intent getStartIntent(Context context, LeagueDetailsModel league,
            @Nullable LeagueRosterModel rosters) {
        // A null rosters value is still put in the intent, so onCreate reads back null and passes
        // it on to SetKeepersModule.
        Intent intent = new Intent(context, SetKeepersActivity.class);
        intent.putExtra(ARGS_LEAGUE, league);
        intent.putExtra(ARGS_ROSTERS, rosters);
        return intent;
    }

    /**
     * Set during the inject call in onCreate, so it is null before that call.
     */
    @Inject SetKeepersPresenter presenter;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.toolbar_title) TextView mTitle;
    @Bind(R.id.toolbar_subtitle) TextView mSubtitle;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.set_keepers_button) TextView mSetKeepersButton;
    @Bind(R.id.set_keepers_progress) View mSetKeepersProgress;
    @Bind(R.id.loading_progress) View mProgress;
    @Bind(R.id.error_indicator) View mErrorView;

    /**
     * Built in onCreate before injection, so every view callback can use it without a null check.
     */
    private SetKeepersAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_keepers);
        ButterKnife.bind(this);
        LeagueDetailsModel league = getIntent().getParcelableExtra(ARGS_LEAGUE);
        LeagueRosterModel rosters = getIntent().getParcelableExtra(ARGS_ROSTERS);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mTitle.setText(R.string.league_home_set_keepers);
        // The subtitle shows a count of zero until the presenter reports a selection.
        onUpdateSubtitleKeepersCount(0);

        // The listener must be set before the first rows are created.
        mAdapter = new SetKeepersAdapter();
        mAdapter.setOnKeeperClickedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this,
                R.drawable.list_divider), false, true));
        mRecyclerView.setAdapter(mAdapter);
        // The button starts disabled and dimmed; only the presenter enables it, through
        // onEnableSetKeeperButton.
        onEnableSetKeeperButton(false);

        // Injection comes after the views and the adapter exist, so they are ready whenever the
        // presenter calls back.
        Dagger.mainComponent()
                .setKeepersSubComponent(new SetKeepersModule(this, league, rosters))
                .inject(this);
        // The screen is tracked only on a fresh start, not when it is recreated from saved state.
        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "set keepers select")
                    .setSportName("football").build());
        }
        // The saved bundle goes to the presenter; it is null on a fresh start.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.set_keepers_button)
    void onSetKeepersClicked() {
        presenter.setKeepers();
    }

    @Override
    public void onPlayerToggleClicked(RosterPlayer player) {
        presenter.togglePlayer(player);
    }

    @Override
    public void onPlayerClicked(RosterPlayer player) {
        presenter.openPlayerProfile(player);
    }

    @Override
    public void onLineupReceived(List<BaseRecyclerViewModel> viewModels) {
        // Replaces the list content with the rows built by the presenter. A non-empty list also
        // changes how later errors are shown.
        mAdapter.setContent(viewModels);
    }

    @Override
    public void onWaitingToSetKeepers(boolean waiting) {
        // While a save is pending, the spinner takes the button's place; INVISIBLE keeps the
        // button's space in the layout so nothing shifts.
        mSetKeepersProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mSetKeepersButton.setVisibility(waiting ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Confirms and closes; the league home reloads its keepers header when it resumes.
     */
    @Override
    public void onDisplaySetKeepersSuccess() {
        Toast.makeText(this, R.string.set_keepers_success, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the calling activity that the keepers were posted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onEnableSetKeeperButton(boolean enabled) {
        mSetKeepersButton.setEnabled(enabled);
        // A disabled button is dimmed to 40% opacity as well as made unclickable.
        mSetKeepersButton.setAlpha(enabled ? 1.0f : 0.4f);
    }

    @Override
    public void onPlayerSelected(SetKeepersViewModel model) {
        // Selecting and deselecting both just refresh that player's row from the given model.
        mAdapter.updatePlayer(model);
    }

    @Override
    public void onPlayerDeselected(SetKeepersViewModel model) {
        mAdapter.updatePlayer(model);
    }

    @Override
    public void onUpdateSubtitleKeepersCount(int keeperCount) {
        // The subtitle shows the current count against the maximum; for example, 2 and
        // Constants.MAX_KEEPERS fill the format's two slots.
        mSubtitle.setText(getString(R.string.set_keepers_count_format, keeperCount,
                Constants.MAX_KEEPERS));
    }

    @Override
    public void onEnableKeeperViews(boolean setsEnabled) {
        mAdapter.setKeeperViewsEnabled(setsEnabled);
    }

    @Override
    public void onShouldGoToPlayerProfile(long contestId, long playerId) {
        // The contest and player IDs come from the presenter, which derives them from the tapped
        // row.
        startActivity(PlayerProfileActivity.getStartIntent(this, contestId, playerId,
                PLAYER_PROFILE_KEEPERS_FLAG));
    }

    /**
     * Before the lineup is in, an error leaves nothing to show, so the retry reloads it; after
     * that (a failed save) the selection stays and the user can save again.
     */
    @Override
    public void onNetworkError() {
        // Both branches anchor the snackbar on mErrorView; only the empty branch also makes that
        // view visible.
        if (mAdapter.getItemCount() == 0) {
            mErrorView.setVisibility(View.VISIBLE);
            UiUtils.showNetworkErrorSnackbar(mErrorView, v -> presenter.refresh());
        } else {
            UiUtils.showNetworkErrorSnackbar(mErrorView, null);
        }
    }

    @Override
    public void onError(String message) {
        // Uses the same empty-list test as onNetworkError, but shows the given message in the
        // snackbar.
        if (mAdapter.getItemCount() == 0) {
            mErrorView.setVisibility(View.VISIBLE);
            UiUtils.showErrorSnackbar(mErrorView, message, v -> presenter.refresh());
        } else {
            UiUtils.showErrorSnackbar(mErrorView, message, null);
        }
    }

    @Override
    public void onWaiting(boolean waiting) {
        // INVISIBLE keeps the list's layout space while the progress view is shown over it.
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(waiting ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onHideErrors() {
        // Hides only the error view; the list and progress views are left as they are.
        mErrorView.setVisibility(View.GONE);
    }
}
