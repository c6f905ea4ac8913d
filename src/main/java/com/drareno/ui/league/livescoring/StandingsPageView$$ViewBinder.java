/*
 * Butter Knife binder for a StandingsPageView. It finds the recycler view and the empty text view
 * by ID in the source, casts them and assigns them to the page's fields. unbind clears both fields
 * again.
 */
package com.drareno.ui.league.livescoring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class StandingsPageView$$ViewBinder<T extends com.drareno.ui.league.livescoring.StandingsPageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this ID. The quoted field name identifies the
    // field in that error.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (TextView) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(final T target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
