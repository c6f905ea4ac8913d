/*
 * Binds a DetailItemViewHolder's label and value TextViews from the inflated row. Both ids are
 * required in every layout the holder is built from.
 */
package com.drareno.ui.league.details.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class DetailItemViewHolder$$ViewBinder<T extends DetailItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
  }

  /**
   * Nulling the fields drops the target's references to the row views.
   */
  @Override public void unbind(T target) {
    target.label = null;
    target.value = null;
  }
}
