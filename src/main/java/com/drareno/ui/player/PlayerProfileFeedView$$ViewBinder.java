/*
 * Looks up the empty-state text view and the list view by id in the given source, casts each one
 * and stores it on the feed view. unbind clears both references again.
 */
package com.drareno.ui.player;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class PlayerProfileFeedView$$ViewBinder<T extends com.drareno.ui.player.PlayerProfileFeedView> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so the source must contain both ids. The quoted field description
   * is what gets reported when a lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
