/*
 * Looks up the recycler view and toolbar inside a StatsFilterListView's inflated layout by
 * resource id and stores them in its package-visible fields. Unbind clears both fields again.
 */
package com.drareno.ui.draftroom.stats;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class StatsFilterListView$$ViewBinder<T extends com.drareno.ui.draftroom.stats.StatsFilterListView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given a description naming the field, so a layout that lacks either id
    // is reported against that field at bind time instead of leaving it null.
    view = finder.findRequiredView(source, R.id.stats_filters_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.stats_filters_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.stats_filters_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.stats_filters_toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
