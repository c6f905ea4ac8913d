/*
 * Wires PendingInviteViewHolder's fields to the same three ids the confirmed binder uses, under
 * the names contactInfo, contactCaption and optionsButton. bind finds each required view in the
 * source and casts the text views, and unbind nulls all three.
 */
package com.drareno.ui.league.onboarding.recycler;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class PendingInviteViewHolder$$ViewBinder<T extends com.drareno.ui.league.onboarding.recycler.PendingInviteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_text, "field 'contactInfo'");
    target.contactInfo = finder.castView(view, R.id.invite_text, "field 'contactInfo'");
    view = finder.findRequiredView(source, R.id.invite_subtext, "field 'contactCaption'");
    target.contactCaption = finder.castView(view, R.id.invite_subtext, "field 'contactCaption'");
    view = finder.findRequiredView(source, R.id.invite_action_button, "field 'optionsButton'");
    // The button needs no cast because its field is declared as View.
    target.optionsButton = view;
  }

  @Override public void unbind(T target) {
    target.contactInfo = null;
    target.contactCaption = null;
    target.optionsButton = null;
  }
}
