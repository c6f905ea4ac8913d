/*
 * Binds the gamertag screen's views to its fields. bind looks up each view by id in source, casts
 * it where the field has a concrete type such as Toolbar, EditText or TextInputLayout, and stores
 * it on target. It also wires the submit button's click to the target's onSubmitClicked. unbind
 * clears the same fields, so the target holds no views afterwards.
 */
package com.drareno.ui.gamertag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class CreateGamerTagActivity$$ViewBinder<T extends com.drareno.ui.gamertag.CreateGamerTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'mLoadingView'");
    // Plain View fields need no castView; only fields with a narrower declared type are cast.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.create_gamertag_input_layout, "field 'mGamerTagLayout'");
    target.mGamerTagLayout = finder.castView(view, R.id.create_gamertag_input_layout, "field 'mGamerTagLayout'");
    view = finder.findRequiredView(source, R.id.create_gamertag_input, "field 'mGamerTagField'");
    target.mGamerTagField = finder.castView(view, R.id.create_gamertag_input, "field 'mGamerTagField'");
    view = finder.findRequiredView(source, R.id.create_gamertag_abbreviation_input_layout, "field 'mAbbreviationLayout'");
    target.mAbbreviationLayout = finder.castView(view, R.id.create_gamertag_abbreviation_input_layout, "field 'mAbbreviationLayout'");
    view = finder.findRequiredView(source, R.id.create_gamertag_abbreviation_input, "field 'mAbbreviationField'");
    target.mAbbreviationField = finder.castView(view, R.id.create_gamertag_abbreviation_input, "field 'mAbbreviationField'");
    view = finder.findRequiredView(source, R.id.input_error, "field 'mGamerTagInputError'");
    target.mGamerTagInputError = view;
    view = finder.findRequiredView(source, R.id.input_checking_progress, "field 'mUniquenessProgress'");
    target.mUniquenessProgress = view;
    view = finder.findRequiredView(source, R.id.create_gamertag_submit_button, "field 'mSubmitButton' and method 'onSubmitClicked'");
    target.mSubmitButton = view;
    // DebouncingOnClickListener forwards clicks through doClick, so a rapid second tap is dropped
    // rather than submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.create_gamer_tag_username_caption, "field 'mUsernameCaption'");
    target.mUsernameCaption = view;
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the target keeps no references to views that are
    // being discarded.
    target.mToolbar = null;
    target.mLoadingView = null;
    target.mGamerTagLayout = null;
    target.mGamerTagField = null;
    target.mAbbreviationLayout = null;
    target.mAbbreviationField = null;
    target.mGamerTagInputError = null;
    target.mUniquenessProgress = null;
    target.mSubmitButton = null;
    target.mUsernameCaption = null;
  }
}
