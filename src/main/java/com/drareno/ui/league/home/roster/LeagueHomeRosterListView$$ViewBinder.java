/*
 * Finds the header and recycler views of the roster list widget and stores them in its fields,
 * throwing if either is absent. unbind sets both fields back to null.
 */
package com.drareno.ui.league.home.roster;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeListHeaderView;

public class LeagueHomeRosterListView$$ViewBinder<T extends com.drareno.ui.league.home.roster.LeagueHomeRosterListView> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.league_lineup_header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.league_lineup_header, "field 'mHeader'");
    // The recycler must be bound here before init in the list view attaches its adapter.
    view = finder.findRequiredView(source, R.id.league_lineup_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.league_lineup_recycler, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    target.mHeader = null;
    target.mRecycler = null;
  }
}
