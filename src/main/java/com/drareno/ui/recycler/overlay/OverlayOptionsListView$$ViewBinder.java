/*
 * Looks up the list, toolbar and title views under a root view and stores them in the list view's
 * fields, then clears all three on unbind. Each lookup is required, so a layout missing any of
 * these ids fails during binding, with the field name in the error message. Each view is also cast
 * to its field's type, so a view of the wrong class fails here as well.
 */
package com.drareno.ui.recycler.overlay;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class OverlayOptionsListView$$ViewBinder<T extends OverlayOptionsListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.options_overlay_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.options_overlay_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.options_overlay_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.options_overlay_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.options_overlay_toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.options_overlay_toolbar_title, "field 'mToolbarTitle'");
  }

  @Override public void unbind(T target) {
    // Dropping all three references lets the inflated views be released with the layout.
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
