/*
 * Attaches the standings widget's header and recycler. bind finds both required views by id and
 * casts them into the fields, failing with the field name if either is missing; unbind sets both
 * back to null.
 */
package com.drareno.ui.league.home.standings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.home.LeagueHomeListHeaderView;

public class LeagueHomeStandingsListView$$ViewBinder<T extends LeagueHomeStandingsListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.league_standings_header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.league_standings_header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.league_standings_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.league_standings_recycler, "field 'mRecycler'");
  }

  /**
   * Clears exactly the two fields bind set.
   */
  @Override public void unbind(final T target) {
    target.mHeader = null;
    target.mRecycler = null;
  }
}
