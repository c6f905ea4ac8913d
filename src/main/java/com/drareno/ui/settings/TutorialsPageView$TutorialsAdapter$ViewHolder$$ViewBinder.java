/*
 * Binds a tutorial row: the icon and text views are stored on the holder, a tap on the container
 * view is routed to the holder's onClick, and unbind clears the two view fields.
 */
package com.drareno.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class TutorialsPageView$TutorialsAdapter$ViewHolder$$ViewBinder<T extends TutorialsPageView.TutorialsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.container, "method 'onClick'");
    // The debouncing listener keeps a burst of quick taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
