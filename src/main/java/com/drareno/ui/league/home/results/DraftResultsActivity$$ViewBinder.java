/*
 * Binds the draft results screen's toolbar, title, results list, loading indicator and error view
 * into the activity's fields, and clears them again on unbind.
 */
package com.drareno.ui.league.home.results;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.summary.results.DraftResultsListView;

public class DraftResultsActivity$$ViewBinder<T extends DraftResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids fails during binding instead
    // of leaving a null field; castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.results_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.results_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    // The loading and error fields are plain View, so they are assigned without a cast.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.network_error, "field 'mErrorView'");
    target.mErrorView = view;
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mListView = null;
    target.mLoadingView = null;
    target.mErrorView = null;
  }
}
