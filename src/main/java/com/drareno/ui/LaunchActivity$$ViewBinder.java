/*
 * Wires the launch screen's views to a LaunchActivity. bind finds each view by id through the
 * finder and stores the button container and register button in the activity's fields. It also
 * attaches debouncing click listeners that call back into the activity's handlers, and unbind
 * clears the two stored fields.
 */
package com.drareno.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class LaunchActivity$$ViewBinder<T extends com.drareno.ui.LaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_container, "field 'mButtonContainer'");
    target.mButtonContainer = view;
    view = finder.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'onClickRegisterButton'");
    target.mRegisterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterButton();
      }
    });
    // The sign-in button is not stored in a field and is only given a listener, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.sign_in_button, "method 'onClickSignInButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignInButton();
      }
    });
    // The sign-in text and the sign-in button both route to the same onClickSignInButton handler.
    view = finder.findRequiredView(source, R.id.sign_in_text, "method 'onClickSignInButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignInButton();
      }
    });
  }

  /**
   * Only the two field references are nulled here; the click listeners set in bind are not removed
   * from the views.
   */
  @Override
  public void unbind(T target) {
    target.mButtonContainer = null;
    target.mRegisterButton = null;
  }
}
