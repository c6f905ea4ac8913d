/*
 * Wires ConfirmedInviteViewHolder's fields to views in a row. bind looks up each required id in
 * the source, casts the two text views to their field types and stores the button as a plain View,
 * and unbind clears the same three fields.
 */
package com.drareno.ui.league.onboarding.recycler;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class ConfirmedInviteViewHolder$$ViewBinder<T extends com.drareno.ui.league.onboarding.recycler.ConfirmedInviteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field label names the field in the error ButterKnife raises when a required id is
    // missing.
    view = finder.findRequiredView(source, R.id.invite_text, "field 'name'");
    target.name = finder.castView(view, R.id.invite_text, "field 'name'");
    view = finder.findRequiredView(source, R.id.invite_subtext, "field 'nameCaption'");
    target.nameCaption = finder.castView(view, R.id.invite_subtext, "field 'nameCaption'");
    view = finder.findRequiredView(source, R.id.invite_action_button, "field 'optionsButton'");
    target.optionsButton = view;
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.nameCaption = null;
    target.optionsButton = null;
  }
}
