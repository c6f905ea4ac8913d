/*
 * Binds the RecyclerView and empty-label TextView of ManageInvitesPageView by id. Bind fails with
 * the field name if either id is missing or has the wrong type, and unbind nulls both fields.
 */
package com.drareno.ui.league.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class ManageInvitesPageView$$ViewBinder<T extends com.drareno.ui.league.onboarding.ManageInvitesPageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
