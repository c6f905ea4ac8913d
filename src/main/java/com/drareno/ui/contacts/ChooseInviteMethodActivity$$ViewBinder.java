package com.drareno.ui.contacts;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChooseInviteMethodActivity$$ViewBinder<T extends com.drareno.ui.contacts.ChooseInviteMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.choose_invite_method_sms, "field 'mSmsButton'");
    target.mSmsButton = view;
    view = finder.findRequiredView(source, R.id.choose_invite_method_email, "field 'mEmailButton'");
    target.mEmailButton = view;
    view = finder.findRequiredView(source, R.id.choose_invite_method_share_link, "field 'mShareLinkButton'");
    target.mShareLinkButton = view;
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    target.mLoadingView = view;
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSmsButton = null;
    target.mEmailButton = null;
    target.mShareLinkButton = null;
    target.mLoadingView = null;
  }
}
