/*
 * Wires LoginViewImpl's layout into its fields and listeners. bind looks up each required view id
 * in the source, casts it where the field has a narrower type, and attaches click and long-click
 * handlers that call back into the target; unbind clears the same fields. findRequiredView fails
 * with the given description when an id is absent, so the layout must contain every id used here.
 */
package com.drareno.ui.login;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class LoginViewImpl$$ViewBinder<T extends LoginViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'mLoadingView'");
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.username_edittext, "field 'mUsername' and method 'setTestUsername'");
    target.mUsername = finder.castView(view, R.id.username_edittext, "field 'mUsername'");
    // The handler returns target.setTestUsername(), and a false result leaves the long click
    // unconsumed by this listener.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.setTestUsername();
      }
    });
    view = finder.findRequiredView(source, R.id.password_layout, "field 'mPasswordInput'");
    target.mPasswordInput = finder.castView(view, R.id.password_layout, "field 'mPasswordInput'");
    view = finder.findRequiredView(source, R.id.input_error, "field 'inputError'");
    target.inputError = view;
    view = finder.findRequiredView(source, R.id.password_edittext, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password_edittext, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'login'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so repeated taps do
    // not start several logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'onClickForgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    // The list order (password, username, login button) follows the @Bind array; the same views
    // are also bound to their own fields.
    target.mInteractiveViews = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.password_edittext, "field 'mInteractiveViews'"), 
        finder.<View>findRequiredView(source, R.id.username_edittext, "field 'mInteractiveViews'"), 
        finder.<View>findRequiredView(source, R.id.login_button, "field 'mInteractiveViews'"));
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLoadingView = null;
    target.mUsername = null;
    target.mPasswordInput = null;
    target.inputError = null;
    target.mPassword = null;
    target.mLoginButton = null;
    target.mToolbar = null;
    target.mInteractiveViews = null;
  }
}
