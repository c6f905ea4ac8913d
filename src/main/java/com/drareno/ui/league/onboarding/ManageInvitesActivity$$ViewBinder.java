/*
 * Binds the eleven view fields of ManageInvitesActivity by id from a source and sets them back to
 * null on unbind. Every lookup uses findRequiredView, so a layout that lacks any of these ids
 * fails during bind with a message naming the field. The toolbar, teams count, tabs, pager and
 * options overlay go through castView to their declared widget types. The button container, the
 * three buttons, the loading view and the error view are plain View fields and take the found view
 * directly.
 */
package com.drareno.ui.league.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ManageInvitesActivity$$ViewBinder<T extends com.drareno.ui.league.onboarding.ManageInvitesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.manage_invites_teams_count, "field 'mTeamsCount'");
    target.mTeamsCount = finder.castView(view, R.id.manage_invites_teams_count, "field 'mTeamsCount'");
    view = finder.findRequiredView(source, R.id.manage_invites_tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.manage_invites_tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.manage_invites_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.manage_invites_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.manage_invites_button_container, "field 'mButtonContainer'");
    // There is no cast here because the field is a plain View, so any widget with this id fits.
    target.mButtonContainer = view;
    view = finder.findRequiredView(source, R.id.manage_invites_invite_more_button, "field 'mInviteMoreButton'");
    target.mInviteMoreButton = view;
    view = finder.findRequiredView(source, R.id.manage_invites_start_draft_button, "field 'mStartDraftButton'");
    target.mStartDraftButton = view;
    view = finder.findRequiredView(source, R.id.manage_invites_gameplay_tutorial, "field 'mGamePlayTutorialButton'");
    target.mGamePlayTutorialButton = view;
    view = finder.findRequiredView(source, R.id.manage_invites_options_overlay, "field 'mOptionsOverlay'");
    // The view must be an OverlayOptionsListView, and castView fails with the field name if the id
    // points at another type.
    target.mOptionsOverlay = finder.castView(view, R.id.manage_invites_options_overlay, "field 'mOptionsOverlay'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  /**
   * Nulls all eleven fields so the activity drops its view references. Any field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTeamsCount = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mButtonContainer = null;
    target.mInviteMoreButton = null;
    target.mStartDraftButton = null;
    target.mGamePlayTutorialButton = null;
    target.mOptionsOverlay = null;
    target.mLoadingView = null;
    target.mErrorView = null;
  }
}
