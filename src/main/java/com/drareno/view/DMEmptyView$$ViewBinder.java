/*
 * When a DMEmptyView is bound, finds the required empty_view_text view and assigns it to the
 * view's text field; unbind sets that field back to null.
 */
package com.drareno.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class DMEmptyView$$ViewBinder<T extends com.drareno.view.DMEmptyView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view_text, "field 'text'");
    target.text = finder.castView(view, R.id.empty_view_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
