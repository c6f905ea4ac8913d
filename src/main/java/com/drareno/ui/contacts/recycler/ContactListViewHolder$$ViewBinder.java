/*
 * Wires the contact row holder's three views: each required view is found by id in source, cast to
 * the field's declared type and assigned, with the string naming the field if the lookup or cast
 * fails. unbind sets all three fields back to null, so the holder no longer refers to the views.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class ContactListViewHolder$$ViewBinder<T extends ContactListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_item_display_name, "field 'displayName'");
    target.displayName = finder.castView(view, R.id.contact_item_display_name, "field 'displayName'");
    view = finder.findRequiredView(source, R.id.contact_item_contact_info, "field 'contactInfo'");
    target.contactInfo = finder.castView(view, R.id.contact_item_contact_info, "field 'contactInfo'");
    view = finder.findRequiredView(source, R.id.contact_item_toggle, "field 'toggle'");
    target.toggle = finder.castView(view, R.id.contact_item_toggle, "field 'toggle'");
  }

  @Override
  public void unbind(T target) {
    target.displayName = null;
    target.contactInfo = null;
    target.toggle = null;
  }
}
