/*
 * Wires the queue row holder: the text view is found by id and cast to TextView, while the remove
 * button is assigned as a plain View and needs no cast; unbind nulls both fields.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class InviteQueueItemViewHolder$$ViewBinder<T extends InviteQueueItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_queue_item_text, "field 'text'");
    target.text = finder.castView(view, R.id.invite_queue_item_text, "field 'text'");
    view = finder.findRequiredView(source, R.id.invite_queue_item_x, "field 'removeButton'");
    target.removeButton = view;
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.removeButton = null;
  }
}
