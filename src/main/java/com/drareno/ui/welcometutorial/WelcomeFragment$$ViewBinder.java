/*
 * Binds WelcomeFragment's last-page button and clears it on unbind.
 */
package com.drareno.ui.welcometutorial;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.drareno.R;

public class WelcomeFragment$$ViewBinder<T extends WelcomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The button is looked up as optional, so layouts that lack this id do not fail binding. The
    // fragment checks lastButton for null.
    view = finder.findOptionalView(source, R.id.welcome_tutorial_last_button, null);
    target.lastButton = finder.castView(view, R.id.welcome_tutorial_last_button, "field 'lastButton'");
  }

  @Override public void unbind(T target) {
    target.lastButton = null;
  }
}
