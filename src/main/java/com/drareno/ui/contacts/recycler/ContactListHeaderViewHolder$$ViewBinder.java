/*
 * Binds the header holder's text field: bind finds the required view by id in source, casts it to
 * TextView and names the field for error reports, and unbind clears the field again.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class ContactListHeaderViewHolder$$ViewBinder<T extends ContactListHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.contact_header_text, "field 'headerText'");
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
  }
}
