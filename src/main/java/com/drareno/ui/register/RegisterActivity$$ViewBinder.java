/*
 * Connects RegisterActivity's fields to the views in its layout and wires the submit button's
 * click to onClickSubmit. bind looks up each view by ID. If an ID is missing, findRequiredView
 * fails with the given description, and castView fails if the type does not match. unbind clears
 * the same six fields, which releases the views.
 */
package com.drareno.ui.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class RegisterActivity$$ViewBinder<T extends com.drareno.ui.register.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.register_email_edittext, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.register_email_edittext, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.register_password_edittext, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.register_password_edittext, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.register_submit_button, "field 'mSubmitButton' and method 'onClickSubmit'");
    // The submit button and loading view are stored as plain Views, so no cast is needed.
    target.mSubmitButton = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.register_error, "field 'mError'");
    target.mError = finder.castView(view, R.id.register_error, "field 'mError'");
    view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'mLoadingView'");
    target.mLoadingView = view;
  }

  /**
   * RegisterActivity.onDestroy calls this through ButterKnife.unbind, after which the fields are
   * null.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mSubmitButton = null;
    target.mError = null;
    target.mLoadingView = null;
  }
}
