/*
 * Hosts the keepers list for one league by reading the league and period from its launch intent
 * and injecting a presenter built for them. It then acts as the passive view that this presenter
 * drives. Each resume asks the presenter to reload, and the presenter calls back with waiting,
 * error and list updates, which this class turns into visibility changes and adapter content. A
 * tap on a keeper row comes back through onKeeperClicked and leaves as a player profile launch
 * once the presenter adds the contest id.
 */
package com.drareno.ui.keepers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.keepers.ViewKeepersModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.keepers.view.recycler.ViewKeepersAdapter;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class ViewKeepersActivity extends MvpActivity implements ViewKeepersView, OnKeeperClickedListener {
  public static final String ARGS_LEAGUE = "ARG_LEAGUE";
  private static final String ARGS_PERIOD = "ARG_PERIOD";
  private static final String ARGS_ROSTERS = "ARG_ROSTERS";

  @Inject ViewKeepersPresenter presenter;

  @Bind(R.id.recycler_view) RecyclerView recyclerView;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.toolbar_title) TextView title;
  @Bind(R.id.loading_progress) View progress;
  @Bind(R.id.empty_view) View emptyView;
  @Bind(R.id.error_indicator) View errorView;

  private ViewKeepersAdapter adapter;

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_simple_recycler_view);
    // Views must be bound before the toolbar and title are touched below.
    ButterKnife.bind(this);
    LeagueDetailsModel league = getIntent().getParcelableExtra(ARGS_LEAGUE);
    // Injection has to finish before presenter.onCreate, and the period falls back to 0 when the
    // intent has no period extra.
    Dagger.mainComponent()
        .viewKeepersSubComponent(new ViewKeepersModule(this, getIntent().getParcelableExtra(ARGS_LEAGUE),
            getIntent().getIntExtra(ARGS_PERIOD, 0)))
        .inject(this);
    toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    title.setText(getString(R.string.view_keepers_title, league.week));
    Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "league keepers").setSportName("football").build());
    presenter.onCreate(savedInstanceState);
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloads on every resume, including the first one after onCreate, so returning to the screen
    // shows fresh keepers.
    presenter.refresh();
  }

  @Override public void onNetworkError() {
    errorView.setVisibility(View.VISIBLE);
    // The snackbar's retry action runs the same load as onResume.
    UiUtils.showNetworkErrorSnackbar(errorView, v -> presenter.refresh());
  }

  @Override public void onError(String s) {
    errorView.setVisibility(View.VISIBLE);
    UiUtils.showErrorSnackbar(errorView, s, v -> presenter.refresh());
  }

  @Override public void onWaiting(boolean isWaiting) {
    // Hides both the list and the empty view while loading. When loading ends, both become visible
    // and setKeepers then hides whichever does not apply.
    progress.setVisibility(isWaiting ? View.VISIBLE : View.INVISIBLE);
    recyclerView.setVisibility(isWaiting ? View.INVISIBLE : View.VISIBLE);
    emptyView.setVisibility(isWaiting ? View.INVISIBLE : View.VISIBLE);
  }

  @Override public void onHideErrors() {
    errorView.setVisibility(View.GONE);
  }

  @Override public void setKeepers(List<BaseRecyclerViewModel> keepers) {
    if (keepers.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.INVISIBLE);
    } else {
      emptyView.setVisibility(View.INVISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
    }
    // The adapter and its decorations are set up only on the first result. Later results just
    // replace the content, so decorations are never added twice.
    if (adapter == null) {
      adapter = new ViewKeepersAdapter(getResources(), this);
      adapter.setContent(keepers);
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat
          .getDrawable(this, R.drawable.list_divider), false, true));
      recyclerView.setAdapter(adapter);
      // The sticky header decoration reads its headers from the adapter, so it is added once the
      // adapter exists.
      recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
    } else {
      adapter.setContent(keepers);
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onShouldOpenPlayerProfile(long playerId, long contestId) {
    // The contest id comes from the presenter, which pairs it with the tapped player id.
    startActivity(PlayerProfileActivity.getStartIntent(this, contestId, playerId,
        null, false, false, false));
  }

  /**
   * Builds the intent this activity expects. A league must be passed, since onCreate reads its
   * week for the title.
   */
  public static Intent getLaunchIntent(Context context, LeagueDetailsModel league, int period) {
    Intent intent = new Intent(context, ViewKeepersActivity.class);
    intent.putExtra(ARGS_LEAGUE, league);
    intent.putExtra(ARGS_PERIOD, period);
    return intent;
  }

  @Override public void onKeeperClicked(long playerId) {
    presenter.openPlayerProfile(playerId);
  }
}
