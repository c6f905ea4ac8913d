/*
 * Hosts the draft results screen for one league, which arrives as a parcelable intent extra.
 * onCreate binds the views, then either reattaches a retained presenter or injects a fresh one
 * built from the league. The presenter drives the view through the loading, error and results
 * callbacks. Taps on the list go back to it as player ids, and it answers with a request to open a
 * player profile.
 */
package com.drareno.ui.league.home.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.home.results.DraftResultsModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.draftroom.summary.results.DraftResultsListView;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class DraftResultsActivity extends MvpActivity implements DraftResultsView {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final String ARGS_LEAGUE = "args_league";

	/**
	 * This is the launch path onCreate expects, since it rejects any intent lacking the league
	 * extra.
	 */
	public static Intent getStartIntent(Context context, @NonNull LeagueDetailsModel league) {
		return new Intent(context, DraftResultsActivity.class).putExtra(ARGS_LEAGUE, league);
	}

    // ===========================================================
    // Member Variables
    // ===========================================================

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.results_list_view)
    DraftResultsListView mListView;
    @Bind(R.id.loading_progress)
    View mLoadingView;
    @Bind(R.id.network_error)
    View mErrorView;

    @Inject
    DraftResultsPresenter presenter;

    // ===========================================================
    // Public Interface
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_draft_results);
        // Views are bound before any presenter work, so callbacks from a reattached or new
        // presenter find non-null fields.
        ButterKnife.bind(this);

	    if (getIntent().getParcelableExtra(ARGS_LEAGUE) == null) {
		    throw new IllegalArgumentException("Incorrect arguments passed to " + getLocalClassName() + ". Use the static start method");
	    }

        // A presenter kept across recreation is reused and only reattached; presenter.onCreate is
        // called only on a freshly injected presenter.
        if (getRetainedPresenter("activity_presenter") != null) {
            presenter = (DraftResultsPresenter) getRetainedPresenter("activity_presenter");
            presenter.reattachView(this);
        } else {
	        // Injection fills the presenter field, and the module receives both the league from
	        // the intent and this activity as the view.
	        Dagger.mainComponent()
			        .draftResultsSubComponent(new DraftResultsModule((LeagueDetailsModel) getIntent().getExtras().getParcelable(ARGS_LEAGUE), this))
			        .inject(this);

	        presenter.onCreate(savedInstanceState);
        }

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mListView.setOnDraftResultClickedListener(playerId -> presenter.openPlayerProfile(playerId));

        // Tracking is sent only on first creation, not when the activity is restored from saved
        // state.
        if (savedInstanceState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "draft results summary")
                    .setSportName("football")
                    .build());
        }
    }

    // ===========================================================
    // Lifecycle Methods
    // ===========================================================

    @Override
    protected boolean hasPresenter() { return true; }

    @Override
    protected BasePresenter getPresenter() { return presenter; }

    // ===========================================================
    // MvpView Implementation
    // ===========================================================

    @Override
    public void onNetworkError() {
        // Both error callbacks show the error view and offer a snackbar action that asks the
        // presenter to refresh.
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showNetworkErrorSnackbar(mErrorView, v -> presenter.refresh());
    }

    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, message, v -> presenter.refresh());
    }

    @Override
    public void onWaiting(boolean waiting) {
        // INVISIBLE keeps the loading view's layout space, whereas onHideErrors uses GONE to
        // remove the error view from the layout.
        mLoadingView.setVisibility(waiting ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

	// ===========================================================
	// DraftResultsView Implementation
	// ===========================================================

	@Override
	public void onDraftResultsReceived(List<BaseRecyclerViewModel> viewModels) {
		mListView.setContent(viewModels);
	}

	@Override
	public void onShouldGoToPlayerProfile(long playerId, long contestId) {
		// The profile intent takes the contest id before the player id, the reverse of this
		// method's parameter order.
		startActivity(PlayerProfileActivity.getStartIntent(this, contestId, playerId, null, false, false, false));
	}

}
