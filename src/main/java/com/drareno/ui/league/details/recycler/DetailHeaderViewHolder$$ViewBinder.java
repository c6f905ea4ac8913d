/*
 * Binds a DetailHeaderViewHolder's two header TextViews from its inflated row view and clears them
 * again on unbind.
 */
package com.drareno.ui.league.details.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class DetailHeaderViewHolder$$ViewBinder<T extends DetailHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so a header layout without header_left fails
    // here at bind time, with the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
  }

  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerRight = null;
  }
}
