/*
 * Copies the settings screen's views from the inflated layout into the activity's fields through
 * ButterKnife's Finder, and routes save-button taps to onClickSaveButton. unbind sets all six
 * fields back to null.
 */
package com.drareno.ui.push.league;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class LeaguePushNotificationSettingsActivity$$ViewBinder<T extends LeaguePushNotificationSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    // mProgress and mErrorView are declared as plain View, so they need no castView.
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClickSaveButton'");
    target.mSaveButton = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow each other too closely,
    // so one burst of taps yields one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveButton();
      }
    });
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgress = null;
    target.mSaveButton = null;
    target.mErrorView = null;
  }
}
