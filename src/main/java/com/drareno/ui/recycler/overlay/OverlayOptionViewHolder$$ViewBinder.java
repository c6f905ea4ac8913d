/*
 * Binds the option text view from a root view into its holder field and clears it again. A missing
 * view fails at bind time; the string names the field in that error.
 */
package com.drareno.ui.recycler.overlay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class OverlayOptionViewHolder$$ViewBinder<T extends OverlayOptionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stats_filter_text, "field 'mOptionText'");
    // Casting to the field type means a view of the wrong class also fails here rather than later.
    target.mOptionText = finder.castView(view, R.id.stats_filter_text, "field 'mOptionText'");
  }

  @Override public void unbind(T target) {
    // Clearing the reference lets the view be released once the holder is unbound.
    target.mOptionText = null;
  }
}
