/*
 * Copies the views of a ContactListActivity's layout into that activity's fields and routes taps
 * on the send-invites button to it. unbind later nulls the same eleven fields, so the activity
 * stops holding its views. bind must run after the layout has been set on the source, because
 * every lookup goes through findRequiredView.
 */
package com.drareno.ui.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ContactListActivity$$ViewBinder<T extends com.drareno.ui.contacts.ContactListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Pairs each view id with one field and fetches the views in layout-id order. Fields typed
   * narrower than View go through castView, so a layout whose view has the wrong class fails here
   * instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.invite_queue_hint, "field 'mInviteQueueHint'");
    target.mInviteQueueHint = finder.castView(view, R.id.invite_queue_hint, "field 'mInviteQueueHint'");
    view = finder.findRequiredView(source, R.id.invite_queue_recycler_view, "field 'mInviteQueueView'");
    target.mInviteQueueView = finder.castView(view, R.id.invite_queue_recycler_view, "field 'mInviteQueueView'");
    view = finder.findRequiredView(source, R.id.search_field, "field 'mSearchField'");
    target.mSearchField = finder.castView(view, R.id.search_field, "field 'mSearchField'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    // Fields declared as plain View need no cast, so the looked-up view is stored directly.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'mActionLoadingView'");
    target.mActionLoadingView = view;
    view = finder.findRequiredView(source, R.id.send_invites_button, "field 'mSendInvitesButton' and method 'onSendInvitesClicked'");
    target.mSendInvitesButton = view;
    // The debouncing listener passes a click on to onSendInvitesClicked, so rapid repeat taps on
    // the button are not all forwarded.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendInvitesClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contact_invites_sent_overlay, "field 'mInvitesSentConfirmation'");
    target.mInvitesSentConfirmation = view;
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
    view = finder.findRequiredView(source, R.id.disable_click_overlay, "field 'mDisableClickOverlay'");
    target.mDisableClickOverlay = view;
  }

  /**
   * Nulls exactly the fields that bind set, leaving the click listener on the button itself.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mInviteQueueHint = null;
    target.mInviteQueueView = null;
    target.mSearchField = null;
    target.mLoadingView = null;
    target.mActionLoadingView = null;
    target.mSendInvitesButton = null;
    target.mInvitesSentConfirmation = null;
    target.mErrorView = null;
    target.mDisableClickOverlay = null;
  }
}
