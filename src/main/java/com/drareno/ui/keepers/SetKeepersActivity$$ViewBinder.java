/*
 * Binds SetKeepersActivity's views once its layout is set. bind looks up each required view by ID
 * in the source, casts it to the field's type and stores it on the target; it also wires the save
 * button's click to the activity. unbind clears those same eight fields to null.
 */
package com.drareno.ui.keepers;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class SetKeepersActivity$$ViewBinder<T extends com.drareno.ui.keepers.SetKeepersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is missing from the layout; the string names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.toolbar_subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // This one view supplies both a field and a click handler, so the lookup message names both.
    view = finder.findRequiredView(source, R.id.set_keepers_button, "field 'mSetKeepersButton' and method 'onSetKeepersClicked'");
    target.mSetKeepersButton = finder.castView(view, R.id.set_keepers_button, "field 'mSetKeepersButton'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onSetKeepersClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetKeepersClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.set_keepers_progress, "field 'mSetKeepersProgress'");
    // The last three fields are plain View types, so the found view is stored without a cast.
    target.mSetKeepersProgress = view;
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  /**
   * Clears every reference that bind set, so the target no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mRecyclerView = null;
    target.mSetKeepersButton = null;
    target.mSetKeepersProgress = null;
    target.mProgress = null;
    target.mErrorView = null;
  }
}
